// Stand-in for androidx.navigation.NavDestination under an invented name: the served destination.
package nav

typealias Destination = androidx.navigation.NavDestination
