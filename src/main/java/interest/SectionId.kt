package interest

/** The interest editing screen's view model. */
typealias SectionId = app.interest.InterestViewModel
