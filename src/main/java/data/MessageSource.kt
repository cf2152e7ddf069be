package data

/** Which thread's messages are fetched: by candidacy key or by project slug. */
sealed interface MessageSource
