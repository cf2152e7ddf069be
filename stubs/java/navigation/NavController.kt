// Stand-in for androidx.navigation.NavController under an invented package: the app's callers hold
// the activity's navigation controller as r2.G_2, the wrapper of the served NavController.
package navigation

typealias NavController = r2.G_2
