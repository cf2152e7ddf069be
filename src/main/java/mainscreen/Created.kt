package mainscreen

/** MainActivity was created fresh, not recreated from saved state. */
data object Created : MainAction
