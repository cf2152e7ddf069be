package constraints

/** A set of constraints applied to a ConstraintLayout. */
typealias LayoutConstraints = androidx.constraintlayout.widget.ConstraintSet
