package app.statement

/** One-off events of the profile flow's statement page: [StatementFlowEventNone] leaves the page, Some shows a message. */
sealed class StatementFlowEvent
