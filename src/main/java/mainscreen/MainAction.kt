package mainscreen

/** What MainActivity tells its view model. */
sealed interface MainAction
