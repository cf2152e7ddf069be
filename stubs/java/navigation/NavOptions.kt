// Stand-in for androidx.navigation.NavOptions under an invented package.
package navigation

typealias NavOptions = androidx.navigation.NavOptions
