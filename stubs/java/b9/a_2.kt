// Stand-in for the item reselect listener of MainActivity's bottom navigation under its minified
// name b9.a_2: s is the activity.
package b9

class a_2(@JvmField val s: Any)
