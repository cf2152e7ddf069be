/*
 * Builds the view for one experience entry. It inflates a ConstraintLayout, checks eight child
 * views in a fixed order, and keeps six of them plus the root in a MeetupHeldAtBinding. Most
 * setters follow one pattern: put the value into the binding's tag map under a string key, then
 * pass the binding to ViewHelpers.postBind. State set through these setters therefore lives in
 * that map rather than in fields of this class. Nothing is read back from the map here.
 */
package app.profile.ui2

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.milarex.android.visit.profile.ui.view.MitaTiaDurationView
import fragments.YearMonthDuration
import itembindings.MeetupHeldAtBinding
import app.onboarding.ViewHelpers

class ExperienceItemView : FrameLayout {
    @JvmField
    val binding: MeetupHeldAtBinding

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(2131558757, this, false)
        addView(view)
        // missingId is advanced just before each lookup, so the exception names the first child in
        // this order that is absent. For example, if the duration view is missing, the later
        // lookups never run and the message names ID 2131362160.
        binding = run {
            var missingId = 2131362110
            val textView = ViewBindings.findChildViewById<TextView>(view, 2131362110)
            if (textView != null) {
                missingId = 2131362160
                val durationView = ViewBindings.findChildViewById<MitaTiaDurationView>(view, 2131362160)
                if (durationView != null) {
                    missingId = 2131362276
                    // The Guideline and the ImageView with ID 2131362333 are tested only for
                    // presence. Neither is stored in the binding.
                    if (ViewBindings.findChildViewById<Guideline>(view, 2131362276) != null) {
                        missingId = 2131362310
                        val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131362310)
                        if (imageView != null) {
                            missingId = 2131362333
                            if (ViewBindings.findChildViewById<ImageView>(view, 2131362333) != null) {
                                missingId = 2131362613
                                val imageButton = ViewBindings.findChildViewById<ImageButton>(view, 2131362613)
                                if (imageButton != null) {
                                    missingId = 2131362621
                                    val secondTextView = ViewBindings.findChildViewById<TextView>(view, 2131362621)
                                    if (secondTextView != null) {
                                        missingId = 2131363131
                                        val thirdTextView = ViewBindings.findChildViewById<TextView>(view, 2131363131)
                                        if (thirdTextView != null) {
                                            // Arguments follow MeetupHeldAtBinding's constructor
                                            // order: the root, then the found children in lookup
                                            // order, skipping the two presence-only views.
                                            return@run MeetupHeldAtBinding(
                                                view as ConstraintLayout,
                                                textView,
                                                durationView,
                                                imageView,
                                                imageButton,
                                                secondTextView,
                                                thirdTextView
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the numeric ID into its resource name for the message. It
            // throws Resources.NotFoundException if the ID cannot be resolved.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    fun setCompanyId(companyId: String?) {
    }

    /**
     * The listener is stored under "onCompanyClick"; a null listener is passed to put unchanged.
     */
    fun setOnCompanyClick(onClickListener: OnClickListener?) {
        ViewHelpers.getTagMap(binding).put("onCompanyClick", onClickListener)
        ViewHelpers.postBind(binding)
    }

    fun setExperienceUuid(experienceUuid: String?) {
    }

    /**
     * Stored under "onExpandDescription". Whatever the bind reads, this setter itself changes no
     * view state directly.
     */
    fun setOnExpandDescription(onClickListener: OnClickListener?) {
        ViewHelpers.getTagMap(binding).put("onExpandDescription", onClickListener)
        ViewHelpers.postBind(binding)
    }

    /**
     * Boolean flags are boxed when put into the map, and each flag setter writes its own key
     * before calling postBind.
     */
    fun setIsExperienceClickable(isExperienceClickable: Boolean) {
        ViewHelpers.getTagMap(binding).put("isExperienceClickable", isExperienceClickable)
        ViewHelpers.postBind(binding)
    }

    /**
     * The expanded state is kept only as the "isDescriptionExpanded" entry; this class holds no
     * copy of it.
     */
    fun setIsDescriptionExpanded(isDescriptionExpanded: Boolean) {
        ViewHelpers.getTagMap(binding).put("isDescriptionExpanded", isDescriptionExpanded)
        ViewHelpers.postBind(binding)
    }

    fun setIsCompanyClickable(isCompanyClickable: Boolean) {
        ViewHelpers.getTagMap(binding).put("isCompanyClickable", isCompanyClickable)
        ViewHelpers.postBind(binding)
    }

    fun setNeedsShowLockIcon(needsShowLockIcon: Boolean) {
        ViewHelpers.getTagMap(binding).put("needsShowLockIcon", needsShowLockIcon)
        ViewHelpers.postBind(binding)
    }

    /**
     * Stored under "onExperienceMoreIconClick", the same way as the other listener setters.
     */
    fun setOnExperienceMoreIconClick(onClickListener: OnClickListener?) {
        ViewHelpers.getTagMap(binding).put("onExperienceMoreIconClick", onClickListener)
        ViewHelpers.postBind(binding)
    }

    /**
     * The key is "positionText", not "position", so code reading the map must use this exact
     * string.
     */
    fun setPosition(position: CharSequence?) {
        ViewHelpers.getTagMap(binding).put("positionText", position)
        ViewHelpers.postBind(binding)
    }

    /**
     * The description goes under "descriptionText"; null is stored as-is and no text is trimmed or
     * changed here.
     */
    fun setDescription(description: String?) {
        ViewHelpers.getTagMap(binding).put("descriptionText", description)
        ViewHelpers.postBind(binding)
    }

    /**
     * The YearMonthDuration object is stored as given; no formatting of it happens in this setter.
     */
    fun setYearMonthDurationFragment(yearMonthDurationFragment: YearMonthDuration?) {
        ViewHelpers.getTagMap(binding).put("yearMonthDurationFragment", yearMonthDurationFragment)
        ViewHelpers.postBind(binding)
    }

    /**
     * Stored under "isMyProfile" and followed by postBind like the other flag setters.
     */
    fun setIsMyProfile(isMyProfile: Boolean) {
        ViewHelpers.getTagMap(binding).put("isMyProfile", isMyProfile)
        ViewHelpers.postBind(binding)
    }

    fun setIsLastLifeStoryItem(isLastLifeStoryItem: Boolean) {
    }

    /**
     * The URL is kept as a CharSequence and is not converted to a String before it is stored.
     */
    fun setCompanyImageUrl(companyImageUrl: CharSequence?) {
        ViewHelpers.getTagMap(binding).put("companyImageUrl", companyImageUrl)
        ViewHelpers.postBind(binding)
    }

    /**
     * Stored under "onExperienceClick"; as with every setter here, the value is written before
     * postBind is called.
     */
    fun setOnExperienceClick(onClickListener: OnClickListener?) {
        ViewHelpers.getTagMap(binding).put("onExperienceClick", onClickListener)
        ViewHelpers.postBind(binding)
    }
}
