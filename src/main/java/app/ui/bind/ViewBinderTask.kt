/*
 * Copies stored UI values onto Android views, choosing what to bind from an integer kind. run()
 * switches on kind, casts target to the binding or view type that kind expects, and reads values
 * either from string-keyed maps or from typed accessor helpers. It then writes those values into
 * widgets as text, images, visibility, enabled flags and click listeners. The task holds only its
 * two constructor fields, and each run reads the values again, so the views show whatever is
 * stored at the moment it executes. Kinds 24 and 27 delegate to private helpers, kind 2 defers its
 * work to a queue, and every kind outside 0 to 28 falls through to the final else branch.
 */
package app.ui.bind

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.gms.internal.measurement.I1_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.milarex.android.visit.company.ui.home.CompanyHomeValueController
import com.milarex.android.visit.profile.ui.view.LocalDateComponentsPickerView
import com.milarex.android.visit.profile.ui.view.gender.ProfileGenderDropdownView
import com.milarex.android.visit.profile.ui.view.occupationtype.ProfileOccupationTypeDropdownViewForBasicInfo
import com.milarex.android.visit.profile.ui.view.opportunity.ProfileOpportunityDropdownView
import com.milarex.android.visit.profile.ui.view.scoutstatus.ProfileScoutStatusDropdownViewForBasicInfo
import com.milarex.design.widget.IconButton
import com.milarex.design.widget.TextInputLayout
import action.ConstraintAction
import profile.ui.actionlist.ActionListKt
import actions.ActionState
import actions.DeferredAction
import app.profile.occupation.OccupationOption
import binding.ProfileCardBinding
import binding.ProfileCompanyBinding
import binding.ProfileEditorBinding
import binding.ProfileFooterBinding
import binding.ProfileOtherPositionsBinding
import binding.ProfileRefreshBinding
import binding.ProfileSpaceBinding
import binding.ProfileTopBinding
import cover.ProfileCoverState
import edit.CoverEditState
import edit.ProfileState
import floating.ProfileFloatingBinding
import fragment.ProfileFragmentBinding
import header.HeaderImageOptions
import app.ui.ProjectImageBinder
import item.ProfileEditBinding
import item.ProfileItemBinding
import items.ProfileItemTags
import listener.SectionId
import app.profile.mapper.ProfileMapper
import app.analytics.events.Company
import app.analytics.events.UserEntity
import app.experience.share.OccupationType
import post.PostItemBinding
import app.binding.TextViewHolder
import poststate.PostStateHolder
import profile.actionlist.ActionListPrimarySectionKt
import app.profile.action.Analytics
import app.profile.action.ProfileTapAction
import queue.TaskQueue
import request.ImageRequestOptions
import row.RowMapper
import save.ProfileSaveState
import schema.Gender
import app.graphql.schema.ScoutStatus
import screen.ActionListState
import sections.ProfileOccupationBinding
import skills.ProfileTagMap
import tags.ActionListTags
import ui.actionlist.util.ActionListUiKt
import app.onboarding.AccountUtilsKt
import viewext.FrameTags
import app.onboarding.MiscUtilsKt
import app.onboarding.ViewHelpers
import app.onboarding.ViewTagUtils
import app.onboarding.ViewUtilsKt
import views.ProfileBinding
import views.ProfileCoverTags
import views.ProfileSectionTags
import views.UserBinding
import viewutil.ViewHelpersKt

/**
 * Binds the values stored for [target] to its views; [kind] selects which binding [target] is.
 */
class ViewBinderTask(@JvmField val kind: Int, @JvmField val target: Any) : Runnable {

