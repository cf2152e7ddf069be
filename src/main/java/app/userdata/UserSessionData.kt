package app.userdata

import app.mapping.UserSession

/** The text of the last item filled in, if any. */
fun UserSession.getLastItemText(): String? = itemTexts.lastOrNull()

/** The completion score, 0 while none is known. */
fun UserSession.getScoreValue(): Int = score ?: 0
