/*
 * Builds a BasicInfoSectionView in code and, on bind, pushes the stored birthday string and gender
 * into it.
 */
package app.profile.ui2

import android.view.ViewGroup
import com.milarex.android.visit.data.api.entity.v2.Gender
import com.milarex.android.visit.profile.R
import itemviews.ProfileRowModel

/** Birthday and gender of the basic-info tab; the controller sets the listeners on bind. */
class BasicInfoSectionModel : ProfileRowModel<BasicInfoSectionModel, BasicInfoSectionView>(R.layout.profile_tab_row) {
    fun birthday(birthday: String?): BasicInfoSectionModel = set("birthday", birthday)

    fun gender(gender: Gender?): BasicInfoSectionModel = set("gender", gender)

    override fun buildView(parent: ViewGroup): BasicInfoSectionView = BasicInfoSectionView(parent.context)

    override fun bind(view: BasicInfoSectionView) {
        view.setBirthday(get<String>("birthday"))
        // Only the shown value is set here; this model touches neither the dropdown's select
        // listener nor the birthday click.
        view.genderDropdown.setCurrentValue(get<Gender>("gender"))
    }
}
