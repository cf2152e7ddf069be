package app.binding

/**
 * The page source a SourceHolder holds for the company's page view model (app.ui2.PageViewModel, out of the
 * build); nothing in the build reads from it.
 */
class MeetupHeldAtBinding
