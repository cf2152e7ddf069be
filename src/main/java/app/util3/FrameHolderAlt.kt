// A view binding with a FrameLayout root whose tag holds its props.
package app.util3

typealias FrameHolderAlt = androidx.viewbinding.ViewBinding
