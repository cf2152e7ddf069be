/*
 * Binds a chapter's first education into the shared row layout. Chained setters store each value
 * under its own key, and bind reads them back by the same keys. It fills the image, subtitle,
 * attribute and tag, shows or hides the dividers, lock and more icon, and wires two click
 * handlers: one for the row and one for the more icon.
 */
package itemviews

import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R

/**
 * The full section of the first education in a chapter.
 * The lock marks an entry not visible to everyone; taps report [experienceId].
 */
class EducationSectionModel_ : ProfileRowModel<EducationSectionModel_, View>(R.layout.profile_tab_row) {
    /**
     * Read back by the getter below, for example by a click callback that receives this model.
     */
    fun experienceId(experienceId: String?): EducationSectionModel_ = set("experienceId", experienceId)

    fun experienceId(): String? = get<String>("experienceId")

    fun subtitle(subtitle: String?): EducationSectionModel_ = set("subtitle", subtitle)

    fun attributeText(attributeText: CharSequence?): EducationSectionModel_ = set("attributeText", attributeText)

    /**
     * Controls only the lock icon. Whether the row can be clicked depends on the separate
     * isEditable value.
     */
    fun editable(editable: Boolean): EducationSectionModel_ = set("editable", editable)

    fun partnerTag(partnerTag: String?): EducationSectionModel_ = set("partnerTag", partnerTag)

    fun imageUrl(imageUrl: String?): EducationSectionModel_ = set("imageUrl", imageUrl)

    fun moreIconVisibility(moreIconVisibility: Boolean): EducationSectionModel_ = set("moreIconVisibility", moreIconVisibility)

    fun onExperienceClick(onExperienceClick: OnModelClickListener<EducationSectionModel_, View>?): EducationSectionModel_ = setClick("onExperienceClick", onExperienceClick)

    fun onMoreClick(onMoreClick: OnModelClickListener<EducationSectionModel_, View>?): EducationSectionModel_ = setClick("onMoreClick", onMoreClick)

    fun showDescriptionDivider(showDescriptionDivider: Boolean): EducationSectionModel_ = set("showDescriptionDivider", showDescriptionDivider)

    /**
     * Together with the presence of onExperienceClick, this decides whether the row can be
     * clicked.
     */
    fun isEditable(isEditable: Boolean): EducationSectionModel_ = set("isEditable", isEditable)

    fun onDescriptionClick(onDescriptionClick: OnModelClickListener<EducationSectionModel_, View>?): EducationSectionModel_ = setClick("onDescriptionClick", onDescriptionClick)

    fun topDividerVisibility(topDividerVisibility: Boolean): EducationSectionModel_ = set("topDividerVisibility", topDividerVisibility)

    /**
     * Reads every value by the key its setter wrote, so a key renamed in one place but not the
     * other silently binds nothing.
     */
    override fun bind(view: View) {
        view.showChild(R.id.row_top_divider, flag("topDividerVisibility"))
        view.bindImage(R.id.row_image, get<String>("imageUrl"))
        view.bindText(R.id.row_title, get<String>("subtitle"))
        view.bindText(R.id.row_attribute, get<CharSequence>("attributeText"))
        // The description and the bottom divider are always hidden here, whatever values are set.
        view.showChild(R.id.row_description, false)
        view.bindText(R.id.row_tag, get<String>("partnerTag"))
        view.showChild(R.id.row_lock, flag("editable"))
        view.showChild(R.id.row_more, flag("moreIconVisibility"))
        // The more icon gets its own handler, separate from the row's onExperienceClick.
        view.bindClick(R.id.row_more, click("onMoreClick"))
        view.showChild(R.id.row_bottom_divider, false)
        view.setOnClickListener(click("onExperienceClick"))
        // Must follow setOnClickListener, which on Android marks the view clickable. For example,
        // with isEditable false and a handler set, the row ends up not clickable.
        view.isClickable = flag("isEditable") && click("onExperienceClick") != null
    }
}
