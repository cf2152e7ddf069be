package app.profile.ui2

import android.view.ViewGroup
import com.milarex.android.visit.profile.R
import itemviews.ProfileRowModel
import models.LanguageSkillItemView

/**
 * One language row. The last row ([extendedForm]) gets extra space below it; [itemHashCode] makes
 * the model change whenever the row's data does, so Epoxy binds it again.
 */
class LanguageSkillItemModel : ProfileRowModel<LanguageSkillItemModel, LanguageSkillItemView>(R.layout.profile_tab_row) {
    fun extendedForm(extendedForm: Boolean): LanguageSkillItemModel = set("extendedForm", extendedForm)

    fun removable(removable: Boolean): LanguageSkillItemModel = set("removable", removable)

    fun itemHashCode(itemHashCode: Int): LanguageSkillItemModel = set("itemHashCode", itemHashCode)

    override fun buildView(parent: ViewGroup): LanguageSkillItemView = LanguageSkillItemView(parent.context)

    override fun bind(view: LanguageSkillItemView) {
        val bottom = if (flag("extendedForm")) view.resources.getDimensionPixelSize(R.dimen.spacing16) else 0
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
    }
}
