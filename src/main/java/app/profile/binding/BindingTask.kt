/*
 * Copies UI state held in each view holder's tag map onto Android views, as a Runnable whose
 * integer kind selects one of thirty bindings. Each branch casts target to the holder type it
 * expects, reads values by string key through that holder's tag map accessor, and writes them to
 * views as click listeners, texts, visibilities, image sources, colors and enablement. Map entries
 * are read with as? casts, so a missing or mistyped entry becomes null or false and the view is
 * cleared or hidden. Case 17 also writes into a nested staff holder's map and rebinds it, and the
 * default branch queues a further PostedRunnable for the next pre-draw.
 */
package app.profile.binding

import android.content.res.ColorStateList
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import articlecard.getCardDataTagMap
import articlecard.getDeadlineTagMap
import articlecard.getFirstImageUrl
import articlecard.getSecondImageUrl
import cardbinding.getCardTagMap
import cardbinding.getClipTagMap
import cardbinding.getCompanyLogoTagMap
import cardbinding.getImagesTagMap
import cardbinding.getLayoutTagMapK
import cardbinding.getOrCreateArrayTagMap
import cardbinding.getOrCreateCardTagMap
import cardbinding.getShowMoreOverlayCount
import cardbinding.getViewHolderTagMap
import colors.colorStateList
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.imageview.ShapeableImageView
import com.milarex.android.visit.data.api.entity.v2.ImageApiEntity
import com.milarex.android.visit.profile.ui.view.AutoXScalingTextView
import com.milarex.android.visit.profile.ui.view.ProfileItemCardLockIconTextView
import com.milarex.android.visit.profile.ui.view.privacystatus.ProfilePrivacyStatusDropdownView
import com.milarex.android.visit.project.ui.ProjectUserAvatarController
import com.milarex.android.visit.project.view.ProjectImageGalleryView
import com.milarex.design.widget.IconButton
import companylogo.getCompanyTagMap
import companyrow.CompanyLogoHolder
import companyrow.ProjectImagesHolder
import companyrow.getAvatarTagMap
import companyrow.getSubmitTagMap
import companytags.getCompany
import companytags.getTagMap
import deadline.DeadlineHolder
import description.getDescriptionTagMap
import entry.EntryState
import figurecard.MeetupHeldAtBinding
import flowprofile.ProfileStepKind
import footer.getFooterTagMap
import forms.FormState
import formstate.ClickableCardHolder
import formstate.getStateTagMap
import iconlabel.getToastTagMap
import iconlabelview.IconTextHolder
import imageloader.bindImageSource
import imageloader.bindImageUrl
import imageoptions.ImageOptions
import imagesource.ImageSource
import java.util.Date
import loading.Loading
import mediacard.MediaCardHolder
import model.CompanyInfo
import periodform.getHolderTagMap
import profilecard.getProfileCardTagMap
import profilecard.getTextTagMap
import profilecards.getEntryTagMap
import profilecards.getProjectFromCoordinatorTag
import profilecards.getStaffTagMap
import profilecards.getState
import profilecards.getStateFromFrameTag
import profilecards.rebindStaffCard
import profilecards.setTextIfChanged
import projectcard.ProjectCardHolder
import publishform.getAcademicTagMap
import tagviews.IconTagHolder
import tasks.PostedRunnable
import app.binding.TextViewHolder
import viewbindings.ImagePairHolder
import viewbindings.ItemHolder
import viewbindings.MeetupHolder
import viewbindings.PositionsHolder
import viewbindings.ProfileCardHolder
import viewbindings.StaffHolder
import viewbindings.SubmitBarHolder
import viewstyle.clipToRoundedOutline
import viewstyle.getHeaderTagMap
import viewstyle.setHexTextColor
import viewtools.PostHelper

/**
 * Copies the values stored in a view holder's tag map onto its views; [kind] selects
 * which holder type [target] is and which binding runs.
 */
