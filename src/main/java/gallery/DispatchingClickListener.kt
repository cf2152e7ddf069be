/*
 * Routes a click to one of many unrelated actions, chosen by the integer kind fixed at
 * construction, while target holds the object that action works on. Each kind casts target to one
 * specific type, so kind and target must be built as a matching pair: a mismatched pair throws
 * ClassCastException on the first click, not at construction. Many branches either go up the
 * navigation stack of a fragment, dispatch a Save, Submit or Add action to a view model, or
 * forward to a callback held by the target. Kind 18 starts completing an in-app update, and any
 * kind outside 0 to 27 opens the scout status picker. No state is kept between clicks.
 */
package gallery

import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import app.profile.action.Analytics
import app.analytics.InAppUpdateEvent
import app.analytics.JobWillingnessChangeEvent
import app.analytics.ScoutStatusDropdownEvent
import app.fragments.FragmentFinder
import app.helpers.AppLogger
import app.onboarding.OnboardingUiLambda
import app.playcore.InstallError
import app.playcore.UpdateRunnable
import app.playcore.UpdateService
import app.playcore.internal.PlayLogger
import app.playcore.tasks.TaskResults
import app.playcore.tasks.TaskSource
import app.profile.action.PendingJobs
import app.profile.action.TrackableScreen
import app.profile.event.AddSkillAction
import app.profile.event.JobWillingnessEditAction
import app.profile.event.JobWillingnessEditState
import app.profile.event.LinkCollectionEditAction
import app.profile.event.OccupationTypeEditAction
import app.profile.event.StatementEditAction
import app.profile.event.TaglineEditAction
import app.profile.linkcollection.ExternalLinkView
import app.profile.occupationtype.OccupationTypeEditViewModel
import app.profile.scoutstatus.ScoutStatusListData
import app.settings.changeemail.ChangeEmailAction
import app.settings.changeemail.ChangeEmailViewModel
import app.ui.ProjectImageBinder
import app.ui.content.ContentFragment
import app.ui.dialog.CancelableDialog
import app.ui.endicon.ClearTextIconHandler
import app.ui.endicon.DropdownIconHandler
import app.ui.endicon.PasswordToggleIconHandler
import app.ui.helpers.ClipKt
import app.ui.list.ListItemView
import app.ui.sheet.SheetDialog
import app.ui.typeselect.TypeItemView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.material.datepicker.k_2
import com.google.android.material.textfield.TextInputEditText
import com.milarex.android.visit.company.ui.CompanyFragment
import com.milarex.android.visit.discover.post.DiscoverPostsFragment
import com.milarex.android.visit.discover.project.DiscoverProjectsFragment
import com.milarex.android.visit.meetup.ui.index.MeetupIndexFragment
import com.milarex.android.visit.profile.ui.connections.sections.impression.ProfileWebViewFragment
import com.milarex.android.visit.profile.ui.detail.ProfileItemDetailFragment
import com.milarex.android.visit.profile.ui.edit.jobwillingness.ProfileJobWillingnessEditFragment
import com.milarex.android.visit.profile.ui.edit.linkcollection.ProfileLinkCollectionEditFragment
import com.milarex.android.visit.profile.ui.edit.statement.ProfileStatementEditDialogFragment
import com.milarex.android.visit.profile.ui.edit.taglineandintroduction.ProfileTaglineAndIntroductionEditFragment
import com.milarex.android.visit.profile.ui.occupationtype.ProfileOccupationTypeEditDialogFragment
import com.milarex.android.visit.profile.ui.scoutstatus.ProfileScoutStatusController
import com.milarex.android.visit.profile.ui.tabs.ProfileAppendixCategoryFragment
import com.milarex.android.visit.profile.ui.tabs.skills.AddSkillDialogFragment
import com.milarex.android.visit.profile.ui.tabs.skills.SkillsDialogFragment
import com.milarex.android.visit.profile.ui.view.scoutstatus.ProfileScoutStatusDropdownView
import com.milarex.android.visit.project.ui.gallery.GalleryPagerFragment
import com.milarex.android.visit.settings.ui.changeemail.ChangeEmailDialogFragment
import com.milarex.android.visit.ui.main.MainActivity
import u6.e_2

