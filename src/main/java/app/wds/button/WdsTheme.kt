/*
 * Lets this package use the design system's WdsTheme under its own name.
 */
package app.wds.button

typealias WdsTheme = designsystem.WdsTheme
