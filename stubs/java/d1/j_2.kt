// Stand-in for androidx.compose.ui.unit.IntSize under its minified name d1.j_2 (a: the packed value).
package d1

typealias j_2 = androidx.compose.ui.unit.IntSize
