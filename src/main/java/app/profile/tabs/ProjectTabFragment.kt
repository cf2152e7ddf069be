package app.profile.tabs

import androidx.fragment.app.Fragment
import com.milarex.android.visit.R

/** The profile's projects tab: an Epoxy list (its rows come with the profile screen's later issue). */
class ProjectTabFragment : Fragment(R.layout.wrapper_epoxy_recyclerview)
