/*
 * Builds one compact work-experience row on the shared profile_tab_row layout. Each setter stores
 * its value under a string key through set or setClick and returns the model, so calls can be
 * chained. bind reads the values back by the same keys with get, flag and click and fills the
 * row's children, so a key renamed on one side only stops that value from taking effect. The row's
 * title and bottom divider are always hidden here.
 */
package itemviews

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R

/**
 * The compact section of a later work experience in a chapter.
 * The lock marks an entry not visible to everyone; taps report [experienceId] and [companyId].
 */
class WorkExperienceSmallSectionModel_ : ProfileRowModel<WorkExperienceSmallSectionModel_, View>(R.layout.profile_tab_row) {
    fun experienceId(experienceId: String?): WorkExperienceSmallSectionModel_ = set("experienceId", experienceId)

    /**
     * The getters for experienceId and companyId let a click listener read the ids back from the
     * model it is handed.
     */
    fun experienceId(): String? = get<String>("experienceId")

    fun companyId(companyId: String?): WorkExperienceSmallSectionModel_ = set("companyId", companyId)

    fun companyId(): String? = get<String>("companyId")

    fun aboutCompany(aboutCompany: String?): WorkExperienceSmallSectionModel_ = set("aboutCompany", aboutCompany)

    fun description(description: String?): WorkExperienceSmallSectionModel_ = set("description", description)

    fun editable(editable: Boolean): WorkExperienceSmallSectionModel_ = set("editable", editable)

    fun partnerTag(partnerTag: String?): WorkExperienceSmallSectionModel_ = set("partnerTag", partnerTag)

    fun imageUrl(imageUrl: String?): WorkExperienceSmallSectionModel_ = set("imageUrl", imageUrl)

    fun workExperienceAvailable(workExperienceAvailable: Boolean): WorkExperienceSmallSectionModel_ = set("workExperienceAvailable", workExperienceAvailable)

    fun onCompanyClick(onCompanyClick: OnModelClickListener<WorkExperienceSmallSectionModel_, View>?): WorkExperienceSmallSectionModel_ = setClick("onCompanyClick", onCompanyClick)

    fun moreIconVisibility(moreIconVisibility: Boolean): WorkExperienceSmallSectionModel_ = set("moreIconVisibility", moreIconVisibility)

    fun onExperienceClick(onExperienceClick: OnModelClickListener<WorkExperienceSmallSectionModel_, View>?): WorkExperienceSmallSectionModel_ = setClick("onExperienceClick", onExperienceClick)

    fun onMoreClick(onMoreClick: OnModelClickListener<WorkExperienceSmallSectionModel_, View>?): WorkExperienceSmallSectionModel_ = setClick("onMoreClick", onMoreClick)

    fun showDescriptionDivider(showDescriptionDivider: Boolean): WorkExperienceSmallSectionModel_ = set("showDescriptionDivider", showDescriptionDivider)

    fun isEditable(isEditable: Boolean): WorkExperienceSmallSectionModel_ = set("isEditable", isEditable)

    fun onDescriptionClick(onDescriptionClick: OnModelClickListener<WorkExperienceSmallSectionModel_, View>?): WorkExperienceSmallSectionModel_ = setClick("onDescriptionClick", onDescriptionClick)

    fun topDividerVisibility(topDividerVisibility: Boolean): WorkExperienceSmallSectionModel_ = set("topDividerVisibility", topDividerVisibility)

    override fun bind(view: View) {
        // Every child is set on each bind, shown or hidden explicitly, so a reused view keeps
        // nothing from the row it showed before.
        view.showChild(R.id.row_top_divider, flag("topDividerVisibility"))
        view.bindImage(R.id.row_image, get<String>("imageUrl"))
        // The logo opens the company page only when the employer is known to the app.
        view.bindClick(R.id.row_image, if (flag("workExperienceAvailable")) click("onCompanyClick") else null)
        view.showChild(R.id.row_title, false)
        val aboutCompany = get<String>("aboutCompany")
        // When aboutCompany is null the subtitle gets null. Otherwise the localized label is
        // joined to the value, so "Logistics" becomes the label, then ": Logistics".
        view.bindText(
            R.id.row_subtitle,
            aboutCompany?.let { view.context.getString(R.string.profile_tab_about_company) + ": " + it },
        )
        view.bindText(R.id.row_description, get<String>("description"))
        view.child<TextView>(R.id.row_description).apply {
            // showDescriptionDivider also acts as the expanded switch: true removes the line limit
            // and the ellipsis, false clamps the text to 3 lines ending in an ellipsis. Both
            // branches set both properties, so an expanded view does not stay expanded when
            // reused.
            val expanded = flag("showDescriptionDivider")
            maxLines = if (expanded) Int.MAX_VALUE else 3
            ellipsize = if (expanded) null else TextUtils.TruncateAt.END
        }
        view.bindClick(R.id.row_description, click("onDescriptionClick"))
        view.bindText(R.id.row_tag, get<String>("partnerTag"))
        // The lock follows the "editable" flag, which is separate from "isEditable" that gates the
        // row tap below.
        view.showChild(R.id.row_lock, flag("editable"))
        view.showChild(R.id.row_more, flag("moreIconVisibility"))
        view.bindClick(R.id.row_more, click("onMoreClick"))
        view.showChild(R.id.row_bottom_divider, false)
        // setOnClickListener with a non-null listener makes the view clickable. The next line must
        // therefore run after it to turn clickability back off unless isEditable is set and a
        // listener exists.
        view.setOnClickListener(click("onExperienceClick"))
        view.isClickable = flag("isEditable") && click("onExperienceClick") != null
    }
}
