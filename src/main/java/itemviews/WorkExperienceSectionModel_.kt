/*
 * Binds the first work experience of a chapter onto the shared row layout, with several separate
 * tap targets. The setters store texts, flags, the image URL and four model-aware listeners in the
 * base attribute and listener maps, and bind treats any unset flag as false. The company logo,
 * description, more icon and whole row each get their own listener. A child whose listener is
 * missing is made not clickable, so its taps fall through to the row.
 */
package itemviews

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R

/**
 * The full section of the first work experience in a chapter.
 * The lock marks an entry not visible to everyone; taps report [experienceId] and [companyId].
 */
class WorkExperienceSectionModel_ : ProfileRowModel<WorkExperienceSectionModel_, View>(R.layout.profile_tab_row) {
    /**
     * The ids are kept as attributes so the listeners, which receive this model, can read them
     * back through the getters; they also take part in model equality.
     */
    fun experienceId(experienceId: String?): WorkExperienceSectionModel_ = set("experienceId", experienceId)

    fun experienceId(): String? = get<String>("experienceId")

    fun companyId(companyId: String?): WorkExperienceSectionModel_ = set("companyId", companyId)

    fun companyId(): String? = get<String>("companyId")

    fun title(title: String?): WorkExperienceSectionModel_ = set("title", title)

    fun aboutCompany(aboutCompany: String?): WorkExperienceSectionModel_ = set("aboutCompany", aboutCompany)

    fun description(description: String?): WorkExperienceSectionModel_ = set("description", description)

    fun editable(editable: Boolean): WorkExperienceSectionModel_ = set("editable", editable)

    fun partnerTag(partnerTag: String?): WorkExperienceSectionModel_ = set("partnerTag", partnerTag)

    fun imageUrl(imageUrl: String?): WorkExperienceSectionModel_ = set("imageUrl", imageUrl)

    fun workExperienceAvailable(workExperienceAvailable: Boolean): WorkExperienceSectionModel_ = set("workExperienceAvailable", workExperienceAvailable)

    fun onCompanyClick(onCompanyClick: OnModelClickListener<WorkExperienceSectionModel_, View>?): WorkExperienceSectionModel_ = setClick("onCompanyClick", onCompanyClick)

    fun moreIconVisibility(moreIconVisibility: Boolean): WorkExperienceSectionModel_ = set("moreIconVisibility", moreIconVisibility)

    fun onExperienceClick(onExperienceClick: OnModelClickListener<WorkExperienceSectionModel_, View>?): WorkExperienceSectionModel_ = setClick("onExperienceClick", onExperienceClick)

    fun onMoreClick(onMoreClick: OnModelClickListener<WorkExperienceSectionModel_, View>?): WorkExperienceSectionModel_ = setClick("onMoreClick", onMoreClick)

    fun showDescriptionDivider(showDescriptionDivider: Boolean): WorkExperienceSectionModel_ = set("showDescriptionDivider", showDescriptionDivider)

    fun isEditable(isEditable: Boolean): WorkExperienceSectionModel_ = set("isEditable", isEditable)

    fun onDescriptionClick(onDescriptionClick: OnModelClickListener<WorkExperienceSectionModel_, View>?): WorkExperienceSectionModel_ = setClick("onDescriptionClick", onDescriptionClick)

    fun topDividerVisibility(topDividerVisibility: Boolean): WorkExperienceSectionModel_ = set("topDividerVisibility", topDividerVisibility)

    override fun bind(view: View) {
        view.showChild(R.id.row_top_divider, flag("topDividerVisibility"))
        // A null or empty URL clears any Glide load and hides the logo.
        view.bindImage(R.id.row_image, get<String>("imageUrl"))
        // The logo opens the company page only when the employer is known to the app.
        view.bindClick(R.id.row_image, if (flag("workExperienceAvailable")) click("onCompanyClick") else null)
        view.bindText(R.id.row_title, get<String>("title"))
        val aboutCompany = get<String>("aboutCompany")
        // The subtitle joins the about-company label and the text with a colon, giving "label:
        // text". A null aboutCompany hides the line, but an empty one still shows the label and
        // colon.
        view.bindText(
            R.id.row_subtitle,
            aboutCompany?.let { view.context.getString(R.string.profile_tab_about_company) + ": " + it },
        )
        view.bindText(R.id.row_description, get<String>("description"))
        view.child<TextView>(R.id.row_description).apply {
            // showDescriptionDivider decides expansion here. When it is set, the description shows
            // in full; otherwise it stops at three lines with an ellipsis at the end.
            val expanded = flag("showDescriptionDivider")
            maxLines = if (expanded) Int.MAX_VALUE else 3
            ellipsize = if (expanded) null else TextUtils.TruncateAt.END
        }
        view.bindClick(R.id.row_description, click("onDescriptionClick"))
        view.bindText(R.id.row_tag, get<String>("partnerTag"))
        // The lock follows the editable flag, which is separate from isEditable; isEditable
        // controls row clickability below.
        view.showChild(R.id.row_lock, flag("editable"))
        view.showChild(R.id.row_more, flag("moreIconVisibility"))
        view.bindClick(R.id.row_more, click("onMoreClick"))
        // The bottom divider is always hidden in this row, whatever was set before on a recycled
        // view.
        view.showChild(R.id.row_bottom_divider, false)
        view.setOnClickListener(click("onExperienceClick"))
        // setOnClickListener makes the row clickable even when given null, so clickability is
        // reset here. The row takes taps only when isEditable is set and an experience listener
        // exists.
        view.isClickable = flag("isEditable") && click("onExperienceClick") != null
    }
}
