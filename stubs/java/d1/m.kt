// Stand-in for androidx.compose.ui.unit.TextUnit under its minified name d1.m.
package d1

typealias m = androidx.compose.ui.unit.TextUnit
