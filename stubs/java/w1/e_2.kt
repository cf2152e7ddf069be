// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams under its minified
// name w1.e_2 (its minified member a, the behavior, is declared where the caller is,
// delegates/LibraryMembers.kt).
package w1

typealias e_2 = androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
