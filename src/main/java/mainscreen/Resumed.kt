package mainscreen

/** MainActivity came to the foreground. */
data object Resumed : MainAction
