/*
 * Creates its own ShowMoreAppendixesView in code and hands it the stored click listener on each
 * bind.
 */
package itemviews

import android.view.ViewGroup
import app.profile.ui2.ShowMoreAppendixesView
import com.airbnb.epoxy.OnModelClickListener
import com.milarex.android.visit.profile.R

/**
 * The row opening every item of an appendix category; it is a [ShowMoreAppendixesView].
 */
class ShowMoreAppendixesModel_ :
    ProfileRowModel<ShowMoreAppendixesModel_, ShowMoreAppendixesView>(R.layout.show_more_appendixes) {
    fun onClick(onClick: OnModelClickListener<ShowMoreAppendixesModel_, ShowMoreAppendixesView>?): ShowMoreAppendixesModel_ =
        setClick("onClick", onClick)

    /**
     * The view is constructed directly from the parent's context instead of being inflated from
     * the default layout.
     */
    override fun buildView(parent: ViewGroup): ShowMoreAppendixesView = ShowMoreAppendixesView(parent.context)

    override fun bind(view: ShowMoreAppendixesView) {
        // When no listener has been set, null is passed through.
        view.setOnShowMoreAppendixesClick(click("onClick"))
    }
}
