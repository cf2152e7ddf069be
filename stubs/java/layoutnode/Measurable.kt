// Stand-in for androidx.compose.ui.layout.Measurable under an invented package.
package layoutnode

typealias Measurable = androidx.compose.ui.layout.Measurable