class BindingTask(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    /**
     * Each branch casts target with a plain as, so pairing a kind with the wrong holder type, or a
     * null target, throws before any view is touched. Tag map reads use as?, so an absent key or a
     * value of another type yields null, and Boolean flags then fall back to false through the
     * elvis operator.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Binds a profile card from its tag map. Title, description and duration are
                // assigned even when null, which clears any text left from an earlier binding of
                // the same views.
                val holder = target as ProfileCardHolder
                (holder.card as MaterialCardView).setOnClickListener(holder.getProfileCardTagMap()["onCardClick"] as? View.OnClickListener)
                val title = holder.titleText as ProfileItemCardLockIconTextView
                title.setText(holder.getProfileCardTagMap()["title"] as? CharSequence)
                // An absent or non-Boolean needsShowLockIcon passes false here.
                title.setDrawableVisible(holder.getProfileCardTagMap()["needsShowLockIcon"] as? Boolean ?: false)
                (holder.descriptionText as TextView).text = holder.getProfileCardTagMap()["description"] as? CharSequence
                (holder.durationText as TextView).text = holder.getProfileCardTagMap()["duration"] as? CharSequence
            }
            1 -> {
                // The background image changes only when backgroundResId holds an Int; otherwise
                // the image from the previous binding stays on the view.
                val holder = target as MeetupHeldAtBinding
                (holder.card as MaterialCardView).setOnClickListener(holder.getClipTagMap()["onCardClick"] as? View.OnClickListener)
                (holder.getClipTagMap()["backgroundResId"] as? Int)?.let {
                    (holder.backgroundImage as ImageView).setImageResource(it)
                }
                val title = holder.titleText as ProfileItemCardLockIconTextView
                title.setText(holder.getClipTagMap()["title"] as? CharSequence)
                title.setDrawableVisible(holder.getClipTagMap()["needsShowLockIcon"] as? Boolean ?: false)
                (holder.durationText as TextView).text = holder.getClipTagMap()["duration"] as? CharSequence
                val prefix = holder.prefixText as TextView
                prefix.text = holder.getClipTagMap()["displayFigurePrefix"] as? CharSequence
                // The prefix is set to GONE, not INVISIBLE, when displayFigurePrefix is null or
                // has zero length, so it takes no space beside the figure. The suffix below
                // follows the same rule with displayFigureSuffix.
                prefix.visibility = if (!(holder.getClipTagMap()["displayFigurePrefix"] as? CharSequence).isNullOrEmpty()) View.VISIBLE else View.GONE
                (holder.figureText as AutoXScalingTextView).setText(holder.getClipTagMap()["displayFigure"] as? CharSequence)
                val suffix = holder.suffixText as TextView
                suffix.text = holder.getClipTagMap()["displayFigureSuffix"] as? CharSequence
                suffix.visibility = if (!(holder.getClipTagMap()["displayFigureSuffix"] as? CharSequence).isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            2 -> {
                // Only the click listener is bound here; a missing onClick entry sets a null
                // listener on the card.
                val holder = target as ClickableCardHolder
                (holder.card as MaterialCardView).setOnClickListener(holder.getViewHolderTagMap()["onClick"] as? View.OnClickListener)
            }
            3 -> {
                // All three images load through bindImageSource with the same ImageOptions(21).
                // Each small image is hidden when its URL entry is absent, so each visibility
                // check repeats the map lookup used for loading.
                val holder = target as MediaCardHolder
                (holder.card as MaterialCardView).setOnClickListener(holder.getCardTagMap()["onCardClick"] as? View.OnClickListener)
                (holder.backgroundImage as ImageView).bindImageSource(
                    holder.getCardTagMap()["backgroundImageUrl"] as? ImageSource,
                    ImageOptions(21),
                )
                (holder.playIcon as ImageView).visibility = if (holder.getCardTagMap()["needsShowPlayIcon"] as? Boolean ?: false) View.VISIBLE else View.GONE
                val title = holder.titleText as ProfileItemCardLockIconTextView
                title.setText(holder.getCardTagMap()["title"] as? CharSequence)
                title.setDrawableVisible(holder.getCardTagMap()["needsShowLockIcon"] as? Boolean ?: false)
                (holder.imageProject as TextView).text = holder.getCardTagMap()["duration"] as? CharSequence
                val firstSmallImage = holder.firstSmallImage as ShapeableImageView
                firstSmallImage.bindImageSource(
                    holder.getCardTagMap()["firstSmallImageUrl"] as? ImageSource,
                    ImageOptions(21),
                )
                firstSmallImage.visibility = if (holder.getCardTagMap()["firstSmallImageUrl"] as? ImageSource != null) View.VISIBLE else View.GONE
                val secondSmallImage = holder.secondSmallImage as ShapeableImageView
                secondSmallImage.bindImageSource(
                    holder.getCardTagMap()["secondSmallImageUrl"] as? ImageSource,
                    ImageOptions(21),
                )
                secondSmallImage.visibility = if (holder.getCardTagMap()["secondSmallImageUrl"] as? ImageSource != null) View.VISIBLE else View.GONE
                // The overlay text is always formatted with getShowMoreOverlayCount but is shown
                // only when that count exceeds 1. With a count of 1 the view is GONE; with a count
                // of 4 it is visible and shows the string formatted with 4.
                val moreText = (holder.card as MaterialCardView).resources.getString(2132017964, holder.getShowMoreOverlayCount())
                val more = holder.skeletonImageProject as TextView
                more.text = moreText
                more.visibility = if (holder.getShowMoreOverlayCount() <= 1) View.GONE else View.VISIBLE
            }
            4 -> {
                // Sets the click listener and clips both images to one rounded outline radius,
                // read as a dimension from the card's resources. No image or text values are read
                // from the tag map in this case.
                val holder = target as ImagePairHolder
                (holder.card as MaterialCardView).setOnClickListener(holder.getOrCreateCardTagMap()["onClick"] as? View.OnClickListener)
                val card = holder.card as MaterialCardView
                (holder.firstImage as View).clipToRoundedOutline(card.resources.getDimension(2131166097))
                (holder.secondImage as View).clipToRoundedOutline(card.resources.getDimension(2131166097))
            }
            5 -> {
                // The first image URL decides the card's whole style. With a cover present, the
                // cover shows, the background hides, and the URL bar, URL text, icon, title and
                // publish time take the first resource of each pair. With no cover, the background
                // image shows and the second resources are used.
                val holder = target as ItemHolder
                (holder.card as MaterialCardView).setOnClickListener(holder.getCardDataTagMap()["onCardClick"] as? View.OnClickListener)
                val cover = holder.coverImage as ImageView
                cover.bindImageSource(holder.getFirstImageUrl(), ImageOptions(21))
                cover.visibility = if (holder.getFirstImageUrl() != null) View.VISIBLE else View.GONE
                val background = holder.backgroundImage as ImageView
                background.bindImageSource(
                    holder.getCardDataTagMap()["backgroundImageUrl"] as? CharSequence,
                    ImageOptions(21),
                )
                background.visibility = if (holder.getFirstImageUrl() == null) View.VISIBLE else View.GONE
                // Background drawable of the URL bar: 2131231072 when a cover image exists, else
                // 2131231073.
                val urlBackground = if (holder.getFirstImageUrl() != null) 2131231072 else 2131231073
                val urlLayout = holder.urlLayout as ConstraintLayout
                urlLayout.setOnClickListener(holder.getCardDataTagMap()["onCardUrlClick"] as? View.OnClickListener)
                urlLayout.setBackgroundResource(urlBackground)
                // The URL bar shows only for a non-empty displayUrl. Its listener and background
                // are still set while it is hidden.
                urlLayout.visibility = if (!(holder.getCardDataTagMap()["displayUrl"] as? CharSequence).isNullOrEmpty()) View.VISIBLE else View.GONE
                (holder.placeholderImage as ImageView).visibility = if (holder.getSecondImageUrl() == null) View.VISIBLE else View.GONE
                // Placeholder and thumbnail are complementary on getSecondImageUrl: for any card
                // exactly one of the two is VISIBLE.
                val thumbnail = holder.thumbnailView as ShapeableImageView
                thumbnail.bindImageSource(holder.getSecondImageUrl(), ImageOptions(21))
                thumbnail.visibility = if (holder.getSecondImageUrl() != null) View.VISIBLE else View.GONE
                val urlColor = if (holder.getFirstImageUrl() != null) 2131100629 else 2131100485
                val urlText = holder.detailView as TextView
                urlText.text = holder.getCardDataTagMap()["displayUrl"] as? CharSequence
                urlText.setTextColor(urlText.context.getColor(urlColor))
                val urlIconColor = if (holder.getFirstImageUrl() != null) 2131100629 else 2131100485
                val urlIcon = holder.iconView as ImageView
                urlIcon.imageTintList = colorStateList(urlIcon.context, urlIconColor)
                // The title pair differs from the URL pair in its fallback, 2131100487 instead of
                // 2131100485. The same resolved color also tints the lock drawable, so icon and
                // text match.
                val titleColor = if (holder.getFirstImageUrl() != null) 2131100629 else 2131100487
                val title = holder.titleView as ProfileItemCardLockIconTextView
                title.setText(holder.getCardDataTagMap()["title"] as? CharSequence)
                title.setTextColor(title.context.getColor(titleColor))
                title.setDrawableTintColor(title.context.getColor(titleColor))
                title.setDrawableVisible(holder.getCardDataTagMap()["needsShowLockIcon"] as? Boolean ?: false)
                // Publish time is hidden when its text is null or empty, after its text and color
                // have been set.
                val publishTimeColor = if (holder.getFirstImageUrl() != null) 2131100628 else 2131100485
                val publishTime = holder.publishTimeView as TextView
                publishTime.text = holder.getCardDataTagMap()["publishTime"] as? CharSequence
                publishTime.setTextColor(publishTime.context.getColor(publishTimeColor))
                publishTime.visibility = if ((holder.getCardDataTagMap()["publishTime"] as? CharSequence).isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            6 -> {
                // The close listener goes on otherPositionsFirst, cast to ImageView here, while
                // case 20 casts the same field to Button. The privacy dropdown shows only when
                // isMyProfile is true.
                val holder = target as PositionsHolder
                (holder.otherPositionsFirst as ImageView).setOnClickListener(holder.getHeaderTagMap()["onCloseClicked"] as? View.OnClickListener)
                (holder.otherPositionsOthers as ProfilePrivacyStatusDropdownView).visibility =
                    if (holder.getHeaderTagMap()["isMyProfile"] as? Boolean ?: false) View.VISIBLE else View.GONE
            }
            7 -> {
                // Enablement defaults to false when isSubmitEnabled is absent, so the button stays
                // disabled until the map holds true.
                val holder = target as SubmitBarHolder
                (holder.submitButton as IconButton).isEnabled = holder.getSubmitTagMap()["isSubmitEnabled"] as? Boolean ?: false
                (holder.submitButton as IconButton).setOnClickListener(holder.getSubmitTagMap()["onSubmitClick"] as? View.OnClickListener)
            }
            8 -> {
                // Loads the avatar from imageUrl and sets the name. Both entries must be Strings:
                // a CharSequence that is not a String yields null.
                val holder = target as AvatarNameHolder
                holder.avatarImage.bindImageSource(holder.getAvatarTagMap()["imageUrl"] as? String, ImageOptions(21))
                holder.nameText.text = holder.getAvatarTagMap()["name"] as? String
            }
            9 -> {
                // Reads name from the footer tag map; a value that is not a String clears the
                // text.
                val holder = target as SingleTextHolder
                (holder.textView as TextView).text = holder.getFooterTagMap()["name"] as? String
            }
            10 -> {
                // Reuses MediaCardHolder with secondSmallImage cast to IconButton. The button is
                // enabled only when the map's state entry is a FormState whose isValid is true; a
                // missing state gives false.
                val holder = target as MediaCardHolder
                (holder.secondSmallImage as IconButton).isEnabled = (holder.getStateTagMap()["state"] as? FormState)?.isValid ?: false
            }
            11 -> {
                // Binds the edit form. The start and end texts go through setTextIfChanged rather
                // than direct assignment, and each field's listener is set before its text.
                val holder = target as EditFieldsHolder
                holder.selectImageButton.setOnClickListener(holder.getHolderTagMap()["onSelectImageClick"] as? View.OnClickListener)
                holder.startEditText.also { it.setOnClickListener(holder.getHolderTagMap()["onStartClick"] as? View.OnClickListener) }
                    .setTextIfChanged(holder.getHolderTagMap()["start"] as? String)
                holder.endEditText.also { it.setOnClickListener(holder.getHolderTagMap()["onEndClick"] as? View.OnClickListener) }
                    .setTextIfChanged(holder.getHolderTagMap()["end"] as? String)
                // The delete button is hidden only when isNew is exactly true; a missing or
                // non-Boolean isNew leaves it visible.
                holder.deleteButton.also { it.setOnClickListener(holder.getHolderTagMap()["onDeleteClick"] as? View.OnClickListener) }
                    .visibility = if (holder.getHolderTagMap()["isNew"] as? Boolean != true) View.VISIBLE else View.GONE
                holder.submitButton.isEnabled = holder.getHolderTagMap()["isSubmitEnabled"] as? Boolean ?: false
                holder.submitButton.setOnClickListener(holder.getHolderTagMap()["onSubmitClick"] as? View.OnClickListener)
            }
            12 -> {
                // Follows the pattern of case 11 with a single publish time field. Delete is
                // hidden only when isNew is true, and submit is enabled only when isSubmitEnabled
                // is true.
                val holder = target as AcademicFields
                holder.publishTimeEditText.setOnClickListener(holder.getAcademicTagMap()["onPublishTimeClick"] as? View.OnClickListener)
                holder.publishTimeEditText.setTextIfChanged(holder.getAcademicTagMap()["publishTime"] as? String)
                holder.deleteButton.also { it.setOnClickListener(holder.getAcademicTagMap()["onDeleteClick"] as? View.OnClickListener) }
                    .visibility = if (holder.getAcademicTagMap()["isNew"] as? Boolean != true) View.VISIBLE else View.GONE
                holder.submitButton.isEnabled = holder.getAcademicTagMap()["isSubmitEnabled"] as? Boolean ?: false
                holder.submitButton.setOnClickListener(holder.getAcademicTagMap()["onSubmitClick"] as? View.OnClickListener)
            }
            // Casts target to CarouselLayoutManager and calls its w0; nothing is read from a tag
            // map.
            13 -> (target as CarouselLayoutManager).w0()
            14 -> {
                // Binds the entry button from the EntryState in the entry tag map, reading that
                // state twice under the same key.
                val holder = target as SingleTextHolder
                val button = holder.textView as Button
                val state = holder.getEntryTagMap()["state"] as? EntryState
                val project = state?.project
                // Entry is possible only for a project not entered yet and while nothing is loading.
                button.isEnabled = state != null && project != null && project.isEntered != true && state.loadState !is Loading
                val entryState = holder.getEntryTagMap()["state"] as? EntryState
                // The label is 2132018101 only when isEntered is exactly true; false or null picks
                // 2132018100. For example, a project with isEntered null and a loadState that is
                // not Loading gives an enabled button labelled 2132018100.
                button.setText(if (entryState?.project?.isEntered == true) 2132018101 else 2132018100)
            }
            15 -> {
                // Both avatars load through bindImageUrl with the String URL directly, unlike the
                // bindImageSource calls in other cases.
                val holder = target as StaffHolder
                (holder.staffAvatar as ShapeableImageView).bindImageUrl(holder.getStaffTagMap()["firstStaffAvatarUrl"] as? String)
                (holder.companyAvatar as ShapeableImageView).bindImageUrl(holder.getStaffTagMap()["companyAvatarUrl"] as? String)
                val itemCount = holder.getStaffTagMap()["flowProfileItemCount"] as? Int
                val itemCountText = holder.itemCountText as TextView
                // The count text has two forms. Any count other than exactly 1, null included,
                // formats 2132018112 with the count; a count of 1 formats 2132018111 with the
                // first item's name string. Example: a count of 3 gives the first form with 3,
                // while a count of 1 without firstFlowProfileItemNameResId gives null and clears
                // the text.
                itemCountText.text = if (itemCount == null || itemCount != 1) {
                    itemCountText.resources.getString(2132018112, holder.getStaffTagMap()["flowProfileItemCount"] as? Int)
                } else {
                    (holder.getStaffTagMap()["firstFlowProfileItemNameResId"] as? Int)?.let {
                        itemCountText.resources.getString(2132018111, itemCountText.resources.getString(it))
                    }
                }
                val companyName = holder.companyNameText as TextView
                // The company name is always wrapped by 2132018108; a missing name is still
                // passed, as a null format argument.
                companyName.text = companyName.resources.getString(2132018108, holder.getStaffTagMap()["companyName"] as? String)
            }
            16 -> {
                // Binds a project card from getState through null-safe chains, so a null state,
                // project or company clears the related text. The title and the company name are
                // each written to two views.
                val holder = target as ProjectCardHolder
                (holder.titleText as TextView).text = holder.getState()?.project?.title
                (holder.companyNameText as TextView).text = holder.getState()?.company?.name
                val container = holder.container as ConstraintLayout
                // The container is clipped with the same dimension resource used in cases 4 and
                // 25.
                container.clipToRoundedOutline(container.resources.getDimension(2131166097))
                (holder.companyLabelText as TextView).text = holder.getState()?.company?.name
                (holder.projectLabelText as TextView).text = holder.getState()?.project?.title
                (holder.projectImage as ImageView).bindImageSource(holder.getState()?.project?.image, ImageOptions(21))
            }
            17 -> {
                // Reuses ItemHolder with urlLayout, iconView, thumbnailView and publishTimeView
                // cast to TextView and detailView cast to StaffHolder. This kind must therefore be
                // paired with a holder whose views have those types, unlike the views bound in
                // case 5.
                val holder = target as ItemHolder
                (holder.urlLayout as TextView).text = holder.getStateFromFrameTag()?.profile?.title
                (holder.iconView as TextView).text = holder.getStateFromFrameTag()?.profile?.companyName
                val companyLabel = holder.thumbnailView as TextView
                // Both labels format the company name. The second is formatted with the thumbnail
                // view's resources and written to publishTimeView.
                companyLabel.text = companyLabel.resources.getString(2132018121, holder.getStateFromFrameTag()?.profile?.companyName)
                val projectLabel = companyLabel.resources.getString(2132018122, holder.getStateFromFrameTag()?.profile?.companyName)
                (holder.publishTimeView as TextView).text = projectLabel
                // Every write to the nested staff map is followed by rebindStaffCard, so the staff
                // card is rebound five times. During the earlier rebinds, keys not yet written
                // still hold whatever the map held before.
                val staff = holder.detailView as StaffHolder
                staff.getStaffTagMap()["companyAvatarUrl"] = holder.getStateFromFrameTag()?.profile?.companyAvatarUrl
                staff.rebindStaffCard()
                staff.getStaffTagMap()["companyName"] = holder.getStateFromFrameTag()?.profile?.companyName
                staff.rebindStaffCard()
                // Maps the first step kind to its name resource, and an empty item list gives
                // null. The when has no else, so as an expression it must cover null and every
                // ProfileStepKind value.
                staff.getStaffTagMap()["firstFlowProfileItemNameResId"] = holder.getStateFromFrameTag()?.profile?.let { profile ->
                    when (profile.items.firstOrNull()) {
                        null -> null
                        ProfileStepKind.PROJECT_FEATURE_MOTIVE -> 2132018109
                        ProfileStepKind.QUESTION -> 2132018105
                        ProfileStepKind.PROCESS -> 2132018107
                        ProfileStepKind.KEY_NUMBER -> 2132018110
                        ProfileStepKind.SCHEDULE -> 2132018113
                    }
                }
                staff.rebindStaffCard()
                staff.getStaffTagMap()["firstStaffAvatarUrl"] = holder.getStateFromFrameTag()?.profile?.staffAvatarUrl
                staff.rebindStaffCard()
                // The item count is null when the profile is missing, and case 15 then uses the
                // 2132018112 form. With one item of kind QUESTION, case 15 shows 2132018111
                // wrapping the string 2132018105.
                staff.getStaffTagMap()["flowProfileItemCount"] = holder.getStateFromFrameTag()?.profile?.items?.size
                staff.rebindStaffCard()
            }
            18 -> {
                // Shows either the project image or the shimmer skeleton, never both, depending on
                // whether the coordinator tag's project has an image.
                val holder = target as MediaCardHolder
                (holder.imageProject as ImageView).visibility =
                    if (holder.getProjectFromCoordinatorTag()?.image != null) View.VISIBLE else View.GONE
                (holder.skeletonImageProject as ShimmerFrameLayout).visibility =
                    if (holder.getProjectFromCoordinatorTag()?.image == null) View.VISIBLE else View.GONE
                val button = holder.firstSmallImage as Button
                // The button label is 2132017370 only when hasCandidate is exactly true; a missing
                // project or a false value picks 2132017369.
                button.text = button.resources.getString(
                    if (holder.getProjectFromCoordinatorTag()?.hasCandidate == true) 2132017370 else 2132017369,
                )
            }
            19 -> {
                // Logo and name share the map's onClick listener and both read the CompanyInfo
                // entry. A missing company clears the name and passes a null avatar URL.
                val holder = target as CompanyLogoHolder
                (holder.logoImage as ShapeableImageView).setOnClickListener(holder.getCompanyTagMap()["onClick"] as? View.OnClickListener)
                (holder.logoImage as ShapeableImageView).bindImageUrl((holder.getCompanyTagMap()["company"] as? CompanyInfo)?.avatarUrl)
                val name = holder.nameText as TextView
                name.setOnClickListener(holder.getCompanyTagMap()["onClick"] as? View.OnClickListener)
                name.text = (holder.getCompanyTagMap()["company"] as? CompanyInfo)?.name
            }
            20 -> {
                // All three position buttons take the company color through setHexTextColor; the
                // value is passed on even when getCompany returns null.
                val holder = target as PositionsHolder
                (holder.otherPositionsFirst as Button).setHexTextColor(holder.getCompany()?.color)
                (holder.otherPositionsSecond as Button).setHexTextColor(holder.getCompany()?.color)
                (holder.otherPositionsOthers as Button).setHexTextColor(holder.getCompany()?.color)
            }
            21 -> {
                // The icon resource is set only when iconResId is present, so a missing entry
                // leaves the previous icon. The tag text is always overwritten.
                val holder = target as IconTagHolder
                (holder.getTagMap()["iconResId"] as? Int)?.let { holder.iconImage.setImageResource(it) }
                holder.tagText.text = holder.getTagMap()["tagText"] as? CharSequence
            }
            22 -> {
                // Icon and label share one onClick listener. As in case 21, the icon changes only
                // when iconResId holds an Int.
                val holder = target as IconTextHolder
                (holder.iconImage as ImageView).setOnClickListener(holder.getToastTagMap()["onClick"] as? View.OnClickListener)
                (holder.getToastTagMap()["iconResId"] as? Int)?.let { (holder.iconImage as ImageView).setImageResource(it) }
                holder.labelText.also { it.setOnClickListener(holder.getToastTagMap()["onClick"] as? View.OnClickListener) }
                    .text = holder.getToastTagMap()["textValue"] as? CharSequence
            }
            23 -> {
                // Cases 23, 24 and 28 each copy one CharSequence entry into a single TextView,
                // clearing it when the entry is missing.
                val holder = target as DescriptionHolder
                holder.descriptionText.text = holder.getDescriptionTagMap()["descriptionText"] as? CharSequence
            }
            24 -> {
                val holder = target as TextViewHolder
                holder.textView.text = holder.getTextTagMap()["text"] as? CharSequence
            }
            25 -> {
                // A missing or non-List images entry becomes an empty list. The as? check covers
                // only the List type, not its element type, which is erased at runtime.
                val holder = target as ProjectImagesHolder
                (holder.projectImages as ProjectImageGalleryView).setImages(
                    holder.getImagesTagMap()["images"] as? List<ImageApiEntity> ?: emptyList(),
                )
                val gallery = holder.projectImages as ProjectImageGalleryView
                gallery.clipToRoundedOutline(gallery.resources.getDimension(2131166097))
            }
            26 -> {
                // Mirrors case 19 on AvatarNameHolder, reading the company logo tag map.
                val holder = target as AvatarNameHolder
                holder.avatarImage.setOnClickListener(holder.getCompanyLogoTagMap()["onClick"] as? View.OnClickListener)
                holder.avatarImage.bindImageUrl((holder.getCompanyLogoTagMap()["company"] as? CompanyInfo)?.avatarUrl)
                holder.nameText.setOnClickListener(holder.getCompanyLogoTagMap()["onClick"] as? View.OnClickListener)
                holder.nameText.text = (holder.getCompanyLogoTagMap()["company"] as? CompanyInfo)?.name
            }
            27 -> {
                // companyColor is an Int color value. When it is absent the badge tint is set to
                // null, but the lookingFor text color is left as it was, because only the let
                // branch changes it.
                val holder = target as MeetupHolder
                (holder.meetupBadge as TextView).backgroundTintList =
                    (holder.getLayoutTagMapK()["companyColor"] as? Int)?.let { ColorStateList.valueOf(it) }
                (holder.meetupBadge as TextView).visibility =
                    if (holder.getLayoutTagMapK()["isMeetup"] as? Boolean ?: false) View.VISIBLE else View.GONE
                val lookingFor = holder.lookingForText as TextView
                lookingFor.text = holder.getLayoutTagMapK()["lookingFor"] as? CharSequence
                (holder.getLayoutTagMapK()["companyColor"] as? Int)?.let { lookingFor.setTextColor(it) }
                (holder.attendText as TextView).text = holder.getLayoutTagMapK()["attendText"] as? CharSequence
            }
            28 -> {
                val holder = target as TitleHolder
                holder.titleText.text = holder.getOrCreateArrayTagMap()["titleText"] as? CharSequence
            }
            else -> {
                // Every kind outside 0 to 28, negative values included, reaches this branch and is
                // treated as a DeadlineHolder.
                val holder = target as DeadlineHolder
                (holder.titleText as TextView).text = holder.getDeadlineTagMap()["title"] as? CharSequence
                val deadline = holder.deadlineText as TextView
                // The deadline Date is passed as a format argument to 2132018133; a missing date
                // is passed as null.
                deadline.text = deadline.resources.getString(2132018133, holder.getDeadlineTagMap()["deadlineAt"] as? Date)
                val controller = holder.getDeadlineTagMap()["exposedCandidatesController"] as? ProjectUserAvatarController
                // The recycler view takes the adapter of the controller stored under
                // exposedCandidatesController; with no controller, its adapter is set to null.
                val epoxyAdapter = controller?.adapter
                val recyclerView = holder.candidatesList as RecyclerView
                recyclerView.adapter = epoxyAdapter
                // After the adapter is set, a PostedRunnable of kind 17 carrying the recycler view
                // and holder is queued through PostHelper.runOnPreDraw. It runs at the list's next
                // pre-draw rather than immediately.
                PostHelper.runOnPreDraw(recyclerView, PostedRunnable(17, recyclerView, holder, false))
            }
        }
    }
}
