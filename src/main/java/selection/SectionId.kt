package selection

/** The interest step's view model. */
typealias SectionId = app.interest.InterestViewModel
