package profile.ui.support

import com.milarex.android.visit.profile.ui.ProfileFragment
import toast.Toaster

/** The own profile screen's toaster, on its context; reading it before the screen is attached throws. */
internal val ProfileFragment.toaster: Toaster
    get() = Toaster(requireContext())
