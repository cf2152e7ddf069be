// A view binding with a FrameLayout root whose tag holds its props.
package app.binding2

typealias FrameBinding = androidx.viewbinding.ViewBinding
