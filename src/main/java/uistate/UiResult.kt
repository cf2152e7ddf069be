package uistate

/** How an operation a screen started ended. */
interface UiResult
