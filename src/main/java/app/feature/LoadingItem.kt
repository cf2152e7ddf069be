package app.feature

/** The row that shows a page is loading. */
data object LoadingItem
