/*
 * Binds one kind of view holder when run as a Runnable, with the integer kind choosing the branch.
 * Each branch casts the payload to that kind's holder type, reads values, listeners and adapters
 * from the holder's tag map by string key, and pushes them onto the holder's views. Map lookups
 * use safe casts, so a missing or mistyped entry becomes null and clears the text, listener or
 * adapter instead of throwing. Only the payload and view casts can throw. Kinds 0 to 12 each have
 * their own branch, and every other value falls through to the summary tags list.
 */
package app.binding2

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.milarex.android.visit.data.api.entity.v2.SummaryTagApiEntity
import com.milarex.android.visit.project.ui.ProjectStaffingController
import com.milarex.android.visit.project.ui.ProjectSummaryTagsController
import com.milarex.android.visit.project.ui.ProjectUserAvatarController
import extras.getTagMap
import imageoptions.ImageCallback
import app.ui.ProjectImageBinder
import java.util.Locale
import app.profile.action.Analytics
import app.profile.action.ProfileTapAction
import profileviews.DescriptionHolder
import profileviews.PostHolder
import app.profile.binding.ToastContainer
import app.binding.ItemViewHolder
import projectlist.getProject
import projectlist.getViewTagMap
import app.onboarding.ScoutStatusResources
import app.onboarding.ViewHelpers
import app.onboarding.ViewTagUtils
import projecttags.applyFontStyles
import projecttags.getStaffingTagMap
import projecttags.getTagMapFromFrameAlt
import projectviews.GraphQlCall
import projectviews.StaffCardHolder
import projectviews.WdsLanguage
import recommendations.getGraphQlTagMap
import runnables.PreDrawRunnable
import staffing.StaffModel
import stafftags.StaffTagUtils
import staffviews.ExtraTextHolder
import staffviews.StaffingHolder
import users.UserModel
import viewext.clipToRoundedOutline
import viewext.getFrameTagMap
import viewext.getMeetupConfiguration
import viewext.setFormattedDate
import viewext.setHexTextColor
import viewhooks.PreDrawHelper
import app.util3.AppUtils
import viewtags.ImageFields

/**
 * The kind must match the payload's runtime type, because each branch casts payload with an
 * unchecked as; a mismatched pair throws ClassCastException inside run.
 */
