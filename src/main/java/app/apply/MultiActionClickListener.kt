/*
 * Dispatches a click to one of 24 actions chosen by caseIndex, and each action casts target and
 * data to the types it needs. The actions submit the meetup apply choice, send a chat message,
 * open list or bottom-sheet pickers for profile dropdowns, follow or unfollow a company, forward
 * item clicks to controller handlers, or open a project's cover image. The picker cases share one
 * sequence: hide the keyboard, build a styled BottomSheetDialog, inflate its layout, verify the
 * required child views, give a controller its data and show the sheet. A wrong target or data type
 * throws ClassCastException.
 */
package app.apply

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.milarex.android.visit.R
import com.milarex.android.visit.company.ui.CompanyFragment
import com.milarex.android.visit.company.ui.view.CompanyFollowButton
import com.milarex.android.visit.data.api.entity.v2.ProjectMiniApiEntity
import com.milarex.android.visit.message.ui.MessagesFragment
import com.milarex.android.visit.onboarding.ui.welcome.SocialWelcomeFragment
import com.milarex.android.visit.post.ui.post.PostController
import com.milarex.android.visit.profile.ui.edit.ProfileSelectExperienceController
import com.milarex.android.visit.profile.ui.edit.experience.MitaTiaDropdownView
import com.milarex.android.visit.profile.ui.edit.experience.employmenttype.ProfileEmploymentTypeController
import com.milarex.android.visit.profile.ui.edit.experience.employmenttype.ProfileEmploymentTypeDropdownView
import com.milarex.android.visit.profile.ui.edit.language.LanguageSkillLevelController
import com.milarex.android.visit.profile.ui.edit.language.LanguageSkillNameController
import com.milarex.android.visit.profile.ui.edit.language.ProfileLanguageSkillLevelDropdownView
import com.milarex.android.visit.profile.ui.edit.language.ProfileLanguageSkillNameDropdownView
import com.milarex.android.visit.profile.ui.occupationtype.ProfileOccupationTypeController
import com.milarex.android.visit.profile.ui.tabs.BasicInfoTabController
import com.milarex.android.visit.profile.ui.view.gender.ProfileGenderController
import com.milarex.android.visit.profile.ui.view.gender.ProfileGenderDropdownView
import com.milarex.android.visit.profile.ui.view.occupationtype.ProfileOccupationTypeDropdownView
import com.milarex.android.visit.profile.ui.view.opportunity.ProfileOpportunityController
import com.milarex.android.visit.profile.ui.view.opportunity.ProfileOpportunityDropdownView
import com.milarex.android.visit.profile.ui.view.privacystatus.ProfilePrivacyStatusController
import com.milarex.android.visit.profile.ui.view.privacystatus.ProfilePrivacyStatusDropdownView
import com.milarex.android.visit.project.ui.ProjectController
import com.milarex.android.visit.project.ui.ProjectFragment
import com.milarex.android.visit.project.ui.apply.ProjectApplyMeetupDialogFragment
import com.milarex.android.visit.settings.ui.appliedprojects.AppliedProjectsFragment
import app.action.ExperienceHolderAction
import app.profile.action.Analytics
import app.analytics.AnalyticsEvent
import app.profile.action.FollowCompanyEvent
import app.profile.action.MeetupApplyEvent
import app.profile.action.MeetupEntryPoint
import app.profile.action.MessageLengthEvent
import app.profile.action.MessageSentEvent
import app.profile.action.UnfollowCompanyEvent
import app.analytics.events.Company
import app.analytics.events.PostData
import app.binding.ViewHolder
import app.dispatch.DispatchLambda
import app.entity.CompanyEntity
import app.experience.share.ExperienceItem
import app.fragment.FragmentHelpers
import app.graphql.schema.EmploymentType
import app.graphql.schema.PrivacyStatus
import app.helpers.ComposeStub
import app.image.ViewHolderHolder
import app.language.LanguageSkillData
import app.login.LoginAction
import app.mapping.SkillLevelMapper
import app.message.SendMessageAction
import app.onboarding.ViewTagUtils
import app.opportunity.Opportunity
import app.profile.action.ProfileTapAction
import app.profile.data.DialogRadioBinding
import app.profile.edit.GenderHolder
import app.profile.opportunity.ProfileOpportunityAction
import app.mitatia.ExperienceListDialog
import app.select.CompanyPostSpacesAdapter
import app.settings.AppliedProjectItem
import app.apply.ApplyState
import app.text.StringSplitter
import app.onboarding.OnboardingUiLambda
import app.ui.ProjectImageBinder
import app.ui.bar.CheckableHolder
import app.ui.helpers.ViewHelpers
import ui.listener.ImageMapper
import app.ui.sheet.SheetContent
import app.welcome.SocialWelcomeBinding
import kotlin.jvm.functions.Function0

