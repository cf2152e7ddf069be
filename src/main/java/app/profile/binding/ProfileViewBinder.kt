/*
 * Copies values stored under string keys in a holder's tag map onto that holder's views, choosing
 * the holder type and key set by bindingId. run() casts target to the holder type for the current
 * kind and then reads each key with a safe cast, so a missing or mistyped entry becomes null and
 * falls back to a default. Only the cast of target itself can throw. Kinds 26 to 28 are bound by
 * private helpers, and any kind outside 0 to 28 is bound as an experience choice row.
 */
package app.profile.binding

import actions.ViewBindAction
import android.text.TextUtils
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import avatar.AvatarImage
import callbacks.LayoutRunnable
import cards.getLayoutTagMap
import career.getClickListener
import choices.getTagMap
import com.airbnb.epoxy.EpoxyController
import com.google.android.gms.internal.measurement.I1_2
import counts.formatCount
import detail.getTagMap
import app.profile.occupation.DispatchFunction
import editor.CountHolder
import editor.FormSwitchHolder
import education.EducationHolder
import experiences.description
import experiences.getMajor
import experiences.getTagMap
import experiences.isDescriptionExpanded
import experiences.needsShowLockIcon
import forms.bindSaveButton
import forms.getCheckedTagMap
import forms.getFormEditTagMap
import forms.getLinearTagMap
import forms.getLoadingTagMap
import forms.getOrCreateTagMap
import forms.getTagMap
import forms.getTagMapFromConstraintAlt
import forms.getTagMapFromView
import forms.setTextIfChanged
import fragments.DurationFragment
import fragments.ProjectSummary
import fragments.SocialProfile
import header.bindAppBar
import header.extraLinkCount
import header.getExternalLinkTagMap
import header.getIntroduction
import header.getTagMap
import header.isExpanded
import holders.ContainerHolder
import holders.ExperienceHolder
import holders.FormEditHolder
import holders.ImageFields
import holders.PrivacyStatusHolder
import holders.RowHolder
import holders.SectionId
import holders.TitleHolder
import holders.ViewModelLazy
import images.bindImage
import images.setAvatarInto
import input.InputState
import app.experience.share.OccupationType
import layout.addLayoutListener
import links.getTagMap
import meetup.MeetupHeldAtBinding
import app.occupation.FlowOccupationTypeItem
import occupation.ProgressState
import privacy.PrivacyStatusItem
import profile.getConstraintTagMap
import profile.getOrCreateLayoutTagMapAlt
import profile.getTagMap
import profile.getViewTagMap
import profile.project
import profile.workFields
import range.getLinearTagMap
import range.getOrCreateConstraintTagMap
import recycler.RecyclerHolder
import rows.AddLinksHolder
import rows.DetailHolder
import rows.LoadingHolder
import rows.RangeInputHolder
import rows.SearchHolder
import rows.SkillsHolder
import rows.getOrCreateViewTagMap
import rows.getTagMap
import school.description
import school.getDescriptionTagMap
import school.getMajor
import school.isDescriptionExpanded
import school.needsShowLockIcon
import section.FormState
import selection.getFormSwitchTagMap
import selection.getPositionOrMajor
import selection.getViewTagMap
import skills.bindSocialIcon
import skills.getTagMap
import strings.replaceText
import styling.clipToRoundedOutline
import styling.getConstraintTagMap
import styling.setHexTextColor

/**
 * Applies the values stored in a binding's tag map to its views; [bindingId] selects
 * which kind of binding [target] is.
 */