    /**
     * Each branch casts target with a plain as, so pairing a kind with the wrong object type
     * throws ClassCastException at the first cast. Map lookups use as?, so a missing or mistyped
     * entry becomes null and the branch's default applies instead.
     */
    override fun run() {
        // Kinds 0 through 28 have their own branches. Any other value, including negatives,
        // reaches the else branch at the end.
        when (kind) {
            0 -> {
                val profileBinding = target as ProfileBinding
                // If the homeValuesController entry is missing or of another type, controller is
                // null and the list's adapter is set to null, which detaches any adapter it had.
                val controller =
                    ViewHelpers.homeValues(profileBinding)["homeValuesController"] as? CompanyHomeValueController
                (profileBinding.recyclerView as EpoxyRecyclerView).adapter = controller?.adapter
            }
            1 -> {
                val binding = target as ProfileFloatingBinding

                // A null state counts as loading for the two enable flags but as not loading for
                // the loading indicator. With no state, the create button and the list are both
                // disabled while the spinner stays gone.
                val actionState =
                    ViewUtilsKt.actionValues(binding)["state"] as? ActionState
                // The create button is enabled only when a state exists and isLoading() returns
                // false.
                val disableCreateFab = actionState?.isLoading() ?: true
                (binding.createFab as FloatingActionButton).isEnabled = !disableCreateFab
                // This value is true only when a state exists and is not loading. It is used as
                // the list's enabled flag, so the list and the create button always switch
                // together.
                val disableList = !(actionState?.isLoading() ?: true)
                (binding.list as EpoxyRecyclerView).isEnabled = disableList
                (binding.emptyText as TextView).isVisible = actionState?.emptyVisible ?: false
                // Submit enables at three or more items, so 2 items gives false and 3 gives true.
                // A null state or null items counts as 0. The submit button and its progress bar
                // then share one visibility flag from isSubmitVisible(), and a null state hides
                // both.
                val isEnabledSubmitFab = (actionState?.items?.size ?: 0) >= 3
                (binding.submitFab as FloatingActionButton).isEnabled = isEnabledSubmitFab
                (binding.submitFab as FloatingActionButton).isGone = !(actionState?.isSubmitVisible() ?: false)
                (binding.submitProgress as ProgressBar).isGone = !(actionState?.isSubmitVisible() ?: false)
                (binding.loadingProgress as ContentLoadingProgressBar).isGone = !(actionState?.isLoading() ?: false)
            }
            2 -> {
                // Nothing is bound here. The mapper is wrapped in a DeferredAction with code 13
                // and enqueued on its own queue, so that work runs whenever the queue processes
                // it.
                val mapper = target as RowMapper
                (mapper.queue as TaskQueue).enqueue(DeferredAction(13, mapper))
            }
            3 -> {
                val image = target as ImageView
                // This only reveals the image and reads no stored values.
                image.isGone = false
            }
            4 -> {
                // The entry button follows the entry status. If the state or its status is null,
                // or the status is not visible, the button keeps whatever enabled flag and text it
                // already had.
                val binding = target as ProfileFooterBinding
                (binding.entryButton as Button).let { submitButton ->
                    ActionListKt.entryState(binding)?.entryStatus?.let { fabWithActionState ->
                        if (fabWithActionState.visible) {
                            // Loading wins over enabled. A visible status with both loading and
                            // enabled set still disables the button and shows the loading text.
                            // Only visible, not loading and enabled gives an enabled button.
                            if (fabWithActionState.loading) {
                                submitButton.isEnabled = false
                                submitButton.setText(2132017729)
                            } else if (fabWithActionState.enabled) {
                                submitButton.isEnabled = true
                                submitButton.setText(2132017728)
                            } else {
                                submitButton.isEnabled = false
                                submitButton.setText(2132017730)
                            }
                        }
                    }
                }

                // One of two drawables is picked from the like target's liked flag. A null state,
                // a null like target or a null liked value counts as not liked.
                val primaryFabDrawable =
                    if (ActionListKt.entryState(binding)?.likeTarget?.liked == true)
                        2131231231
                    else
                        2131231232
                (binding.likeButton as MaterialButton).let { secondaryActionButton ->
                    secondaryActionButton.icon = secondaryActionButton.resources.getDrawable(
                        primaryFabDrawable,
                        secondaryActionButton.context.theme
                    )
                    // The like button is hidden when there is no like target, so the icon chosen
                    // above is only seen when a target exists.
                    secondaryActionButton.isGone = ActionListKt.entryState(binding)?.likeTarget == null
                }
            }
            5 -> {
                // The same onClick entry is attached to both the logo and the company name, so
                // tapping either runs one listener. A missing company passes a null url to the
                // image loader and leaves the name text null.
                val binding = target as ProfileCompanyBinding
                (binding.logo as ShapeableImageView).setOnClickListener(
                    ActionListTags.companyValues(binding)["onClick"] as? View.OnClickListener
                )
                ProjectImageBinder.load(
                    binding.logo as ShapeableImageView,
                    (ActionListTags.companyValues(binding)["company"] as? Company)?.logo?.url
                )
                (binding.companyName as TextView).setOnClickListener(
                    ActionListTags.companyValues(binding)["onClick"] as? View.OnClickListener
                )
                (binding.companyName as TextView).text =
                    (ActionListTags.companyValues(binding)["company"] as? Company)?.name
            }
            6 -> {
                val binding = target as ProfileOtherPositionsBinding
                // All three buttons take the same style from the company accessor. When that
                // accessor returns null, applyButtonStyle receives a null style for each button.
                ActionListUiKt.applyButtonStyle(
                    binding.otherPositionsFirst as Button,
                    ProfileTapAction.company(binding)?.buttonStyle
                )
                ActionListUiKt.applyButtonStyle(
                    binding.otherPositionsSecond as Button,
                    ProfileTapAction.company(binding)?.buttonStyle
                )
                ActionListUiKt.applyButtonStyle(
                    binding.otherPositionsOthers as Button,
                    ProfileTapAction.company(binding)?.buttonStyle
                )
            }
            7 -> {
                val binding = target as PostItemBinding
                // Taps on the whole item go to onPostClick, while taps on the like button go to
                // the separate onLikeClick entry set below.
                binding.root.setOnClickListener(Analytics.values(binding)["onPostClick"] as? View.OnClickListener)
                // The image loads with ImageRequestOptions(21), the same options kinds 9 and 18
                // pass to the loader.
                ProjectImageBinder.loadWithOptions(
                    binding.image, Analytics.post(binding)?.image?.url,
                    ImageRequestOptions(21)
                )
                binding.image.let {
                    // The image, its overlay and the like background all take their corner radius
                    // from one dimension resource, so the three layers share the same rounding.
                    ActionListUiKt.setCornerRadius(it, it.resources.getDimension(2131166097))
                }
                binding.imageOverlay.let {
                    ActionListUiKt.setCornerRadius(it, it.resources.getDimension(2131166097))
                }
                binding.likeButton.setOnClickListener(Analytics.values(binding)["onLikeClick"] as? View.OnClickListener)
                binding.likeButton.apply {
                    // A null post or a null liked flag counts as not liked. The two drawables are
                    // the same pair that kinds 4 and 9 choose between.
                    val isFavoritePost = Analytics.post(binding)?.liked ?: false
                    val drawable = if (isFavoritePost) {
                        2131231231
                    } else {
                        2131231232
                    }
                    setImageDrawable(resources.getDrawable(drawable, context.theme))
                }
                ActionListUiKt.setCornerRadius(
                    binding.likeButtonBackground,
                    binding.likeButton.resources.getDimension(2131166097)
                )
                // A null post sets both title and caption to null.
                binding.title.text = Analytics.post(binding)?.title
                binding.caption.text = Analytics.post(binding)?.caption
            }
            8 -> {
                // The spaceTitle entry is used only when it is a CharSequence. Otherwise the text
                // falls back to a string resource loaded through a LinearLayout's context.
                val profileBinding = target as I1_2
                (profileBinding.t as TextView).text =
                    if (FrameTags.spaceValues(profileBinding)["spaceTitle"] is CharSequence) FrameTags.spaceValues(
                        profileBinding
                    )["spaceTitle"] as? CharSequence
                    else (profileBinding.s as LinearLayout).context.getString(2132017735)
            }
            9 -> {
                // These are the same steps as kind 7, but the values come from ViewTagUtils
                // instead of Analytics. A layout change to the post item touches both branches.
                val binding = target as PostItemBinding
                binding.root.setOnClickListener(ViewTagUtils.postValues(binding)["onPostClick"] as? View.OnClickListener)
                ProjectImageBinder.loadWithOptions(
                    binding.image, ViewTagUtils.post(binding)?.image?.url,
                    ImageRequestOptions(21)
                )
                binding.image.let {
                    ActionListUiKt.setCornerRadius(it, it.resources.getDimension(2131166097))
                }
                binding.imageOverlay.let {
                    ActionListUiKt.setCornerRadius(it, it.resources.getDimension(2131166097))
                }
                binding.likeButton.setOnClickListener(ViewTagUtils.postValues(binding)["onLikeClick"] as? View.OnClickListener)
                binding.likeButton.apply {
                    val isFavoritePost = ViewTagUtils.post(binding)?.liked ?: false
                    val drawable = if (isFavoritePost) {
                        2131231231
                    } else {
                        2131231232
                    }
                    setImageDrawable(resources.getDrawable(drawable, context.theme))
                }
                binding.likeButtonBackground.let {
                    ActionListUiKt.setCornerRadius(it, it.resources.getDimension(2131166097))
                }
                binding.title.text = ViewTagUtils.post(binding)?.title
                binding.caption.text = ViewTagUtils.post(binding)?.caption
            }
            10 -> {
                val binding = target as ProfileCardBinding
                (binding.root as ConstraintLayout).setOnClickListener(
                    AccountUtilsKt.cardValues(binding)["onClick"] as? View.OnClickListener
                )
                // The avatar url comes from the user accessor. A null user passes a null url and
                // also sets the name to null.
                ProjectImageBinder.load(
                    binding.avatar as ShapeableImageView, AccountUtilsKt.user(binding)?.avatar?.url
                )
                (binding.name as TextView).text = AccountUtilsKt.user(binding)?.name
                (binding.headline as TextView).apply {
                    // The headline text is assigned even when blank, but the view is hidden when
                    // the headline is null, empty or whitespace only.
                    text = AccountUtilsKt.user(binding)?.headline
                    visibility =
                        if (AccountUtilsKt.user(binding)?.headline.isNullOrBlank()) View.GONE else View.VISIBLE
                }

                (binding.introduction as TextView).apply {
                    // isExpanded is compared with == true and == false, so null matches neither.
                    // For example, with null the text is not clickable or focusable, is ellipsized
                    // at the end, is limited to 3 lines and has its newlines flattened. This is
                    // the same as the collapsed false case, except that clickable and focusable
                    // are off.
                    val latestActivityState = AccountUtilsKt.isExpanded(binding) == false
                    isClickable = latestActivityState
                    val isPublicProfile = AccountUtilsKt.isExpanded(binding) == true
                    ellipsize = if (isPublicProfile) null else TextUtils.TruncateAt.END
                    isFocusable = AccountUtilsKt.isExpanded(binding) == false
                    maxLines = if (AccountUtilsKt.isExpanded(binding) == true) Int.MAX_VALUE else 3
                    text = if (AccountUtilsKt.isExpanded(binding) == true) {
                        AccountUtilsKt.user(binding)?.introduction
                    } else {
                        // In the collapsed form each newline becomes a space, so "a\nb" shows as
                        // "a b" and the 3-line limit applies to wrapped text rather than to hard
                        // breaks.
                        AccountUtilsKt.user(binding)?.introduction?.replace("\n", " ")
                    }
                    // A null, empty or whitespace-only introduction hides the view.
                    val hide = AccountUtilsKt.user(binding)?.introduction.isNullOrBlank()
                    isGone = hide

                    // A ConstraintAction is built from this view, whether the introduction is
                    // shown, and the binding. It is then handed to runOnPreDraw together with the
                    // view.
                    val onTouchListener = ConstraintAction(this, !hide, binding)
                    ViewHelpersKt.runOnPreDraw(this, onTouchListener)
                }
            }
            11 -> {
                val binding = target as UserBinding
                // The avatar url comes from the user entry of the values map. A missing entry or
                // one of another type loads a null url.
                ProjectImageBinder.load(
                    binding.avatar as ShapeableImageView,
                    (ViewHelpers.userValues(binding)["user"] as? UserEntity)?.avatar?.url
                )
            }
            12 -> {
                // The container's click listener and the count both come from the count values
                // map. A missing count is read as 0.
                val binding = target as ProfileBinding
                (binding.container as ConstraintLayout).setOnClickListener(
                    ViewUtilsKt.countValues(binding)["onClick"] as? View.OnClickListener
                )
                (ViewUtilsKt.countValues(binding)["count"] as? Int ?: 0).let { count ->
                    (binding.recyclerView as TextView).apply {
                        // count is passed twice, once as the quantity that selects the plural form
                        // and once as the format argument. For example, 1 and 5 select different
                        // plural forms.
                        text = resources.getQuantityString(
                            2131886084,
                            count,
                            count)
                        // A count of 0, a negative count or a missing count hides the text.
                        isGone = count <= 0
                    }
                }
            }
            13 -> {
                val mapper = target as TextViewHolder
                // The title entry is used only when it is a CharSequence. Any other type, or no
                // entry at all, sets the text to null.
                mapper.title.text =
                    if (MiscUtilsKt.titleValues(mapper)["title"] is CharSequence) MiscUtilsKt.titleValues(mapper)["title"] as? CharSequence
                    else null
            }
            14 -> {
                // The writer views and the company views each hide as a group when their entity is
                // null. The spaceAvatarMargin spacer hides together with the company avatar.
                val binding = target as ProfileFragmentBinding
                (binding.root as ConstraintLayout).setOnClickListener(
                    ProfileMapper.values(binding)["onClick"] as? View.OnClickListener
                )

                (binding.writerAvatar as ShapeableImageView).apply {
                    isGone = ProfileMapper.writer(binding) == null
                }
                ProjectImageBinder.load(
                    binding.writerAvatar as ShapeableImageView,
                    ProfileMapper.writer(binding)?.avatar?.url
                )

                (binding.writerText as TextView).apply {
                    // The string is formatted with the writer name and publishedAt, and either may
                    // be null. When the writer is null the text is still set, but the view is
                    // hidden by the next line.
                    text =
                        context.getString(
                            2132017741,
                            ProfileMapper.writer(binding)?.name,
                            ProfileMapper.values(binding)["publishedAt"] as? CharSequence
                        )
                    isGone = ProfileMapper.writer(binding) == null
                }

                (binding.companyAvatar as ShapeableImageView).isGone = ProfileMapper.company(binding) == null
                (binding.spaceAvatarMargin as Space).isGone = ProfileMapper.company(binding) == null
                ProjectImageBinder.load(
                    binding.companyAvatar as ShapeableImageView,
                    ProfileMapper.company(binding)?.logo?.url
                )
                (binding.companyName as TextView).apply {
                    isGone = ProfileMapper.company(binding) == null
                    text = ProfileMapper.company(binding)?.name
                }
            }
            15 -> {
                val profileBinding = target as Button
                // This only reveals the button and reads no stored values.
                profileBinding.isGone = false
            }
            16 -> {
                val binding = target as ProfileFooterBinding
                // When the state entry is missing or of another type, nothing in this branch
                // changes. Otherwise the text field takes the state's input text, and the add
                // button follows addEnabled.
                val currentValue = ProfileTagMap.values(binding)["state"] as? ProfileState
                if (currentValue != null) {
                    (binding.likeButton as TextInputEditText).let {
                        ViewUtilsKt.updateText(it, currentValue.input.text)
                    }
                    (binding.addSkillButton as IconButton).let {
                        it.isEnabled = currentValue.addEnabled
                    }
                }
            }
            17 -> {
                val binding = target as ProfileEditBinding
                binding.profileItemTitleEditText.let {
                    // Every text lookup in this branch uses as? String, so a value stored as any
                    // other CharSequence type reads as null.
                    ViewUtilsKt.updateText(
                        it, ActionListUiKt.editValues(binding)["title"] as? String
                    )
                }
                binding.urlEditText.let {
                    ViewUtilsKt.updateText(
                        it, ActionListUiKt.editValues(binding)["url"] as? String
                    )
                }

                binding.descriptionEditText.let {
                    ViewUtilsKt.updateText(
                        it, ActionListUiKt.editValues(binding)["description"]
                            as? String
                    )
                }
                binding.receiveTimeEditText.let {
                    ViewUtilsKt.updateText(
                        it,
                        ActionListUiKt.editValues(binding)["receiveTime"] as?
                                String
                    )
                }
                // receiveTimeEditText opens its picker through onReceiveTimeClick, and its text is
                // set separately above.
                binding.receiveTimeEditText.let {
                    it.setOnClickListener(
                        ActionListUiKt.editValues(binding)["onReceiveTimeClick"] as? View.OnClickListener
                    )
                }
                binding.deleteButton.apply {
                    setOnClickListener(
                        ActionListUiKt.editValues(binding)["onDeleteClick"] as? View.OnClickListener
                    )
                    // New items hide the delete button. A missing isNew flag counts as false, so
                    // the button stays visible.
                    isGone = ActionListUiKt.editValues(binding)["isNew"] as? Boolean ?: false
                }
                binding.submitButton.let {
                    // Submit stays disabled unless isSubmitEnabled is stored as the Boolean true.
                    it.isEnabled = ActionListUiKt.editValues(binding)["isSubmitEnabled"] as? Boolean ?: false
                }
                binding.submitButton.let {
                    it.setOnClickListener(
                        ActionListUiKt.editValues(binding)["onSubmitClick"] as? View.OnClickListener)
                }
            }
            18 -> {
                // Everything here depends on a CoverEditState entry. Without one, the listeners,
                // the images and the submit flag keep their previous values.
                val binding = target as ProfileCardBinding
                (ProfileCoverTags.values(binding)["state"] as? CoverEditState)?.let { state ->
                    (binding.introduction as ImageView).apply {
                        setOnClickListener(
                            ProfileCoverTags.values(binding)["onClickCoverImage"] as? View.OnClickListener
                        )
                        // Both the cover and the avatar load with ImageRequestOptions(21). A null
                        // url is passed straight to the loader.
                        ProjectImageBinder.loadWithOptions(
                            this, state.coverUrl,
                            ImageRequestOptions(21)
                        )
                    }
                    (binding.avatar as ShapeableImageView).apply {
                        setOnClickListener(
                            ProfileCoverTags.values(binding)["onClickAvatarImage"] as? View.OnClickListener
                        )
                        ProjectImageBinder.loadWithOptions(
                            this, state.avatarUrl,
                            ImageRequestOptions(21)
                        )
                    }
                    (binding.submitButton as IconButton).apply {
                        // Submit is disabled while the state reports saving, and its click
                        // listener is attached either way.
                        isEnabled = !state.saving
                        setOnClickListener(
                            ProfileCoverTags.values(binding)["onClickSubmit"] as? View.OnClickListener
                        )
                    }
                }
            }
            19 -> {
                // In this branch the logo view is cast to a text field that shows the birthday and
                // opens a picker through onBirthdayClick. The companyName view is cast to the
                // gender dropdown.
                val popupMenuItemView = target as ProfileCompanyBinding
                (popupMenuItemView.logo as TextInputEditText).setOnClickListener(
                    ProfileSectionTags.values(popupMenuItemView)["onBirthdayClick"] as? View.OnClickListener
                )
                (popupMenuItemView.logo as TextInputEditText).let {
                    ViewUtilsKt.updateText(
                        it, ProfileSectionTags.values(popupMenuItemView)["birthday"] as? CharSequence
                    )
                }

                (popupMenuItemView.companyName as ProfileGenderDropdownView).setCurrentValue(
                    ProfileSectionTags.values(popupMenuItemView)["gender"] as? Gender
                )
            }
            20 -> {
                // The values map supplies the occupation type, the opportunities, the job
                // willingness text and the scout status, each with its click listener.
                val binding = target as ProfileOccupationBinding

                (binding.occupationTypeDropdown as ProfileOccupationTypeDropdownViewForBasicInfo).setCurrentValue(
                    ActionListPrimarySectionKt.values(binding)["occupationType"] as? OccupationType
                )
                (binding.occupationTypeDropdown as ProfileOccupationTypeDropdownViewForBasicInfo).setOnClickListener(
                    ActionListPrimarySectionKt.values(binding)["onOccupationTypeClick"] as? View.OnClickListener
                )

                (binding.opportunityDropdown as ProfileOpportunityDropdownView).setCurrentValue(
                    ActionListPrimarySectionKt.values(binding)["opportunities"] as?
                            List<OccupationOption> ?: listOf()
                )
                (binding.jobWillingnessEditText as TextInputEditText).apply {
                    setOnClickListener(ActionListPrimarySectionKt.values(binding)["onJobWillingnessClick"]
                            as? View.OnClickListener)
                    ViewUtilsKt.updateText(this,
                        ActionListPrimarySectionKt.values(binding)["jobWillingnessText"] as? CharSequence
                    )
                }

                (binding.scoutStatusDropdown as ProfileScoutStatusDropdownViewForBasicInfo).apply {
                    // The mismatch suggestion icon and its text show and hide together, each
                    // following isScoutStatusMismatch.
                    setCurrentValue(
                        ActionListPrimarySectionKt.values(binding)["scoutStatus"] as? ScoutStatus
                    )
                    setOnClickListener(
                        ActionListPrimarySectionKt.values(binding)["onScoutStatusClick"] as? View.OnClickListener
                    )
                }
                (binding.iconScoutStatusMismatchSuggest as ImageView).isVisible =
                    ActionListPrimarySectionKt.isScoutStatusMismatch(binding)
                (binding.textScoutStatusMismatchSuggest as TextView).isVisible =
                    ActionListPrimarySectionKt.isScoutStatusMismatch(binding)
            }
            21 -> {
                // The trash can uses isInvisible, so it keeps its space in the layout. isDeletable
                // true shows it, while false or a missing flag makes it invisible. The bottom
                // space uses isGone and appears only when isVisibleBottomSpace is stored as true.
                val binding = target as ProfileSpaceBinding
                (binding.trashCan as ImageView).isInvisible =
                    (ProfileItemTags.values(binding)["isDeletable"] as? Boolean)?.not()
                        ?: true
                (binding.bottomSpace as Space).isGone =
                    !((ProfileItemTags.values(binding)["isVisibleBottomSpace"] as? Boolean) ?: false)
            }
            22 -> {
                // Nothing changes without an ActionListState entry. When one exists, both the pull
                // gesture and the refreshing indicator are copied from it.
                val binding = target as ProfileRefreshBinding
                (ActionListKt.refreshValues(binding)["state"] as? ActionListState)?.let { state ->
                    (binding.swipeRefreshLayout as SwipeRefreshLayout).let { swipeRefreshLayout ->
                        swipeRefreshLayout.isEnabled = state.refreshEnabled
                        // Setting isRefreshing from the state lets the stored state both start and
                        // stop the indicator, so a finished refresh clears it here.
                        swipeRefreshLayout.isRefreshing = state.refreshing
                    }
                }
            }
            23 -> {
                val profileEditorBinding = target as ProfileEditorBinding
                (profileEditorBinding.subtitle as TextInputLayout).let {
                    // Each input layout is enabled only when its flag is stored as true. A missing
                    // flag locks the field.
                    it.isEnabled = (ActionListTags.editorValues(profileEditorBinding)["isTitleEditable"]
                            as? Boolean) ?: false
                }
                (profileEditorBinding.urlInputLayout as TextInputLayout).let {
                    it.isEnabled = (ActionListTags.editorValues(profileEditorBinding)["isUrlEditable"]
                            as? Boolean) ?: false
                }
                (profileEditorBinding.acquireTimeInputLayout as TextInputLayout).let {
                    it.isEnabled = (ActionListTags.editorValues(profileEditorBinding)["isAcquireTimeEditable"]
                            as? Boolean) ?: false
                }
                (profileEditorBinding.avatar as TextInputEditText).apply {
                    // In this branch the avatar view is cast to the acquire time field, which
                    // opens through onAcquireTimeClick and shows the acquireTime string.
                    setOnClickListener(
                        ActionListTags.editorValues(profileEditorBinding)["onAcquireTimeClick"]
                                as? View.OnClickListener
                    )
                    ViewUtilsKt.updateText(this,
                        ActionListTags.editorValues(profileEditorBinding)["acquireTime"] as? String
                    )
                }
                (profileEditorBinding.cover as ImageView).apply {
                    setOnClickListener(
                        ActionListTags.editorValues(profileEditorBinding)["onDeleteClick"]
                                as? View.OnClickListener
                    )
                    // The cover view serves as the delete control here. It is hidden for new
                    // items, and a missing isNew keeps it visible.
                    isGone = (ActionListTags.editorValues(profileEditorBinding)["isNew"]
                            as? Boolean) ?: false
                }
                (profileEditorBinding.submitButton as IconButton).let {
                    it.isEnabled = (ActionListTags.editorValues(profileEditorBinding)["isSubmitEnabled"]
                            as? Boolean) ?: false
                }
                (profileEditorBinding.submitButton as IconButton).let {
                    it.setOnClickListener(
                        ActionListTags.editorValues(profileEditorBinding)["onSubmitClick"]
                            as? View.OnClickListener)
                }
            }
            24 -> {
                // The experience editor has enough steps that it lives in its own helper.
                bindExperienceEditor()
            }
            25 -> {
                val profileFooterBinding = target as ProfileFooterBinding
                // Both buttons disable while the holder reports submitting. A state of any other
                // type leaves them untouched.
                val state = Analytics.footerValues(profileFooterBinding)["state"]
                if (state is PostStateHolder) {
                    (profileFooterBinding.likeButton as FloatingActionButton).let {
                        it.isEnabled = !state.isSubmitting()
                    }
                    (profileFooterBinding.addSkillButton as Button).let {
                        it.isEnabled = !state.isSubmitting()
                    }
                }
            }
            26 -> {
                val frameBinding = target as I1_2
                // When the state is not a PostStateHolder, nothing changes.
                val state = FrameTags.postValues(frameBinding)["state"]
                if (state is PostStateHolder) {
                    // Send mode picks one icon and any other mode picks the other.
                    val icon =
                        if (state.isSendMode()) 2131231180
                        else 2131231160
                    // The button is enabled only when not submitting and canSubmit() is true. For
                    // example, submitting false with canSubmit false gives a disabled button.
                    val enabled = !state.isSubmitting() && state.canSubmit()

                    (frameBinding.t as FloatingActionButton).apply {
                        isEnabled = enabled
                        setImageResource(icon)
                    }
                }
            }
            27 -> {
                // Header binding lives in its own helper.
                bindHeader()
            }
            28 -> {
                val binding = target as ProfileTopBinding
                // Without a ProfileSaveState entry nothing is bound. Otherwise the app bar is
                // bound first, then the inputs, then the save button.
                val currentState =
                    AccountUtilsKt.topValues(binding)["state"] as? ProfileSaveState
                currentState?.let { state ->
                    val appbarBinding = binding.appBarLayoutBinding as ProfileFooterBinding
                    Analytics.bindAppBar(appbarBinding, state)
                    // While saving, the date picker is disabled and the progress bar is shown.
                    // When not saving, the picker is enabled and the progress bar is gone.
                    val disableInputs = state.saving
                    (binding.datePicker as LocalDateComponentsPickerView).isEnabled = !disableInputs
                    (binding.progress as ProgressBar).visibility = if (disableInputs) View.VISIBLE else View.GONE
                    (binding.saveButtonBinding as I1_2).let {
                        FrameTags.bindSaveButton(it, state)
                    }
                }
            }
            else -> {
                // This branch runs for every kind outside 0 to 28. It follows the same order as
                // kind 28 but with a ProfileCoverState: app bar, text field, count text, progress
                // and save button.
                val binding = target as ProfileOccupationBinding
                val currentValue = ViewHelpers.coverValues(binding)["state"] as? ProfileCoverState
                currentValue?.let { state ->
                    val appbarBinding = binding.iconScoutStatusMismatchSuggest as ProfileFooterBinding
                    Analytics.bindAppBar(appbarBinding, state)
                    // While saving, the text field is disabled and the progress bar is visible.
                    // When saving ends, both revert.
                    val disableInputs = state.saving
                    (binding.opportunityDropdown as TextInputEditText).apply {
                        isEnabled = !disableInputs
                        ViewUtilsKt.updateText(this, state.input.text)
                    }

                    (binding.jobWillingnessEditText as TextView).let {
                        // state.count both selects the plural form and fills the format argument,
                        // so a count of 1 and a count of 5 can read differently.
                        it.text =
                            it.resources.getQuantityString(
                                2131886094,
                                state.count, state.count
                            )
                    }

                    (binding.scoutStatusDropdown as ProgressBar).visibility =
                        if (disableInputs) View.VISIBLE else View.GONE
                    (binding.textScoutStatusMismatchSuggest as I1_2).let {
                        FrameTags.bindSaveButton(it, state)
                    }
                }
            }
        }
    }

