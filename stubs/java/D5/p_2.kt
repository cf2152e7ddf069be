// Stand-in for androidx.compose.ui.graphics.Path under its minified name D5.p_2.
package D5

typealias p_2 = androidx.compose.ui.graphics.Path