class BindingTask(val kind: Int, val payload: Any) : Runnable {
    /**
     * Values are read from the tag maps at call time, so running the task again rebinds the views
     * from whatever the maps hold then.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Meetup details: formatted dates, location text and map
                val holder = payload as WdsLanguage
                // The three date views all get the same startsAt value but different format string
                // resources; a null configuration passes a null date to setFormattedDate.
                val startsAtTextView = holder.startsAtTextView as TextView
                val startsAtFrame = getMeetupConfiguration(holder)
                setFormattedDate(
                    startsAtTextView,
                    startsAtFrame?.startsAt,
                    startsAtTextView.resources.getString(2132018141),
                    null,
                )

                val picturesTextView = holder.picturesTextView as TextView
                val picturesFrame = getMeetupConfiguration(holder)
                // Only this view passes Locale.ENGLISH; the other two pass null as the locale.
                setFormattedDate(
                    picturesTextView,
                    picturesFrame?.startsAt,
                    picturesTextView.resources.getString(2132018142),
                    Locale.ENGLISH,
                )

                val dateTextView = holder.dateTextView as TextView
                val dateFrame = getMeetupConfiguration(holder)
                setFormattedDate(
                    dateTextView,
                    dateFrame?.startsAt,
                    dateTextView.resources.getString(2132018143),
                    null,
                )

                val meetupFrame = getMeetupConfiguration(holder)
                // A missing configuration counts as not online, so the address becomes clickable
                // and shows the formatted location text.
                val isOnline = meetupFrame?.isOnline ?: false
                val clickListener = getFrameTagMap(holder)["onLocationClick"] as? View.OnClickListener
                val addressTextView = holder.addressTextView as TextView
                // setOnClickListener makes an Android view clickable, so isClickable has to be set
                // after it to keep online meetups unclickable.
                addressTextView.setOnClickListener(clickListener)
                val clickable = !isOnline
                addressTextView.isClickable = clickable
                // Online meetups show the raw location value; otherwise the value is inserted into
                // a format string resource.
                val locationText = if (isOnline) {
                    getFrameTagMap(holder)["location"] as? CharSequence
                } else {
                    val resources = addressTextView.resources
                    val locValue = getFrameTagMap(holder)["location"] as? CharSequence
                    resources.getString(2132018144, locValue)
                }
                addressTextView.text = locationText

                // The static map image gets the same location listener and the same clickable flag
                // as the address text.
                val mapClickListener = (getFrameTagMap(holder)["onLocationClick"] as? View.OnClickListener)
                val staticMapImage = holder.staticMapImage as ImageView
                staticMapImage.setOnClickListener(mapClickListener)
                staticMapImage.isClickable = clickable
            }
            1 -> {
                // Location row, clickable only when not online
                val holder = payload as ProjectDatabase
                val iconView = holder.iconView
                val orCreateMap = AppUtils.getOrCreateViewTagMap(holder)
                val onClickListener = orCreateMap["onClick"] as? View.OnClickListener
                iconView.setOnClickListener(onClickListener)
                // isOnline == false on a nullable Boolean: a missing or non-Boolean entry gives
                // null, and null == false is false, so the icon stays unclickable, just as for an
                // online location.
                val isOnline = AppUtils.getOrCreateViewTagMap(holder)["isOnline"] as? Boolean
                val iconClickable = isOnline == false
                holder.iconView.isClickable = iconClickable
                val locationText = AppUtils.getOrCreateViewTagMap(holder)["location"] as? CharSequence
                val locationView = holder.textView
                locationView.text = locationText
                val map = AppUtils.getOrCreateViewTagMap(holder)
                val locationClickListener = map["onClick"] as? View.OnClickListener
                locationView.setOnClickListener(locationClickListener)
                // The text view repeats the lookup and the same null-means-unclickable rule, again
                // set after its listener so the listener cannot re-enable clicks.
                val isOnline2 = AppUtils.getOrCreateViewTagMap(holder)["isOnline"] as? Boolean
                val locationClickable = isOnline2 == false
                locationView.isClickable = locationClickable
            }
            2 -> {
                // User avatar item
                val holder = payload as BindingHolder
                val frameLayout = holder.first as FrameLayout
                // The holder must come from the FrameLayout and ShapeableImageView constructor;
                // the other constructor stores an account API in first, and the FrameLayout cast
                // would fail.
                val onClickListener = ImageFields.getUserTagMap(holder)["onClick"] as? View.OnClickListener
                frameLayout.setOnClickListener(onClickListener)
                val shapeableImageView = holder.second as ShapeableImageView
                val userModel = ImageFields.getUserTagMap(holder)["user"] as? UserModel
                // A missing user passes a null avatar to bindAvatar.
                ProjectImageBinder.bindAvatar(shapeableImageView, userModel?.avatar)
            }
            3 -> {
                // Extra text
                val holder = payload as ExtraTextHolder
                val textView = holder.textView
                val tagMap = getTagMap(holder)
                val text = tagMap["extra"]
                // A missing or non-text extra entry sets null and clears the text view.
                textView.text = text as? CharSequence
            }
            4 -> {
                // Recommendations list and recommend button
                val holder = payload as GraphQlCall
                val recyclerView = holder.recyclerView as RecyclerView
                val controller = getGraphQlTagMap(holder)["recommendationsController"] as? ProjectUserAvatarController
                // A missing controller sets a null adapter, which detaches any list shown before.
                recyclerView.adapter = controller?.adapter
                val recommendListener = getGraphQlTagMap(holder)["onRecommendButtonClick"] as? View.OnClickListener
                val recommendButton = holder.recommendButton as Button
                recommendButton.setOnClickListener(recommendListener)
                val isRecommended = getGraphQlTagMap(holder)["isRecommended"] as? Boolean
                // Only an explicit true picks the recommended label; false, null or a missing key
                // all pick the other string.
                val labelRes = if (isRecommended == true) 2132017370 else 2132017369
                recommendButton.setText(labelRes)
                val rv = holder.recyclerView as RecyclerView
                // Registered on the recycler view's pre-draw hook only after the adapter and
                // button are set, with the holder passed along.
                val runnable = PreDrawRunnable(18, rv, holder, false)
                PreDrawHelper.addOnPreDraw(rv, runnable)
            }
            5 -> {
                // Project item
                val holder = payload as ItemViewHolder
                val rootLayout = holder.rootLayout
                val map = getViewTagMap(holder)
                val onClickListener = map["onClick"] as? View.OnClickListener
                rootLayout.setOnClickListener(onClickListener)
                val imageView = holder.imageView
                // getProject is called again for each field; a null project leaves the image URL,
                // title and subtitle null, clearing those views.
                val project = getProject(holder)
                val imageUrl = project?.imageUrl
                ProjectImageBinder.bindImage(imageView, imageUrl, ImageCallback(21))
                val resources = imageView.resources
                val dimension = resources.getDimension(2131166097)
                // The corner radius is a dimension resource read in pixels; the post branch clips
                // its cover image with the same resource.
                clipToRoundedOutline(imageView, dimension)
                val titleText = getProject(holder)?.title
                val titleView = holder.titleView
                titleView.text = titleText
                val titleColor = getProject(holder)?.style?.titleColor
                // The project style's title colour goes through setHexTextColor, with null passed
                // when the project or its style is missing.
                setHexTextColor(titleView, titleColor)
                val subtitleText = getProject(holder)?.subtitle
                holder.subtitleView.text = subtitleText
            }
            6 -> {
                // Staff card, styled by selection state
                val holder = payload as StaffCardHolder
                val staffTagMap = StaffTagUtils.getStaffTagMap(holder)
                // A missing selection flag defaults to false, and this one value drives the
                // elevation, name colour and check mark below.
                val isSelected = (staffTagMap["isSelected"] as? Boolean) ?: false
                val staffTagMap2 = StaffTagUtils.getStaffTagMap(holder)
                val onClickListener = staffTagMap2["onClick"] as? View.OnClickListener
                val root = holder.root as LinearLayout
                root.setOnClickListener(onClickListener)
                val avatarImage = holder.avatarImage as ShapeableImageView
                // Selected and unselected cards read different elevation dimensions, in pixels,
                // from resources.
                val elevationRes = if (isSelected) 2131166069 else 2131166061
                avatarImage.elevation = avatarImage.resources.getDimension(elevationRes)
                val staffTagMap3 = StaffTagUtils.getStaffTagMap(holder)
                val staffModel = staffTagMap3["staff"] as? StaffModel
                val avatarUrl = staffModel?.avatar
                ProjectImageBinder.bindAvatar(avatarImage, avatarUrl)
                val staffTagMap4 = StaffTagUtils.getStaffTagMap(holder)
                val staffModel2 = staffTagMap4["staff"] as? StaffModel
                val name = staffModel2?.name
                val nameView = holder.nameView as TextView
                nameView.text = name
                val colorRes = if (isSelected) 2131100487 else 2131100483
                val res = nameView.resources
                // The colour is resolved against the view's theme, so theme-dependent colour
                // resources resolve for the current theme.
                val color = res.getColor(colorRes, nameView.context.theme)
                nameView.setTextColor(color)
                val checkImage = holder.checkImage as View
                // 0 and 4 are View.VISIBLE and View.INVISIBLE; an unselected check mark keeps its
                // space, so the card does not change size when selection toggles.
                val checkVisibility = if (isSelected) 0 else 4
                checkImage.visibility = checkVisibility
            }
            7 -> {
                // Staffing list
                val holder = payload as ToastContainer
                val epoxyTagMap = ProfileTapAction.getEpoxyTagMap(holder)
                val staffingController = epoxyTagMap["staffingController"] as? ProjectStaffingController
                val recyclerView = holder.recyclerView as EpoxyRecyclerView
                val adapter = staffingController?.adapter
                // A missing controller leaves the staffing list with no adapter.
                recyclerView.adapter = adapter
            }
            8 -> {
                // Post item
                val holder = payload as PostHolder
                val rootLayout = holder.rootLayout
                val map = Analytics.getPostTagMap(holder)
                val onClickListener = map["onClick"] as? View.OnClickListener
                rootLayout.setOnClickListener(onClickListener)
                val imageView = holder.imageView
                val coverPhotoUrl = Analytics.getPost(holder)?.coverPhotoUrl
                // Same image binding and rounded clipping as the project item, using the post's
                // cover photo; a null post clears the image URL, title and summary.
                ProjectImageBinder.bindImage(imageView, coverPhotoUrl, ImageCallback(21))
                val photoRes = imageView.resources
                val dimension = photoRes.getDimension(2131166097)
                clipToRoundedOutline(imageView, dimension)
                val title = Analytics.getPost(holder)?.title
                holder.titleView.text = title
                val summary = Analytics.getPost(holder)?.summary
                holder.summaryView.text = summary
            }
            9 -> {
                // Description with a view-more link
                val holder = payload as ExpandableTextHolder
                val descText = ScoutStatusResources.getExpandableTagMap(holder)["descriptionText"] as? CharSequence
                val descView = holder.descriptionView
                descView.text = descText
                // The view-more text gets the listener even when it is null, which removes any
                // earlier listener.
                val viewMoreClick = ScoutStatusResources.getExpandableTagMap(holder)["onViewMoreClick"] as? View.OnClickListener
                val viewMoreView = holder.viewMoreView as TextView
                viewMoreView.setOnClickListener(viewMoreClick)
            }
            10 -> {
                // Description text
                val holder = payload as DescriptionHolder
                val descText = ViewTagUtils.getDescriptionTagMap(holder)["descriptionText"] as? CharSequence
                holder.descriptionView.text = descText
            }
            11 -> {
                // Staffing footer
                val holder = payload as StaffingHolder
                // Title and name both come from the same staffing entry; a missing entry clears
                // both views.
                val staffModel = getStaffingTagMap(holder)["staffing"] as? StaffModel
                holder.titleView.text = staffModel?.title
                val staffModel2 = getStaffingTagMap(holder)["staffing"] as? StaffModel
                holder.nameView.text = staffModel2?.name
            }
            12 -> {
                // Summary tag; location tags are clickable, remote visit tags are highlighted
                val holder = payload as ProjectDatabase
                val tag = ViewHelpers.getSummaryTag(holder)
                // Only LOCATION tags are clickable; with no tag, null is compared with LOCATION
                // and gives false.
                val clickable = tag?.type == SummaryTagApiEntity.Type.LOCATION
                val orCreateMap = ViewHelpers.getOrCreateTagMap2(holder)
                val onClickListener = orCreateMap["onClick"] as? View.OnClickListener
                val rootView = holder.rootView
                rootView.setOnClickListener(onClickListener)
                // Set after the listener, since setOnClickListener alone would leave every tag
                // clickable.
                rootView.isClickable = clickable
                val imageView = holder.iconView
                val iconUrl = ViewHelpers.getSummaryTag(holder)?.icon?.url
                ProjectImageBinder.bindImage(imageView, iconUrl, ImageCallback(21))
                val text = ViewHelpers.getSummaryTag(holder)?.label
                val titleView = holder.textView
                titleView.text = text
                // REMOTE_VISIT tags switch both the colour resource and the font style to bold;
                // every other type, or no tag at all, gets the normal colour and font.
                val remoteVisitStyle = ViewHelpers.getSummaryTag(holder)?.type == SummaryTagApiEntity.Type.REMOTE_VISIT
                val colorRes = if (remoteVisitStyle) 2131100497 else 2131100485
                val res = titleView.resources
                val color = res.getColor(colorRes, titleView.context.theme)
                titleView.setTextColor(color)
                val fontStyle = if (remoteVisitStyle) "bold" else "normal"
                applyFontStyles(titleView, fontStyle)
            }
            else -> {
                // Summary tags list
                val holder = payload as SummaryTagsHolder
                val tagMap = getTagMapFromFrameAlt(holder)
                val summaryTagsController = tagMap["summaryTagsController"] as? ProjectSummaryTagsController
                val recyclerView = holder.recyclerView as EpoxyRecyclerView
                val adapter = summaryTagsController?.adapter
                recyclerView.adapter = adapter
            }
        }
    }
}
