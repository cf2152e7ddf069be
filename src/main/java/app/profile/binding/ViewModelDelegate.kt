package app.profile.binding

/** The binder's holder for the show-more-appendixes row is that row's view binding. */
typealias ViewModelDelegate = profilebinding.ShowMoreAppendixesBinding
