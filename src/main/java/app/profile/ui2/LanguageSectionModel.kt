package app.profile.ui2

import android.view.ViewGroup
import com.milarex.android.visit.profile.R
import itemviews.ProfileRowModel
import models.LanguageSectionView

/** The header of the language list with its privacy dropdown; the controller binds it on bind. */
class LanguageSectionModel : ProfileRowModel<LanguageSectionModel, LanguageSectionView>(R.layout.profile_tab_row) {
    override fun buildView(parent: ViewGroup): LanguageSectionView = LanguageSectionView(parent.context)

    override fun bind(view: LanguageSectionView) {
    }
}