/**
 * kind selects the branch in onClick and target is cast to the type that branch expects; both stay
 * fixed for the listener's lifetime.
 */
class DispatchingClickListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    /**
     * The clicked view itself is never read; everything comes from kind and target. Each branch is
     * wrapped in run so it can declare its own locals.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> run {
                // A null pagerFragment makes the click do nothing.
                val fragment = (target as GalleryHolder).pagerFragment
                if (fragment != null) {
                    // Both binding and toolbar may be null, and a null toolbar gives a null
                    // translationY, which counts as not resting. So setToolbarVisible gets true
                    // for null or for a value such as -56f, and false only for exactly 0f.
                    val toolbar = fragment.binding?.toolbar as Toolbar?
                    val translationY = toolbar?.translationY
                    // Show the toolbar again unless it currently sits at its resting position
                    fragment.setToolbarVisible(!(translationY != null && translationY == 0.0f))
                }
            }
            1 -> run {
                val dialog = target as GalleryPagerFragment
                dialog.o0()
            }
            2 -> run {
                val holder = target as ListItemView
                val callback = holder.onItemClick
                // The item callback is optional; with none set the click is dropped, and when set
                // it receives the holder itself.
                if (callback != null) {
                    callback.invoke(holder)
                }
            }
            3 -> run {
                val fragment = target as MeetupIndexFragment
                // Same pattern as several other kinds: the click acts as a back or up button and
                // pops to the previous destination of the fragment's nav controller.
                ClipKt.findNavController(fragment).navigateUp()
            }
            4 -> run {
                val fragment = target as ProfileWebViewFragment
                ClipKt.findNavController(fragment).navigateUp()
            }
            5 -> run {
                val fragment = target as ProfileItemDetailFragment
                ClipKt.findNavController(fragment).navigateUp()
            }
            6 -> run {
                val fragment = target as ProfileJobWillingnessEditFragment
                val binding = fragment.viewBinding
                val viewModel = fragment.viewModel
                // The state is read at click time, and the cast assumes it is a
                // JobWillingnessEditState; a null value or another state type throws here, before
                // Save is dispatched.
                val currentState = viewModel.state.value as JobWillingnessEditState
                val currentData = currentState.willingness
                // The event needs both the values in the binding and the previously loaded
                // willingness. If either is missing, tracking is skipped, but Save below still
                // runs.
                if (binding != null && currentData != null) {
                    val analytics = PendingJobs.queue
                    val buttonEventValue = binding.timing.kind
                    val buttonEventCategory = currentData.timing.kind
                    val containerEventValue = binding.status.kind
                    val containerCategory = currentData.status.kind
                    val screenName = fragment.screenName
                    // After the screen name come the timing pair and then the status pair, each
                    // with the binding's value before the loaded state's value; the last two
                    // parameters are passed as null.
                    val event = JobWillingnessChangeEvent(
                        screenName,
                        buttonEventValue,
                        buttonEventCategory,
                        containerEventValue,
                        containerCategory,
                        null,
                        null
                    )
                    Analytics.track(event)
                }
                // Dispatched after tracking, and whether or not tracking ran.
                viewModel.dispatch(JobWillingnessEditAction.Save)
            }
            7 -> run {
                val dialog = target as ChangeEmailDialogFragment
                val state = dialog.viewModel.value as ChangeEmailViewModel
                state.dispatch(ChangeEmailAction.Submit)
            }
            8 -> run {
                val holder = target as ExternalLinkView
                val links = holder.link
                // Both the link and the edit listener must be present. The listener receives the
                // link's edit text together with the link's id, so one listener can serve many
                // link rows.
                if (links != null) {
                    val listener = holder.onEditClick
                    if (listener != null) {
                        val textView = holder.binding.externalLinkEditText as TextInputEditText
                        listener.invoke(textView, links.id)
                    }
                }
            }
            9 -> run {
                val fragment = target as ProfileLinkCollectionEditFragment
                fragment.getViewModel().dispatch(LinkCollectionEditAction.Save)
            }
            10 -> run {
                val holder = target as ClearTextIconHandler
                val editText = holder.editText
                // With no edit text attached nothing happens. Otherwise the text is emptied in
                // place, keeping the same Editable, and refreshIcon runs only after that change.
                if (editText != null) {
                    editText.text?.clear()
                    holder.refreshIcon()
                }
            }
            11 -> run {
                val holder = target as DropdownIconHandler
                holder.toggleDropdown()
            }
            12 -> run {
                val holder = target as PasswordToggleIconHandler
                val editText = holder.editText
                if (editText == null) {
                    // This return leaves onClick itself, not just the run block.
                    return
                } else {
                    // Replacing transformationMethod resets the text and moves the cursor, so the
                    // selection end is saved first and restored afterwards. selectionEnd is -1
                    // when there is no cursor, which the guard below skips.
                    val cursorPos = editText.selectionEnd
                    val currentTransform = editText.transformationMethod
                    // Toggles the mask: with a password mask present, the text is shown plain;
                    // with anything else, including null, the shared PasswordTransformationMethod
                    // instance masks it.
                    if (currentTransform is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (cursorPos >= 0) {
                        editText.setSelection(cursorPos)
                    }
                    holder.refreshIcon()
                }
            }
            13 -> run {
                val dialog = target as ProfileStatementEditDialogFragment
                // A ViewModelProvider scoped to the dialog returns the view model already stored
                // for that owner, or creates one, so the Save reaches the same instance the screen
                // uses.
                androidx.lifecycle.ViewModelProvider(dialog)[Tb.StatementEditViewModel::class.java].dispatch(StatementEditAction.Save)
            }
            14 -> run {
                val fragment = target as ProfileTaglineAndIntroductionEditFragment
                androidx.lifecycle.ViewModelProvider(fragment)[Ub.TaglineAndIntroductionEditViewModel::class.java].dispatch(TaglineEditAction.Save)
            }
            15 -> run {
                val dialog = target as CancelableDialog
                dialog.cancel()
            }
            16 -> run {
                val fragment = target as DiscoverPostsFragment
                ClipKt.findNavController(fragment).navigateUp()
            }
            17 -> run {
                val fragment = target as DiscoverProjectsFragment
                ClipKt.findNavController(fragment).navigateUp()
            }
            18 -> run {
                val activity = target as MainActivity
                val updateManager = activity.inAppUpdate
                val analytics = PendingJobs.queue
                // The click is tracked before the update client is touched, so it is recorded even
                // when completion cannot start.
                Analytics.track(InAppUpdateEvent.CompleteClicked)

                val manager = updateManager.client
                val packageName = manager.context.packageName
                val splitInstallManager = manager.service
                val appUpdateManager = splitInstallManager.connection

                // Without a connection the request cannot be posted. The error is logged under the
                // PlayCore tag, only if that tag is loggable at error level, and a failed task is
                // created with the same code.
                if (appUpdateManager == null) {
                    val params = arrayOf<Any>(-9)
                    val logger = UpdateService.logger
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", *params))
                    }
                    TaskResults.failedTask(InstallError(-9))
                } else {
                    val params = arrayOf<Any>(packageName)
                    UpdateService.logger.info("completeUpdate(%s)", *params)
                    // One TaskSource is passed twice to each runnable. The runnable built with 1
                    // carries the package name and is wrapped by the one built with 2, and only
                    // the wrapper is posted to the connection's handler, so the work runs on that
                    // handler's thread rather than on the click.
                    val task = TaskSource()
                    val completeRunnable = UpdateRunnable(
                        splitInstallManager,
                        task,
                        task,
                        packageName,
                        1
                    )
                    val postedRunnable = UpdateRunnable(
                        appUpdateManager,
                        task,
                        task,
                        completeRunnable,
                        2
                    )
                    appUpdateManager.handler().post(postedRunnable)
                }
            }
            19 -> run {
                val dialog = target as k_2
                dialog.v0()
            }
            20 -> run {
                val dialog = target as SheetDialog
                dialog.close()
            }
            21 -> run {
                val dialog = target as ProfileOccupationTypeEditDialogFragment
                // Same owner-scoped lookup as for the statement dialog; Save is dispatched before
                // o0 is called on the dialog.
                val state = androidx.lifecycle.ViewModelProvider(dialog)[OccupationTypeEditViewModel::class.java]
                state.dispatch(OccupationTypeEditAction.Save)
                dialog.o0()
            }
            22 -> run {
                val fragment = target as ProfileAppendixCategoryFragment
                ClipKt.findNavController(fragment).navigateUp()
            }
            23 -> run {
                val dialog = target as AddSkillDialogFragment
                dialog.viewModel.dispatch(AddSkillAction.Add)
            }
            24 -> run {
                val dialog = target as SkillsDialogFragment
                ClipKt.findNavController(dialog).navigateUp()
            }
            25 -> run {
                val holder = target as TypeItemView
                val selectedType = holder.selectedType
                // Without a selected type the click is ignored.
                if (selectedType != null) {
                    holder.onItemClick(selectedType)
                }
            }
            26 -> run {
                val fragment = target as CompanyFragment
                ClipKt.findNavController(fragment).navigateUp()
            }
            27 -> run {
                val fragment = target as ContentFragment
                ClipKt.findNavController(fragment).navigateUp()
            }
            else -> run {
                // Reached for any kind outside 0 to 27. The keyboard is hidden before the picker
                // sheet is built.
                val view = target as ProfileScoutStatusDropdownView
                ProjectImageBinder.hideKeyboard(view)
                val context = view.context
                val dialog = e_2(context, 2132083541)
                Analytics.setupDialog(dialog, false)

                val bindingDialog = I1_2.u(dialog.getLayoutInflater())
                // The controller's callback is given both the dropdown view and the dialog being
                // built here, so selecting an option can reach both.
                val controller = ProfileScoutStatusController(
                    OnboardingUiLambda(view, 13, dialog)
                )

                val options = view.scoutStatusOptions
                val currentStatus = view.currentScoutStatus
                // The controller receives the options together with the current status before it
                // is attached to the recycler view.
                val uiModel = ScoutStatusListData(options, currentStatus)
                controller.setData(uiModel)

                val recyclerView = bindingDialog.t as EpoxyRecyclerView
                recyclerView.setController(controller)

                // The content is set before show so the sheet opens already populated.
                dialog.setContentView(bindingDialog.s as LinearLayout)
                dialog.show()

                // Tracking runs after show, and any IllegalStateException from this block is
                // caught and logged, so the picker stays open. A view with no owning fragment
                // throws on purpose to reach that log, and only fragments implementing
                // TrackableScreen send the event.
                try {
                    val fragment = FragmentFinder.findViewFragment(view)
                    if (fragment != null) {
                        if (fragment is TrackableScreen) {
                            val analytics = PendingJobs.queue
                            val tabEnum = fragment.screenName()
                            val event = ScoutStatusDropdownEvent(tabEnum)
                            Analytics.track(event)
                        }
                    } else {
                        throw IllegalStateException("View $view does not have a Fragment set")
                    }
                } catch (e1: IllegalStateException) {
                    AppLogger.instance.error(e1, "ProfileScoutStatusDropdownView does not have a Fragment.")
                }
            }
        }
    }
}
