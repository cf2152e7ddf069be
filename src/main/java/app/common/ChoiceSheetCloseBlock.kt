package app.common

/** Closes a choice sheet once a choice is made: the same block as an option sheet's. */
typealias ChoiceSheetCloseBlock = app.lambdas.OptionSheetCloseBlock
