// Stand-in for androidx.compose.ui.unit.Density under its minified name d1.b_2.
package d1

typealias b_2 = androidx.compose.ui.unit.Density
