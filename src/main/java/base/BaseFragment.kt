package base

/** The screens' base fragment: its content kind picks the layout it inflates (7 the post). */
typealias BaseFragment = Ga.BaseFragment
