package profilepage

import androidx.fragment.app.Fragment

/** A profile page that lists people; a tap opens the profile of the user. */
open class ProfilePageFragment : Fragment()
