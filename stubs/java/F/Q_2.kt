// Stand-in for androidx.compose.foundation.layout.PaddingValues under its minified name F.Q_2.
package F

typealias Q_2 = androidx.compose.foundation.layout.PaddingValues
