package app.onboarding

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import itembindings.MeetupHeldAtBinding
import uihelpers.getViewTagMap
import uihelpers.postTagBind

/** Props of company home lists, member avatars and count editors: the map in the root view's tag. */
object ViewHelpers {
    @JvmStatic
    fun homeValues(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** The company home values widget's props (HomeValuesView). */
    @JvmStatic
    fun getOrCreateTagMap(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    @JvmStatic
    fun userValues(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    @JvmStatic
    fun coverValues(binding: Any): MutableMap<String, Any?> = getViewTagMap(binding)

    /** The profile experience item's props (ExperienceItemView). */
    @JvmStatic
    fun getTagMap(binding: MeetupHeldAtBinding): MutableMap<String, Any?> = getViewTagMap(binding)

    @JvmStatic
    fun postBind(binding: MeetupHeldAtBinding) = postTagBind(binding) { Runnable { bindExperience(binding) } }

    /**
     * The row takes its click while clickable; the company image loads from its URL and takes the
     * company click; the more button shows on the member's own profile; a collapsed description
     * keeps three lines, with "read more" below it.
     */
    private fun bindExperience(binding: MeetupHeldAtBinding) {
        val props = getTagMap(binding)
        fun click(key: String) = props[key] as? View.OnClickListener
        fun flag(key: String) = props[key] as? Boolean ?: false
        binding.rootView.setOnClickListener(click("onExperienceClick"))
        binding.rootView.isClickable = flag("isExperienceClickable")
        binding.companyImage.setOnClickListener(click("onCompanyClick"))
        binding.companyImage.isClickable = flag("isCompanyClickable")
        Glide.with(binding.companyImage).load(props["companyImageUrl"]?.toString()).into(binding.companyImage)
        binding.positionText.text = props["positionText"] as? CharSequence
        binding.durationView.setYearMonthDurationFragment(props["yearMonthDurationFragment"] as? graphql.YearMonthDurationFragment)
        binding.moreButton.visibility = if (flag("isMyProfile")) View.VISIBLE else View.GONE
        binding.moreButton.setOnClickListener(click("onExperienceMoreIconClick"))
        val description = props["descriptionText"] as? String
        val expanded = flag("isDescriptionExpanded")
        binding.descriptionText.run {
            text = if (expanded) description else description?.replace("\n", " ")
            visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
            maxLines = if (expanded) Int.MAX_VALUE else 3
            ellipsize = if (expanded) null else TextUtils.TruncateAt.END
        }
        binding.readMoreText.visibility = if (description.isNullOrEmpty() || expanded) View.GONE else View.VISIBLE
        binding.readMoreText.setOnClickListener(click("onExpandDescription"))
    }
}
