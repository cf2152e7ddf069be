package app.project.header

/** A project header's binding; its root (a ConstraintLayout) carries the header's props in its tag. */
typealias HeaderHolder = androidx.viewbinding.ViewBinding
