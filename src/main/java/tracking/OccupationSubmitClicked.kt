package tracking

/** The onboarding occupation step's submit button was clicked. */
data object OccupationSubmitClicked
