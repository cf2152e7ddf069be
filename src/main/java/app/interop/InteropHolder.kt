package app.interop

import androidx.fragment.app.Fragment

/** Holds the fragment whose navigation arguments are read. */
class InteropHolder(@JvmField val fragment: Fragment)
