/*
 * Binds one skill row from its stored subtitle, tags and attribute text. The data value is stored
 * so the click listener can read it back through data(), and as an attribute it takes part in
 * model equality.
 */
package itemviews

import android.view.View
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R
import graphql.ProfileSkill

/**
 * One skill: its name, tags and endorsement count.
 */
class SkillItemModel_ : ProfileRowModel<SkillItemModel_, View>(R.layout.profile_tab_row) {
    fun data(data: ProfileSkill?): SkillItemModel_ = set("data", data)

    fun data(): ProfileSkill? = get<ProfileSkill>("data")

    fun subtitle(subtitle: CharSequence?): SkillItemModel_ = set("subtitle", subtitle)

    fun tags(tags: List<String>): SkillItemModel_ = set("tags", tags)

    fun attributeText(attributeText: CharSequence?): SkillItemModel_ = set("attributeText", attributeText)

    fun onClick(onClick: OnModelClickListener<SkillItemModel_, View>?): SkillItemModel_ = setClick("onClick", onClick)

    override fun bind(view: View) {
        view.bindText(R.id.row_title, get<CharSequence>("subtitle"))
        // Tags are joined with single spaces, so ["a", "b"] shows as "a b". An empty list gives an
        // empty string, which hides the tag view, and so does an unset list.
        view.bindText(R.id.row_tag, get<List<String>>("tags")?.joinToString(" "))
        view.bindText(R.id.row_attribute, get<CharSequence>("attributeText"))
        view.setOnClickListener(click("onClick"))
    }
}
