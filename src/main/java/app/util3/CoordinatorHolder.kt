// A view binding with a CoordinatorLayout root whose tag holds its props.
package app.util3

typealias CoordinatorHolder = androidx.viewbinding.ViewBinding
