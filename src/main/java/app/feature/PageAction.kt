package app.feature

/** A change of the impressions list's state (SetOrUpdateFirstPage, AppendOrUpdateLoadedPage, AppendFailedPage, SetState3). */
abstract class PageAction
