package factories

/** Hilt's view model factories for fragments, under the name the company tabs use. */
typealias BottomSheetKt = ViewModelFactories
