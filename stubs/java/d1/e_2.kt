// Stand-in for androidx.compose.ui.unit.Dp under its minified name d1.e_2.
package d1

typealias e_2 = androidx.compose.ui.unit.Dp
