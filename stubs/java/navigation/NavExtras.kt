// Stand-in for androidx.navigation.Navigator.Extras under an invented name.
package navigation

typealias NavExtras = androidx.navigation.Navigator.Extras
