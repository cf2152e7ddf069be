package app.country

/**
 * A change to the settings screen's state made from a loaded result (the countries, the user's
 * country, the push preferences).
 */
abstract class ResultAction
