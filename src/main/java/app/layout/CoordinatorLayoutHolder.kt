package app.layout

/** The occupation type page's view binding (with its coordinator) under the name its observers use. */
typealias CoordinatorLayoutHolder = viewbindings.FragmentFlowOccupationTypeBinding
