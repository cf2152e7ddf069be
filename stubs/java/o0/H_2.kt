// Stand-in for androidx.compose.ui.graphics.Paint under its minified name o0.H_2.
package o0

typealias H_2 = androidx.compose.ui.graphics.Paint
