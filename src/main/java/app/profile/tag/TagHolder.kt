package app.profile.tag

/** A binding whose root view's tag holds the row's props. */
typealias TagHolder = androidx.viewbinding.ViewBinding
