package app.ui.choices

/** A choice sheet's state: the modal bottom sheet's. */
typealias ChoiceSheetState = R.Q0_2