    /**
     * This helper binds the experience editor from ProfileTapAction values. Boolean entries that
     * are missing or of another type default to false, which locks or hides their view. String
     * entries of another type read as null.
     */
    private fun bindExperienceEditor() {
        val binding = target as ProfileItemBinding

        (ProfileTapAction.values(binding)["isNameEditable"] as? Boolean ?: false).let {
            binding.nameInputLayout.isEnabled = it
        }
        binding.nameEditText.setHint(ProfileTapAction.values(binding)["nameHint"] as? String)

        // isToggleOn drives two views. It sets the toggle's checked state here, and below it sets
        // toggleOffGroup, which is visible only while the toggle is off.
        ProfileTapAction.isToggleOn(binding).let {
            binding.experienceToggle.isChecked = it
        }
        (ProfileTapAction.values(binding)["isExperienceToggleEnabled"] as? Boolean ?: false).let {
            // The toggle is hidden unless isExperienceToggleEnabled is stored as true.
            binding.experienceToggle.isVisible = it
        }

        (ProfileTapAction.values(binding)["isPositionOrMajorEditable"] as? Boolean ?: false).let {
            binding.positionOrMajorInputLayout.isEnabled = it
        }
        binding.positionOrMajorEditText.setHint(
            ProfileTapAction.values(binding)["positionOrMajorHint"] as? String
        )
        ViewUtilsKt.updateText(
            binding.positionOrMajorEditText, ProfileTapAction.values(binding)["positionOrMajor"] as? String
        )
        // isToggleOn is called again here rather than reused, so it is read twice in one run.
        binding.toggleOffGroup.isVisible = ProfileTapAction.isToggleOn(binding).not()
        (ProfileTapAction.values(binding)["isOccupationTypeVisible"] as? Boolean ?: false).let {
            binding.occupationTypeLayout.isVisible = it
        }

        // The start and end period fields share isPeriodEditable, so they are always enabled or
        // disabled together.
        binding.startInputLayout.isEnabled = ProfileTapAction.isPeriodEditable(binding)
        binding.startEditText.apply {
            setOnClickListener(
                ProfileTapAction.values(binding)["onStartClick"] as? View.OnClickListener
            )
            ViewUtilsKt.updateText(this,
                ProfileTapAction.values(binding)["startYearMonth"] as? String
            )
            setHint(
                (ProfileTapAction.values(binding)["startYearMonthHint"] as? String)
            )
        }
        binding.endInputLayout.isEnabled = ProfileTapAction.isPeriodEditable(binding)
        binding.endEditText.apply {
            setOnClickListener(
                ProfileTapAction.values(binding)["onEndClick"] as? View.OnClickListener
            )
            ViewUtilsKt.updateText(this,
                ProfileTapAction.values(binding)["endYearMonth"] as? String
            )
            setHint(
                (ProfileTapAction.values(binding)["endYearMonthHint"] as? String)
            )
        }
        binding.descriptionEditText.let {
            it.setHint(
                ProfileTapAction.values(binding)["descriptionHint"] as? String
            )
            ViewUtilsKt.updateText(
                it, ProfileTapAction.values(binding)["description"] as? String
            )
        }
        binding.deleteButton.apply {
            setOnClickListener(
                ProfileTapAction.values(binding)["onDeleteClick"] as? View.OnClickListener
            )
            // The delete button is hidden unless isDeleteEnabled is stored as true.
            isGone = (ProfileTapAction.values(binding)["isDeleteEnabled"] as? Boolean ?: false).not()
        }

        (ProfileTapAction.values(binding)["isSubmitEnabled"] as? Boolean ?: false).let {
            binding.submitButton.isEnabled = it
        }
        binding.submitButton.let {
            it.setOnClickListener(
                ProfileTapAction.values(binding)["onSubmitClick"] as? View.OnClickListener
            )
        }

        // give the name field an end padding that makes room for the width of the experience toggle
        if (binding.experienceToggle.isLaidOut && !binding.experienceToggle.isLayoutRequested) {
            // A layout request still pending could change the toggle's width, so the padding is
            // computed only after a completed layout with nothing pending.
            val dimensionPixelSize =
                binding.root.context.resources.getDimensionPixelSize(2131166103)
            // The start padding uses the same dimension, and top and bottom padding are kept. For
            // example, a toggle 96 px wide with a dimension of d px gives an end padding of 96 +
            // d.
            val endPaddingPx = binding.experienceToggle.width + dimensionPixelSize
            binding.nameEditText.let {
                it.setPaddingRelative(
                    dimensionPixelSize,
                    it.paddingTop,
                    endPaddingPx,
                    it.paddingBottom
                )
            }
        } else {
            // the toggle's width is only known once it has been laid out
            binding.experienceToggle.addOnLayoutChangeListener(SectionId(6, binding))
        }
    }

