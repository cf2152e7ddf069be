package app.interest

import entities.Interest

/** Selects the interest, or unselects it when it is selected. */
data class SelectInterest(val interest: Interest)
