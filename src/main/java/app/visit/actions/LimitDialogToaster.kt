package app.visit.actions

import com.milarex.android.visit.project.ui.limit.ProjectApplicationLimitDialogFragment
import toast.Toaster

/** The dialog's toaster, on its context; reading it before the dialog is attached throws. */
val ProjectApplicationLimitDialogFragment.toaster: Toaster
    get() = Toaster(requireContext())
