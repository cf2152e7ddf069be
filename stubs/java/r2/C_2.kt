// Stand-in for androidx.navigation.NavDirections under its minified name r2.C_2.
package r2

typealias C_2 = androidx.navigation.NavDirections
