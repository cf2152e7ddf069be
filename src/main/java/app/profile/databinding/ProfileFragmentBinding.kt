package app.profile.databinding

/** The own profile screen's binding (fragment_profile), under the profile module's name. */
typealias ProfileFragmentBinding = databinding.FragmentProfileBinding
