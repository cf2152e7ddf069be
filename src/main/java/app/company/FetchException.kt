package app.company

/** The factory of the company page's fragment. */
typealias FetchException = screens.FragmentCreator
