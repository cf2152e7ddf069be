package store

/** A view model over a store: the app's own. */
typealias StoreViewModel = viewmodel.StoreViewModel