    private fun bindHeader() {
        // This helper binds the header. The cover image loads with HeaderImageOptions built from
        // the binding. The name, edit button and subtitle share the listener from onHeaderClick,
        // while the avatar uses its own.
        val binding = target as ProfileEditorBinding
        (binding.cover as ImageView).apply {
            val mainImage = ViewTagUtils.header(binding)?.profile?.cover?.image
            ProjectImageBinder.loadWithOptions(this, mainImage, HeaderImageOptions(22, binding))
        }
        // A missing header or a missing clickable flag gives false, which makes all four header
        // views non-clickable.
        val enable = ViewTagUtils.header(binding)?.clickable ?: false
        (binding.name as TextView).apply {
            setOnClickListener(ViewTagUtils.onHeaderClick(binding))
            // isClickable is set after setOnClickListener because attaching a listener makes an
            // Android view clickable. In the other order, a header with clickable false would
            // still respond to taps.
            isClickable = enable
            text = ViewTagUtils.header(binding)?.profile?.name
        }
        (binding.editButton as ImageButton).apply {
            setOnClickListener(ViewTagUtils.onHeaderClick(binding))
            isClickable = enable
            // The edit button shows only when the header is clickable and isSelf is exactly false.
            // A null isSelf hides the button.
            isVisible = enable && (ViewTagUtils.header(binding)?.isSelf == false)
        }
        (binding.subtitle as TextView).apply {
            setOnClickListener(ViewTagUtils.onHeaderClick(binding))
            isClickable = enable
            text = ViewTagUtils.header(binding)?.profile?.subtitle
            // The subtitle is visible only when subtitleVisible is true, and a missing header
            // hides it.
            isVisible = ViewTagUtils.header(binding)?.subtitleVisible == true
        }
        (binding.avatar as ShapeableImageView).apply {
            // The avatar takes its listener from the onHeaderIconClick entry rather than
            // onHeaderClick, so it can run a different action.
            setOnClickListener(ViewTagUtils.headerValues(binding)["onHeaderIconClick"] as? View.OnClickListener)
            isClickable = enable
            val image = ViewTagUtils.header(binding)?.profile?.avatar?.image
            // A null avatar image is passed straight to ProjectImageBinder.load.
            ProjectImageBinder.load(this, image)
        }
    }
}
