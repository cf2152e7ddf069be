// Stand-in for androidx.compose.ui.layout.LayoutCoordinates under its minified name E0.r_2.
package E0

typealias r_2 = androidx.compose.ui.layout.LayoutCoordinates
