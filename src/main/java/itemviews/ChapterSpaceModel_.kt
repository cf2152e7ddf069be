package itemviews

import android.view.View
import com.milarex.android.visit.profile.R

/**
 * The gap between two life-story chapters, with an optional divider below.
 */
class ChapterSpaceModel_ : ProfileRowModel<ChapterSpaceModel_, View>(R.layout.profile_tab_chapter_space) {
    fun bottomDividerVisibility(bottomDividerVisibility: Boolean): ChapterSpaceModel_ = set("bottomDividerVisibility", bottomDividerVisibility)

    override fun bind(view: View) {
        view.showChild(R.id.chapter_space_bottom_divider, flag("bottomDividerVisibility"))
    }
}
