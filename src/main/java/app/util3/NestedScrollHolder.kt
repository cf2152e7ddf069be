// The job willingness editor's binding, whose NestedScrollView root holds its props
// (bindingstate.getTagMapFromNestedScroll).
package app.util3

typealias NestedScrollHolder = layoutbinding.FragmentProfileJobWillingnessEditBinding
