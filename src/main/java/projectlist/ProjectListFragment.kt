package projectlist

import androidx.fragment.app.Fragment

/** A list of projects; a tap opens the project's detail. */
class ProjectListFragment : Fragment()
