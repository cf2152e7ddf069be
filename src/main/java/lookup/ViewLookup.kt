package lookup

/** Finds a binding's views (androidx.viewbinding.ViewBindings). */
typealias ViewLookup = androidx.viewbinding.ViewBindings
