/*
 * Binds a later education of a chapter into the shared row layout. It takes the same key-stored
 * values and click wiring as the full education section but has no subtitle. Bind hides row_title
 * along with the description and bottom divider, so only the image, attribute, tag, lock and more
 * icon show.
 */
package itemviews

import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R

/**
 * The compact section of a later education in a chapter.
 * The lock marks an entry not visible to everyone; taps report [experienceId].
 */
class EducationSmallSectionModel_ : ProfileRowModel<EducationSmallSectionModel_, View>(R.layout.profile_tab_row) {
    /**
     * Read back by the getter below, for example from a click callback that receives this model.
     */
    fun experienceId(experienceId: String?): EducationSmallSectionModel_ = set("experienceId", experienceId)

    fun experienceId(): String? = get<String>("experienceId")

    fun attributeText(attributeText: CharSequence?): EducationSmallSectionModel_ = set("attributeText", attributeText)

    /**
     * Controls only the lock icon. Whether the row can be clicked comes from isEditable.
     */
    fun editable(editable: Boolean): EducationSmallSectionModel_ = set("editable", editable)

    fun partnerTag(partnerTag: String?): EducationSmallSectionModel_ = set("partnerTag", partnerTag)

    fun imageUrl(imageUrl: String?): EducationSmallSectionModel_ = set("imageUrl", imageUrl)

    fun moreIconVisibility(moreIconVisibility: Boolean): EducationSmallSectionModel_ = set("moreIconVisibility", moreIconVisibility)

    fun onExperienceClick(onExperienceClick: OnModelClickListener<EducationSmallSectionModel_, View>?): EducationSmallSectionModel_ = setClick("onExperienceClick", onExperienceClick)

    fun onMoreClick(onMoreClick: OnModelClickListener<EducationSmallSectionModel_, View>?): EducationSmallSectionModel_ = setClick("onMoreClick", onMoreClick)

    fun showDescriptionDivider(showDescriptionDivider: Boolean): EducationSmallSectionModel_ = set("showDescriptionDivider", showDescriptionDivider)

    /**
     * Together with a set onExperienceClick, this decides whether the row can be clicked.
     */
    fun isEditable(isEditable: Boolean): EducationSmallSectionModel_ = set("isEditable", isEditable)

    fun onDescriptionClick(onDescriptionClick: OnModelClickListener<EducationSmallSectionModel_, View>?): EducationSmallSectionModel_ = setClick("onDescriptionClick", onDescriptionClick)

    fun topDividerVisibility(topDividerVisibility: Boolean): EducationSmallSectionModel_ = set("topDividerVisibility", topDividerVisibility)

    override fun bind(view: View) {
        view.showChild(R.id.row_top_divider, flag("topDividerVisibility"))
        view.bindImage(R.id.row_image, get<String>("imageUrl"))
        // The title stays hidden, because this compact row has no subtitle value to show.
        view.showChild(R.id.row_title, false)
        view.bindText(R.id.row_attribute, get<CharSequence>("attributeText"))
        view.showChild(R.id.row_description, false)
        view.bindText(R.id.row_tag, get<String>("partnerTag"))
        view.showChild(R.id.row_lock, flag("editable"))
        view.showChild(R.id.row_more, flag("moreIconVisibility"))
        // The more icon's handler is separate from the row's onExperienceClick.
        view.bindClick(R.id.row_more, click("onMoreClick"))
        view.showChild(R.id.row_bottom_divider, false)
        view.setOnClickListener(click("onExperienceClick"))
        // Must come after setOnClickListener, which on Android makes the view clickable. If
        // isEditable is false or there is no handler, this turns clicking back off.
        view.isClickable = flag("isEditable") && click("onExperienceClick") != null
    }
}
