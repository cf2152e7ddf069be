package holders

import androidx.fragment.app.Fragment

/** Holds the fragment whose navigation arguments are read. */
class FragmentHolder(@JvmField val fragment: Fragment)
