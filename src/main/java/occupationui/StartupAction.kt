package occupationui

/** Sent once when the occupation step opens: the occupations are listed. */
object StartupAction