class ProfileViewBinder(val bindingId: Int, val target: Any) : Runnable {
  /**
   * Each call re-reads the maps, so running the binder again after a map changes rebinds the views
   * with the new values.
   */
  override fun run() {
      // If target's runtime type doesn't match the branch chosen by bindingId, the cast throws
      // ClassCastException; every map lookup below uses as? and yields null instead.
      when(bindingId) {
      // Nothing is bound unless "state" holds a ProgressState; without one, the app bar, progress
      // bar and save button keep whatever they showed before.
      0 -> with(target as LoadingHolder) { 
        val viewState = getLoadingTagMap()["state"].let{
        it as? ProgressState
        }
        if(viewState!=null){
        bindAppBar(appBar, viewState)
        // GONE rather than INVISIBLE, so the progress bar takes no space when loading is false.
        progress.visibility = if(viewState.isLoading) View.VISIBLE else View.GONE
        bindSaveButton(saveButton, viewState)
         }
        }
      // Same shape as the loading row, except that isSaving drives both the input's enabled flag
      // and the progress bar, so they always flip together.
      1 -> with(target as FormEditHolder) { 
        val viewState = getFormEditTagMap()["state"].let{
        it as? InputState
        }
        if(viewState!=null){
        bindAppBar(appBar, viewState)
        val isSaving = viewState.isSaving
        input.run{
        isEnabled = !isSaving 
        setTextIfChanged(viewState.name.text)
        }
        
        progress.visibility = if(isSaving) View.VISIBLE else View.GONE
        bindSaveButton(saveButton, viewState)
         }
        }
      // Requires a FormState under "state"; otherwise none of the inputs, the toggle or the save
      // button is touched.
      2 -> with(target as FormSwitchHolder) { 
        val viewState = getFormSwitchTagMap()["state"].let{
        it as? FormState
        }
        if(viewState!=null){
        bindAppBar(appBar, viewState)
        val isSaving = viewState.isSaving
        // Computed once so all five inputs and the toggle get the same enabled value in a single
        // pass.
        val isNotSaving = !isSaving
        val formSection = viewState.section
        firstInput.run{
        isEnabled = isNotSaving 
        setTextIfChanged(formSection.name)
        }
        
        secondInput.run{
        isEnabled = isNotSaving 
        setTextIfChanged(formSection.description)
        }
        
        // The third and fourth inputs only get their enabled state here; their text is not set
        // from formSection.
        thirdInput.run{
        isEnabled = isNotSaving 
        
        }
        
        fourthInput.run{
        isEnabled = isNotSaving 
        
        }
        
        fifthInput.run{
        isEnabled = isNotSaving 
        setTextIfChanged(formSection.url)
        }
        
        // The checked state follows formSection.enabled even while saving; only interaction is
        // switched off.
        toggle.run{
        isChecked = formSection.enabled 
        isEnabled = isNotSaving 
        
        }
        
        progress.visibility = if(isSaving) View.VISIBLE else View.GONE
        bindSaveButton(saveButton, viewState)
         }
        }
      // Every key is read through getOrCreateConstraintTagMap(); missing listeners are passed on
      // as null and missing dates as null text.
      3 -> with(target as RangeInputHolder) { 
        startInput.setOnClickListener(getOrCreateConstraintTagMap()["onStartClick"].let{
        it as? View.OnClickListener
        })
        val startDate = getOrCreateConstraintTagMap()["start"].let{
        it as? String
        }
        startInput.setText(startDate)
        
        endInput.run{
        setOnClickListener(getOrCreateConstraintTagMap()["onEndClick"].let{
        it as? View.OnClickListener
        })
        val endDate = getOrCreateConstraintTagMap()["end"].let{
        it as? String
        }
        setText(endDate)}
        deleteIcon.run{
        setOnClickListener(getOrCreateConstraintTagMap()["onDeleteClick"].let{
        it as? View.OnClickListener
        })
        // isNew != true treats both false and a missing key as "not new". Example: an absent key
        // gives null, so the delete icon is VISIBLE; only an explicit true hides it.
        val isNew = getOrCreateConstraintTagMap()["isNew"].let{
        it as? Boolean
        }
        visibility = if(isNew != true) View.VISIBLE else View.GONE
        
        }
        
        submitButton.run{
        // Submit defaults to disabled when the flag is absent or not a Boolean, which is the
        // opposite default to the delete icon above.
        isEnabled = getOrCreateConstraintTagMap()["isSubmitEnabled"].let{
        it as? Boolean
        } ?: false 
        setOnClickListener(getOrCreateConstraintTagMap()["onSubmitClick"].let{
        it as? View.OnClickListener
        })
        }
        
        }
      // Each of the two row views gets its own listener, one for "onTakePhotoClick" and one for
      // "onChooseImageClick".
      4 -> with(target as RowHolder) { 
        primary.setOnClickListener(getLinearTagMap()["onTakePhotoClick"].let{
        it as? View.OnClickListener
        })
        secondary.setOnClickListener(getLinearTagMap()["onChooseImageClick"].let{
        it as? View.OnClickListener
        })
        
        }
      5 -> with(target as AddLinksHolder) { 
        label.setOnClickListener(getTagMap()["onAddLinksClick"].let{
        it as? View.OnClickListener
        })
        
        }
      // The image and the label receive the listener stored under the same "onClick" key, so
      // tapping either area triggers the same action.
      6 -> with(target as ContainerHolder) { 
        image.setOnClickListener(getLayoutTagMap()["onClick"].let{
        it as? View.OnClickListener
        })
        
        label.setOnClickListener(getLayoutTagMap()["onClick"].let{
        it as? View.OnClickListener
        })
        
        }
      7 -> with(target as SkillsHolder) { 
        root.setOnClickListener(getTagMap()["onAddSkillsClick"].let{
        it as? View.OnClickListener
        })
        
        }
      // Title and period come from the tag map, while the logo depends on workFields.
      8 -> with(target as ImageFields) { 
        root.setOnClickListener(getTagMap()["onItemClicked"].let{
        it as? View.OnClickListener
        })
        val title = getTagMap()["title"].let{
        it as? CharSequence
        }
        titleView.text = title 
        val period = getTagMap()["period"].let{
        it as? CharSequence
        }
        this.period.text = period 
        logo.run{
        // The logo and the badge are mutually exclusive. A non-null imageUrl shows the logo and
        // hides the badge, and a null one does the reverse.
        visibility = if(workFields?.imageUrl != null) View.VISIBLE else View.GONE
        }
        
        badge.run{
        visibility = if(workFields?.imageUrl != null) View.GONE else View.VISIBLE
        }
        
        // bindImage is called even when imageUrl is null, with a DispatchFunction built from this
        // holder.
        bindImage(logo, workFields?.imageUrl, DispatchFunction(23, this))
        }
      9 -> with(target as TitleHolder) { 
        root.setOnClickListener(getConstraintTagMap()["onAppendixTitleClick"].let{
        it as? View.OnClickListener
        })
        val title = getConstraintTagMap()["title"].let{
        it as? CharSequence
        }
        titleView.text = title 
        pencilIcon.run{
        val isShownPencil = getConstraintTagMap()["isShownPencil"].let{
        it as? Boolean
        }
        // A missing "isShownPencil" falls back to false, which hides the pencil.
        visibility = if(isShownPencil ?: false) View.VISIBLE else View.GONE
        }
        
        }
      10 -> with(target as ProjectCardHolder) { 
        root.setOnClickListener(getViewTagMap()["onProjectClick"].let{
        it as? View.OnClickListener
        })
        bindImage(logo, project?.logoUrl, ViewBindAction(21))
        // The rounded clip uses the project_logo_corner_radius dimension and is applied whether or
        // not a project is present.
        logo.clipToRoundedOutline(logo.resources.getDimension(R.dimen.project_logo_corner_radius))
        // Example: company "X" and author name "Y" give "X・Y". A null project leaves the text
        // null.
        val userAndCompanyText = project?.let{ project: ProjectSummary ->
        val userName = project.author.name
        val company = project.company
        "$company・$userName"
        }
        
        company.run{
        text = userAndCompanyText 
        // The colour is applied only when a project exists, with "#" prepended to color_hex. With
        // no project the previous text colour stays.
        project?.let{
        setHexTextColor("#${it.color_hex}")
        }
        
        }
        
        val projectTitle = project?.title
        titleView.text = projectTitle 
        }
      11 -> with(target as SearchHolder) { 
        button.setOnClickListener(getOrCreateLayoutTagMapAlt()["onSearchClick"].let{
        it as? View.OnClickListener
        })
        
        }
      // The description view is hidden when "description" is null, empty or not a String.
      12 -> with(target as DetailHolder) { 
        descriptionView.run{
        text = getTagMap()["description"] as? String 
        val description = getTagMap()["description"] as? String
        visibility = description.isNullOrEmpty().let{ isDescriptionBlank ->
                if(isDescriptionBlank) View.GONE else View.VISIBLE
        }
        }
        
        val displayUrl = getTagMap()["displayUrl"] as? String
        // The button title is R.string.button_detail formatted with displayUrl, and stays null
        // when displayUrl is absent.
        val actionButtonTitle = displayUrl?.let{ root.context.getString(R.string.button_detail, displayUrl)}
        
        actionButton.run{
        setText(actionButtonTitle)
        val displayUrl = getTagMap()["displayUrl"].let {
        it as? String
        }
        val isDisplayUrlValid = (displayUrl != null) && (displayUrl.isNotEmpty())
        
        val isUrlValid = getTagMap()["url"].let {
        it as? String
        }?.isNotEmpty() ?: false
        
        // Both strings must be non-empty. Example: displayUrl "x" with url "" hides the button
        // even though its title was set.
        visibility = if(isDisplayUrlValid && isUrlValid) View.VISIBLE else View.GONE
        setOnClickListener(getTagMap()["onDetailButtonClick"].let{
        it as? View.OnClickListener
        })
        }
        
        }
      // Each of the five text keys is read independently, so a missing key sets null text on that
      // view only.
      13 -> with(target as MeetupHeldAtBinding) { 
        avatarView.setAvatarInto(getConstraintTagMap()["avatarImageUrl"] as? AvatarImage)
        val name = getConstraintTagMap()["name"].let{
        it as? CharSequence
        }
        nameView.text = name 
        val shortDescriptionSlashed = getConstraintTagMap()["shortDescriptionSlashed"].let{
        it as? CharSequence
        }
        shortDescriptionView.text = shortDescriptionSlashed 
        val label = getConstraintTagMap()["label"].let{
        it as? CharSequence
        }
        labelView.text = label 
        val period = getConstraintTagMap()["period"].let{
        it as? CharSequence
        }
        periodView.text = period 
        val title = getConstraintTagMap()["title"].let{
        it as? CharSequence
        }
        titleView.text = title 
        
        }
      // The "number" entry is shown as given; no formatting is done here.
      14 -> with(target as CountHolder) { 
        countView.text = getOrCreateViewTagMap()["number"].let{
        it as? CharSequence
        } 
        }
      15 -> with(target as SectionId) { 
        iconView.setOnClickListener(getTagMap()["onSocialProfileIconClick"].let{
        it as? View.OnClickListener
        })
        // bindSocialIcon runs only when "socialProfile" holds a SocialProfile; otherwise the icon
        // keeps its previous image.
        getTagMap()["socialProfile"].let {
        it as? SocialProfile
        }?.let { socialProfile: SocialProfile ->
        iconView.bindSocialIcon(socialProfile)
        }
        
        }
      16 -> with(target as EducationHolder) { 
        root.setOnClickListener(getDescriptionTagMap()["onExperienceClick"].let{
        it as? View.OnClickListener
        })
        // This must come after setOnClickListener, which marks the view clickable. Assigning
        // afterwards lets a missing or false flag make the row non-clickable.
        root.isClickable = getDescriptionTagMap()["isExperienceClickable"].let{
        it as? Boolean
        } ?: false 
        schoolView.text = getDescriptionTagMap()["schoolName"].let{
        it as? CharSequence
        } 
        val major = getMajor()
        majorView.run{
        text = major 
        visibility = major.isNullOrEmpty().let{ isMajorBlank ->
                if(isMajorBlank) View.GONE else View.VISIBLE
        }
        }
        
        // Shown only when major is null or empty and needsShowLockIcon is true. Example: major ""
        // with the flag true gives VISIBLE; any non-empty major gives GONE.
        lockIcon.run{
        visibility = getMajor()?.let { major ->
                            if (major.isNotEmpty() || !needsShowLockIcon) android.view.View.GONE else android.view.View.VISIBLE
                        } ?: if (!needsShowLockIcon) android.view.View.GONE else android.view.View.VISIBLE
        }
        
        moreButton.run{
        val isMyProfile = getDescriptionTagMap()["isMyProfile"].let{
        it as? Boolean
        }
        // "isMyProfile" defaults to false, so the more button is hidden unless the map explicitly
        // marks the profile as the user's own.
        visibility = if(isMyProfile ?: false) View.VISIBLE else View.GONE
        setOnClickListener(getDescriptionTagMap()["onExperienceMoreIconClick"].let{
        it as? View.OnClickListener
        })
        }
        
        // Visible only when major is non-empty and needsShowLockIcon is true; a null major hides
        // it.
        moreButtonAlt.run{
        visibility = getMajor()?.let { major ->
                            if (major.isNotEmpty() && needsShowLockIcon) android.view.View.VISIBLE else android.view.View.GONE
                        } ?: android.view.View.GONE
        }
        
        duration.run{
        setYearMonthDurationFragment(getDescriptionTagMap()["yearMonthDurationFragment"].let{
        it as? DurationFragment
        })
        }
        
        // When collapsed, the description goes through replaceText("\n", " ") before display; when
        // expanded, it is shown unchanged.
        val descriptionTextToSet = if(isDescriptionExpanded()){
                            description
                        } else{
                            description?.replaceText("\n", " ")
                        } 
        descriptionView.run{
        text = descriptionTextToSet 
        // Visibility is decided from the raw description, not from the text just set.
        val textIsNullOrEmpty = description.isNullOrEmpty()
        descriptionView.visibility = if(textIsNullOrEmpty) View.GONE else View.VISIBLE
        // Collapsed shows at most 3 lines ending in an ellipsis; expanded removes both the line
        // limit and the ellipsis.
        ellipsize = isDescriptionExpanded().let{ isOpen ->
                if (isOpen) null else TextUtils.TruncateAt.END
        }
        maxLines = isDescriptionExpanded().let{ isOpen ->
        if (isOpen) Int.MAX_VALUE else 3
        }
        // Added after the text, maxLines and ellipsize are set for this run, with the description
        // view and this holder passed into LayoutRunnable(6, ...).
        addLayoutListener(LayoutRunnable(6, descriptionView, this@with))
        }
        
        }
      // All four entries call getClickListener() separately, and each view gets the listener from
      // its own call.
      17 -> with(target as CareerAddEntriesBinding) { 
        experience.setOnClickListener(getClickListener())
        event.setOnClickListener(getClickListener())
        qualification.setOnClickListener(getClickListener())
        visaLiteracy.setOnClickListener(getClickListener())
        }
      18 -> with(target as ExperienceHolder) { 
        root.setOnClickListener(getTagMap()["onExperienceClick"].let{
        it as? View.OnClickListener
        })
        root.isClickable = getTagMap()["isExperienceClickable"].let{
        it as? Boolean
        } ?: false 
        // Unlike lockIconAlt below, this icon shows when major is non-empty and hides when it is
        // null or empty.
        lockIcon.run{
        visibility = getMajor().isNullOrEmpty().let{ isMajorBlank ->
                if(isMajorBlank) View.GONE else View.VISIBLE
        }
        }
        
        val major = getMajor()
        majorView.run{
        text = major 
        visibility = major.isNullOrEmpty().let{ isMajorBlank ->
                if(isMajorBlank) View.GONE else View.VISIBLE
        }
        }
        
        moreButtonAlt.run{
        visibility = getMajor()?.let { major ->
                            if (major.isNotEmpty() && needsShowLockIcon) android.view.View.VISIBLE else android.view.View.GONE
                        } ?: android.view.View.GONE
        }
        
        // The more button shows when major is null or empty, and is hidden once a major exists.
        moreButton.run{
        visibility = getMajor()?.let { major ->
                            if (major.isNotEmpty()) android.view.View.GONE else android.view.View.VISIBLE
                        } ?: android.view.View.VISIBLE
        }
        
        duration.run{
        setYearMonthDurationFragment(getTagMap()["yearMonthDurationFragment"].let{
        it as? DurationFragment
        })
        }
        
        // Same rule as the education lock icon: visible only for a null or empty major while
        // needsShowLockIcon is true.
        lockIconAlt.run{
        visibility = getMajor()?.let { major ->
                            if (major.isNotEmpty() || !needsShowLockIcon) android.view.View.GONE else android.view.View.VISIBLE
                        } ?: if (!needsShowLockIcon) android.view.View.GONE else android.view.View.VISIBLE
        }
        
        editButton.run{
        val isMyProfile = getTagMap()["isMyProfile"].let{
        it as? Boolean
        }
        // "isMyProfile" defaults to false, so the edit button is hidden unless the map says
        // otherwise.
        visibility = if(isMyProfile ?: false) View.VISIBLE else View.GONE
        setOnClickListener(getTagMap()["onExperienceMoreIconClick"].let{
        it as? View.OnClickListener
        })
        }
        
        // Same collapse handling as the education row: collapsed text goes through replaceText,
        // and visibility uses the raw description.
        val descriptionTextToSet = if(isDescriptionExpanded()){
                            description
                        } else{
                            description?.replaceText("\n", " ")
                        } 
        descriptionView.run{
        text = descriptionTextToSet 
        val textIsNullOrEmpty = description.isNullOrEmpty()
        descriptionView.visibility = if(textIsNullOrEmpty) View.GONE else View.VISIBLE
        ellipsize = isDescriptionExpanded().let{ isOpen ->
                if (isOpen) null else TextUtils.TruncateAt.END
        }
        maxLines = isDescriptionExpanded().let{ isOpen ->
        if (isOpen) Int.MAX_VALUE else 3
        }
        // Registered after the text and line settings, with LayoutRunnable kind 7 for this holder.
        addLayoutListener(LayoutRunnable(7, descriptionView, this@with))
        }
        
        }
      19 -> with(target as ChoiceHolder) { 
        root.setOnClickListener(getTagMap()["onSelectedListener"].let{
        it as? View.OnClickListener
        })
        val titleResId = getTagMap()["titleResId"].let{
        it as? Int
        }
        // setText is called only when "titleResId" is an Int, so an absent key leaves the title's
        // previous text.
        titleResId?.let{ titleId ->
        title.setText(titleId)
        }
        
        checkIcon.run{
        val isSelected = getTagMap()["selected"].let{
        it as? Boolean
        }
        // The check icon is GONE when not selected, so it takes no space; a missing "selected"
        // counts as false.
        visibility = if(isSelected ?: false) View.VISIBLE else View.GONE
        }
        
        }
      // primary and secondary are cast to TextView below, and a view of another type throws
      // ClassCastException.
      20 -> with(target as RowHolder) { 
        container.setOnClickListener(getExternalLinkTagMap()["onExternalLinkLabelClick"].let{
        it as? View.OnClickListener
        })
        val badgeText = getExternalLinkTagMap()["text"].let{
        it as? CharSequence
        }
        // The badge text is changed only when "text" is present; otherwise secondary keeps its old
        // text.
        badgeText?.let{ text ->
        (secondary as TextView).text = text
        }
        
        // The count text is set even when extraLinkCount() is 0. In that case primary is then
        // hidden, so the text is not seen.
        val count = formatCount(extraLinkCount(), "+")
        (primary as TextView).run{
        this.text = count 
        visibility = if(extraLinkCount() > 0) View.VISIBLE else View.GONE
        }
        
        }
      21 -> with(target as ContainerHolder) { 
        container.setOnClickListener(getTagMap()["onSelectedListener"].let{
        it as? View.OnClickListener
        })
        // The image is cast to ImageView for bindImage. Its visibility mirrors whether faviconUrl
        // is non-null.
        val networkIcon = image as ImageView
        bindImage(networkIcon, profileLink?.faviconUrl, ViewBindAction(21))
        networkIcon.visibility = if(profileLink?.faviconUrl != null) View.VISIBLE else View.GONE
        
        val linkLabel = profileLink?.displayLabelUrl
        (label as TextView).text = linkLabel 
        }
      22 -> with(target as ViewModelLazy) { 
        introductionView.setOnClickListener(getTagMap()["onIntroductionClick"].let{
        it as? View.OnClickListener
        })
        introductionView.isClickable = getTagMap()["isIntroductionClickable"].let{
        it as? Boolean
        } ?: false 
        // Collapsed shows at most 4 lines ending in an ellipsis; expanded shows unlimited lines
        // with no ellipsis.
        introductionView.ellipsize = isExpanded().let{ isOpen ->
                if (isOpen) null else TextUtils.TruncateAt.END
        }
        introductionView.maxLines = isExpanded().let{ isOpen ->
        if (isOpen) Int.MAX_VALUE else 4
        }
        introductionView.text = getIntroduction() 
        val introductionText = getIntroduction()
        // The check uses the view's length after the text is set, so an empty introduction hides
        // the view just as null does.
        val hasIntroduction = introductionText != null && introductionView.length() > 0
        
        introductionView.visibility = if(hasIntroduction) View.VISIBLE else View.GONE
        introductionView.addLayoutListener(LayoutRunnable(8, introductionView, this@with))
        val inputIntroductionText = getIntroduction()
        // Example: "" shows the input and hides the introduction view; "hi" does the opposite;
        // null hides both.
        val hideInput = inputIntroductionText == null || inputIntroductionText.isNotEmpty()
        
        introductionInputLayout.visibility = if(hideInput) View.GONE else View.VISIBLE
        // The input uses the same "onIntroductionClick" listener as the introduction view, so both
        // lead to the same action.
        introductionInput.setOnClickListener(getTagMap()["onIntroductionClick"].let{
        it as? View.OnClickListener
        })
        
        }
      23 -> with(target as RecyclerHolder) { 
        // A missing controller passes a null adapter to setAdapter.
        recycler.setAdapter((getTagMap()["controller"] as? EpoxyController)?.getAdapter())
        }
      // DetailHolder is reused here as an error row. The description shows the error text and the
      // action button gets the retry listener, while visibility is not changed.
      24 -> with(target as DetailHolder) { 
        descriptionView.run{
        text = getLinearTagMap()["errorMessageText"].let{
        it as? CharSequence
        } 
        }
        
        val onRetryClick = getLinearTagMap()["onRetryClick"].let{
        it as? View.OnClickListener
        }
        actionButton.setOnClickListener(onRetryClick)
        
        }
      25 -> with(target as I1_2) { 
        (t as CheckedTextView).run{
        // A missing or mistyped "item" leaves the view unchecked and its text null.
        isChecked = getCheckedTagMap()["item"].let{
        it as? FlowOccupationTypeItem
        }?.isSelected ?: false 
        setOnClickListener(getCheckedTagMap()["onItemClick"].let{
        it as? View.OnClickListener
        })
        
        // The text comes from occupationType.children of the same item that sets the checked
        // state.
        text = getCheckedTagMap()["item"].let{ flowItem ->
                flowItem as? FlowOccupationTypeItem }?.occupationType?.children
        }
        
        }
      26 ->  bindPrivacyStatus()
      27 ->  bindTitleChoice()
      28 ->  bindOccupationType()
      else -> with(target as ExperienceChoiceHolder) { 
        root.setOnClickListener(getViewTagMap()["onSelectedListener"].let{
        it as? View.OnClickListener
        })
        val experienceName = getViewTagMap()["experienceName"].let{
        // Falls back to R.string.no_major when "experienceName" is absent, so the title is never
        // null.
        it as? String
        } ?: root.context.getString(R.string.no_major)
        title.run{
        text = experienceName 
        val positionOrMajor = getPositionOrMajor()
        // The summary is hidden when positionOrMajor is null or empty.
        val textIsNullOrEmpty = (positionOrMajor == null) || (positionOrMajor.isEmpty())
        
        summary.run{
        text = positionOrMajor 
        visibility = if(textIsNullOrEmpty) View.GONE else View.VISIBLE
        }
        
        }
        
        checkIcon.run{
        val isSelected = getViewTagMap()["selected"].let{
        it as? Boolean
        }
        // INVISIBLE keeps the icon's space, so the row's layout stays the same whether or not it
        // is selected.
        visibility = if(isSelected ?: false) View.VISIBLE else View.INVISIBLE
        }
        
        }
    }
  }



