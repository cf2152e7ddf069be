package app.birthday

/** One-off events of the profile flow's birthday page: [BirthdayFlowEventNone] leaves the page, Some shows a message. */
sealed class BirthdayFlowEvent
