// Stand-in for androidx.compose.ui.graphics.painter.Painter under its minified name t0.b_2.
package t0

typealias b_2 = androidx.compose.ui.graphics.painter.Painter
