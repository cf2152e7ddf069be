package app.profile.binding

/** A binding whose root view's tag holds the row's props (an action row). */
typealias ActionHolder = androidx.viewbinding.ViewBinding
