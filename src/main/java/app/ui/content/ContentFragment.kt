package app.ui.content

import androidx.fragment.app.Fragment

/** A screen of static content; its toolbar's navigation button goes back. */
class ContentFragment : Fragment()