/** Click listener that runs one of several actions, chosen by [caseIndex], on [target] with [data]. */
class MultiActionClickListener(val target: Any?, val caseIndex: Int, val data: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (caseIndex) {
            0 -> {
                val target = target as ProjectApplyMeetupDialogFragment
                val dialogRadioBinding = data as DialogRadioBinding
                // The success message is resolved from resources here and travels inside
                // ApplyState together with the express flag.
                val cover_image_url = target.getString(R.string.meetup_apply_success_message)
                val radioGroup = dialogRadioBinding.privacyGroup
                // isExpress is true only when the checked button has the id express; any other
                // checked button gives false.
                val isExpress = radioGroup.checkedRadioButtonId == R.id.express
                // With no button checked, checkedRadioButtonId is -1, the lookup returns null, and
                // nothing is tracked or dispatched.
                val radioButton = radioGroup.findViewById<View>(radioGroup.checkedRadioButtonId) as RadioButton?
                if (radioButton != null) {
                    // The analytics value is the button's position among all children of the
                    // group, so the second child gives 1.
                    val indexOfChild = radioGroup.indexOfChild(radioButton)
                    val u = target.args
                    val entryPoint = MeetupEntryPoint.MEETUP
                    val meetup_job_id = u.projectId
                    Analytics.track(MeetupApplyEvent(meetup_job_id, entryPoint, indexOfChild))
                    target.viewModel.dispatch(ApplyState(cover_image_url, isExpress))
                }
            }
            1 -> {
                val target = target
                val data = data
                // The callback runs first and the holder is dismissed only afterwards, so if the
                // callback throws, the dismiss never happens.
                target as Function0<Unit?>
                target.invoke()
                (data as CheckableHolder).dismiss(1)
            }
            2 -> {
                val target = target as ViewHolder
                val viewHolder = data as MessagesFragment
                // The text is captured as a String before dispatch. Input that
                // StringSplitter.isBlank rejects sends nothing and tracks nothing.
                val text = (target.editText as TextInputEditText).text.toString()
                if (!StringSplitter.isBlank(text)) {
                    viewHolder.viewModel.dispatch(SendMessageAction)
                    // Exactly one event is tracked. With a conversation it is MessageSentEvent,
                    // built from labels derived from the UI state and the conversation id.
                    // Otherwise it is MessageLengthEvent with the character count, so "hello"
                    // gives 5.
                    Analytics.track(
                        if (viewHolder.hasConversation) {
                            // uiState is read after SendMessageAction was dispatched, so the
                            // labels come from whatever state the view model holds at that moment.
                            val messageModerationErrorCode = ComposeStub.eventLabel(viewHolder.viewModel.uiState.value)
                            val reason = ComposeStub.eventValue(viewHolder.viewModel.uiState.value)
                            val e = MessageSentEvent(reason, viewHolder.viewModel.uiState.value.conversation.id, messageModerationErrorCode)
                            e
                        }
                        else {
                            val i = MessageLengthEvent(text.length)
                            i
                        }
                    )
                }
            }
            3 -> {
                val target = target as MitaTiaDropdownView
                val experiences = data as List<ExperienceItem>
                // The keyboard is hidden first, so the list dialog does not open under it.
                ViewHelpers.hideKeyboard(target)
                val obj = ExperienceListDialog(target.context)
                // The controller gets the view's current selection and an adapter built from the
                // view and the dialog object, so row handling can reach both.
                val controller = ProfileSelectExperienceController(
                    target.selectedExperience,
                    CompanyPostSpacesAdapter(CompanyRequestSection(17, target), 28, obj)
                )
                // Data is set before the controller is attached to the dialog's list, and the
                // dialog is shown only after both steps.
                controller.setData(experiences)
                (obj.binding.recyclerView as EpoxyRecyclerView).setController(controller)
                obj.show()
            }
            4 -> {
                val target = target as ProfileEmploymentTypeDropdownView
                val options = data as List<EmploymentType>
                ViewHelpers.hideKeyboard(target)
                // Every picker sheet in this listener uses the GeneralRegularDialog style and the
                // same Analytics.setupBottomSheet call with false.
                val bottomSheetDialog = BottomSheetDialog(target.context, R.style.GeneralRegularDialog)
                Analytics.setupBottomSheet(bottomSheetDialog, false)
                // The layout is inflated without a parent because setContentView later makes the
                // sheet its parent.
                val inflate = bottomSheetDialog.layoutInflater.inflate(R.layout.dialog_employment_type, null as ViewGroup?, false)
                // The title is looked up only to confirm the layout is complete. A missing title
                // or list throws NullPointerException naming the resource, and then the sheet is
                // never shown.
                val viewById = ViewTagUtils.findChildViewById(inflate, R.id.title) as TextView?
                if (viewById != null) {
                    val linearLayout = inflate as LinearLayout
                    val viewById2 = ViewTagUtils.findChildViewById(inflate, R.id.recycler_view) as EpoxyRecyclerView?
                    if (viewById2 != null) {
                        // A null current employment type throws IllegalArgumentException before
                        // any controller or sheet content is set up.
                        val employmentTypeHolder = target.employmentType ?: throw IllegalArgumentException("Required value was null.")
                        // Each selection from the controller is passed to a new DispatchLambda
                        // that holds the view and the sheet.
                        val controller = ProfileEmploymentTypeController(employmentTypeHolder) { DispatchLambda(target, 0, bottomSheetDialog)(it) }
                        controller.setData(options)
                        viewById2.setController(controller)
                        bottomSheetDialog.setContentView(linearLayout)
                        bottomSheetDialog.show()
                    }
                    else {
                        throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.recycler_view)))
                    }
                }
                else {
                    throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.title)))
                }
            }
            5 -> {
                val target = target
                val data = data
                target as AppliedProjectsFragment
                data as AppliedProjectItem
                // view!! throws if the click arrives with a null view. Otherwise
                // ExperienceHolderAction runs on the view's handler 300 ms later, not during the
                // click itself.
                view!!.postDelayed(ExperienceHolderAction(target, 14, data), 300L)
            }
            6 -> {
                val target = target as CheckableHolder
                val viewClick = data as View.OnClickListener
                // The wrapped listener receives the same clicked view. The holder is dismissed
                // afterwards, so a throwing listener leaves it open.
                viewClick.onClick(view)
                target.dismiss(1)
            }
            7 -> {
                val target = target as ProfileLanguageSkillLevelDropdownView
                val options = data as LanguageSkillData?
                ViewHelpers.hideKeyboard(target)
                val bottomSheetDialog = BottomSheetDialog(target.context, R.style.GeneralRegularDialog)
                Analytics.setupBottomSheet(bottomSheetDialog, false)
                // Here the controller is built before inflation. The name picker in case 8 follows
                // the same steps with its own controller, layout, view ids and mapping.
                val controller = LanguageSkillLevelController(DispatchLambda(target, 7, bottomSheetDialog))
                val inflate = bottomSheetDialog.layoutInflater.inflate(R.layout.dialog_language_skill, null as ViewGroup?, false)
                val viewById = ViewTagUtils.findChildViewById(inflate, R.id.vLanguageLevelTitle) as MaterialTextView?
                if (viewById != null) {
                    val recyclerView = ViewTagUtils.findChildViewById(inflate, R.id.rvLanguageLevel) as EpoxyRecyclerView?
                    if (recyclerView != null) {
                        val constraintLayout = inflate as ConstraintLayout
                        // Without language data the controller receives null; otherwise only the
                        // level mapped by SkillLevelMapper is passed.
                        controller.setData(options?.let { SkillLevelMapper.levelOf(it) })
                        recyclerView.setController(controller)
                        bottomSheetDialog.setContentView(constraintLayout)
                        bottomSheetDialog.show()
                    }
                    else {
                        throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.rvLanguageLevel)))
                    }
                }
                else {
                    throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.vLanguageLevelTitle)))
                }
            }
            8 -> {
                val target = target as ProfileLanguageSkillNameDropdownView
                val options = data as LanguageSkillData?
                ViewHelpers.hideKeyboard(target)
                val bottomSheetDialog = BottomSheetDialog(target.context, R.style.GeneralRegularDialog)
                Analytics.setupBottomSheet(bottomSheetDialog, false)
                val controller = LanguageSkillNameController(DispatchLambda(target, 8, bottomSheetDialog))
                val inflate = bottomSheetDialog.layoutInflater.inflate(R.layout.dialog_language_skill_name, null as ViewGroup?, false)
                val viewById = ViewTagUtils.findChildViewById(inflate, R.id.vLanguageNameTitle) as MaterialTextView?
                if (viewById != null) {
                    val recyclerView = ViewTagUtils.findChildViewById(inflate, R.id.rvLanguageName) as EpoxyRecyclerView?
                    if (recyclerView != null) {
                        val constraintLayout = inflate as ConstraintLayout
                        // Same null rule as the level picker, but the value is taken through
                        // ViewTagUtils.nameOf.
                        controller.setData(options?.let { ViewTagUtils.nameOf(it) })
                        recyclerView.setController(controller)
                        bottomSheetDialog.setContentView(constraintLayout)
                        bottomSheetDialog.show()
                    }
                    else {
                        throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.rvLanguageName)))
                    }
                }
                else {
                    throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.vLanguageNameTitle)))
                }
            }
            9 -> {
                // The sheet's item is taken out of the data and handed to the mapper target;
                // nothing else runs.
                val param = (data as SheetContent).item
                (target as ImageMapper).invoke(param)
            }
            10 -> {
                // Cases 10, 14 to 18, 21 and 22 only forward target and data to a static handler.
                // Of these, 10, 16 to 18, 21 and 22 also pass the clicked view, which may be null.
                BasicInfoTabController.onLanguageSkillClick(target as BasicInfoTabController, data as LanguageSkillData?, view)
            }
            11 -> {
                // The follow state is read before anything changes. Following leads to an unfollow
                // event and action, and not following to a follow. For example, isFollowing false
                // tracks FollowCompanyEvent and dispatches Follow.
                val z = ((data as ViewHolder).followButton as CompanyFollowButton).isFollowing
                val target = target as CompanyFragment
                val u = target.viewModel.state.company
                // Without a loaded company nothing is tracked, disabled or dispatched.
                if (u != null) {
                    val analyticsTrackingInfo = u.id
                    val follow_button: AnalyticsEvent = if (!z) {
                        FollowCompanyEvent(analyticsTrackingInfo)
                    }
                    else {
                        UnfollowCompanyEvent(analyticsTrackingInfo)
                    }
                    Analytics.track(follow_button)
                    val follow_button2 = target.binding
                    // The button is disabled before dispatch, so this listener cannot send a
                    // second follow change from a repeated tap. With no binding the disable is
                    // skipped, but the action is still dispatched.
                    if (follow_button2 != null) {
                        (follow_button2.followButton as CompanyFollowButton).isEnabled = false
                    }
                    val param: Any =
                        if (z) {
                            // Both the Follow and Unfollow actions carry the first element of
                            // followParams.
                            ProfileTapAction.Unfollow(target.followParams.first)
                        }
                        else {
                            ProfileTapAction.Follow(target.followParams.first)
                        }
                    target.viewModel.dispatch(param)
                }
            }
            12 -> {
                val target = target as ProfileGenderDropdownView
                val options = data as GenderHolder?
                ViewHelpers.hideKeyboard(target)
                val bottomSheetDialog = BottomSheetDialog(target.context, R.style.GeneralRegularDialog)
                Analytics.setupBottomSheet(bottomSheetDialog, false)
                val controller = ProfileGenderController(OnboardingUiLambda(target, 8, bottomSheetDialog))
                val inflate = bottomSheetDialog.layoutInflater.inflate(R.layout.dialog_gender, null as ViewGroup?, false)
                // The gender layout's root is the list itself, so only a null root is checked
                // before the cast.
                inflate ?: throw NullPointerException("rootView")
                val epoxyRecyclerView = inflate as EpoxyRecyclerView
                controller.setData(options)
                epoxyRecyclerView.setController(controller)
                bottomSheetDialog.setContentView(epoxyRecyclerView)
                bottomSheetDialog.show()
            }
            13 -> {
                data as SocialWelcomeBinding
                val target = target as SocialWelcomeFragment
                // Focus is requested before the keyboard is shown, so the keyboard attaches to
                // this input.
                data.input.requestFocus()
                FragmentHelpers.showKeyboard(target)
                // Once the input is active, the view model is told to make the next button
                // visible.
                target.viewModel.dispatch(LoginAction.SetNextButtonVisible(true))
            }
            14 -> {
                ProfileOccupationTypeDropdownView.onDoneClick(target as ProfileOccupationTypeDropdownView, data as ProfileOccupationTypeController)
            }
            15 -> {
                ProfileOccupationTypeDropdownView.onDismissClick(target as ProfileOccupationTypeDropdownView, data as BottomSheetDialog)
            }
            16 -> {
                PostController.onPostClick(target as PostController, data as PostData, view)
            }
            17 -> {
                PostController.onCompanyClick(target as PostController, data as Company, view)
            }
            18 -> {
                ProfileOpportunityController.onOpportunityClick(target as ProfileOpportunityController, data as Opportunity, view)
            }
            19 -> {
                val target = target as ProfileOpportunityDropdownView
                val options = data as List<Opportunity>
                ViewHelpers.hideKeyboard(target)
                val bottomSheetDialog = BottomSheetDialog(target.context, R.style.GeneralRegularDialog)
                Analytics.setupBottomSheet(bottomSheetDialog, false)
                val inflate = bottomSheetDialog.layoutInflater.inflate(R.layout.dialog_opportunity_pref, null as ViewGroup?, false)
                // The opportunity sheet needs three views, cancel, title and list, checked in that
                // order. Each missing one throws NullPointerException with its resource name.
                val viewById = ViewTagUtils.findChildViewById(inflate, R.id.cancel) as Button?
                if (viewById != null) {
                    val textView = ViewTagUtils.findChildViewById(inflate, R.id.opportunity_title) as MaterialTextView?
                    if (textView != null) {
                        val viewById2 = ViewTagUtils.findChildViewById(inflate, R.id.rvOpportunityOptions) as EpoxyRecyclerView?
                        if (viewById2 != null) {
                            val constraintLayout = inflate as ConstraintLayout
                            // The controller starts from the view's current selections. The same
                            // controller instance goes to the cancel button's
                            // ProfileOpportunityAction along with the view and the sheet.
                            val tool = target.selectedOpportunities
                            val controller = ProfileOpportunityController(tool)
                            viewById.setOnClickListener(ProfileOpportunityAction(controller, target, bottomSheetDialog))
                            controller.setData(options)
                            viewById2.setController(controller)
                            bottomSheetDialog.setContentView(constraintLayout)
                            bottomSheetDialog.show()
                        }
                        else {
                            throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.rvOpportunityOptions)))
                        }
                    }
                    else {
                        throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.opportunity_title)))
                    }
                }
                else {
                    throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.cancel)))
                }
            }
            20 -> {
                val target = target as ProfilePrivacyStatusDropdownView
                val options = data as List<PrivacyStatus>
                ViewHelpers.hideKeyboard(target)
                val bottomSheetDialog = BottomSheetDialog(target.context, R.style.GeneralRegularDialog)
                Analytics.setupBottomSheet(bottomSheetDialog, false)
                val inflate = bottomSheetDialog.layoutInflater.inflate(R.layout.dialog_privacy_status, null as ViewGroup?, false)
                val viewById = ViewTagUtils.findChildViewById(inflate, R.id.privacy_status_title) as TextView?
                if (viewById != null) {
                    val linearLayout = inflate as LinearLayout
                    val viewById2 = ViewTagUtils.findChildViewById(inflate, R.id.privacy_status_recycler_view) as EpoxyRecyclerView?
                    if (viewById2 != null) {
                        // As in the employment sheet, a null current privacy status throws
                        // IllegalArgumentException before the sheet is filled.
                        val privacyHolder = target.privacyStatus ?: throw IllegalArgumentException("Required value was null.")
                        // Selections go through an OnboardingUiLambda holding the view and the
                        // sheet, the same lambda type the gender picker uses.
                        val controller = ProfilePrivacyStatusController(privacyHolder, OnboardingUiLambda(target, 12, bottomSheetDialog))
                        controller.setData(options)
                        viewById2.setController(controller)
                        bottomSheetDialog.setContentView(linearLayout)
                        bottomSheetDialog.show()
                    }
                    else {
                        throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.privacy_status_recycler_view)))
                    }
                }
                else {
                    throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.privacy_status_title)))
                }
            }
            21 -> {
                ProjectController.onProjectClick(target as ProjectController, data as ProjectMiniApiEntity, view)
            }
            22 -> {
                ProjectController.onCompanyClick(target as ProjectController, data as CompanyEntity, view)
            }
            else -> {
                // Any caseIndex not matched above lands here, so the target must be a
                // ProjectFragment. The image opens only when project, cover image and url are all
                // non-null. Data is cast only after those checks pass.
                val target = target as ProjectFragment
                val a = target.projectDetailViewModel.currentState.project
                if (a != null) {
                    val f = a.coverImage
                    if (f != null) {
                        val uri = f.url
                        if (uri != null) {
                            val viewHolderHolder = data as ViewHolderHolder
                            val e = viewHolderHolder.image as ImageView
                            ProjectImageBinder.openImage(target, viewHolderHolder, e, uri)
                        }
                    }
                }
            }
        }
    }
}
