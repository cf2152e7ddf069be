package limit

import com.milarex.android.visit.project.ui.limit.ProjectApplicationLimitDialogFragment

/** Hilt's injector of ProjectApplicationLimitDialogFragment, implemented by the fragment component. */
interface ProjectApplicationLimitDialogInjector {
    fun injectProjectApplicationLimitDialogFragment(fragment: ProjectApplicationLimitDialogFragment)
}