  /**
   * Same role as kind 19, but it reads from getTagMapFromView() and hides the check with INVISIBLE
   * rather than GONE.
   */
  private fun bindTitleChoice() {

    with(target as ChoiceHolder) {
      root.setOnClickListener(getTagMapFromView()["onSelectedListener"] as? View.OnClickListener)
      getTagMapFromView()["titleResId"].let { it as? Int }?.let { titleRes ->
        title.setText(titleRes)
      }
      checkIcon.apply {
        val selected = getTagMapFromView()["selected"] as? Boolean ?: false
        visibility = if (selected) View.VISIBLE else View.INVISIBLE
      }
    }
  }

  private fun bindPrivacyStatus() {
    with(target as PrivacyStatusHolder) {
      root.setOnClickListener(getOrCreateTagMap()["onSelectedListener"] as? View.OnClickListener)
      // The icon, title and subtitle are set only when "privacyStatusData" is a PrivacyStatusItem;
      // otherwise they keep their earlier content.
      getOrCreateTagMap()["privacyStatusData"].let { it as? PrivacyStatusItem }?.let { model ->
        icon.setImageResource(model.iconRes)
        title.setText(model.labelRes)
        subtitle.setText(model.descriptionRes)
      }
      checkIcon.apply {
        val selected = getOrCreateTagMap()["selected"] as? Boolean ?: false
        // A missing "selected" counts as false, which makes the check icon GONE.
        visibility = if (selected) View.VISIBLE else View.GONE
      }
    }
  }

  /**
   * Binds a RowHolder as an occupation choice, using secondary as the selection marker and
   * primary, cast to TextView, for the label.
   */
  private fun bindOccupationType() {
    with(target as RowHolder) {
      container.setOnClickListener(getTagMapFromConstraintAlt()["onSelectedListener"] as? View.OnClickListener)
      // The label changes only when "occupationType" holds an OccupationType; otherwise primary
      // keeps its text.
      getTagMapFromConstraintAlt()["occupationType"].let { it as? OccupationType }?.let { model ->
        (primary as TextView).text = model.label
      }
      secondary.apply {
        val selected = getTagMapFromConstraintAlt()["selected"] as? Boolean ?: false
        visibility = if (selected) View.VISIBLE else View.GONE
      }
    }
  }
}
