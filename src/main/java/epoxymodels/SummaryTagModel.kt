/*
 * Shows a summary tag's type name as readable lowercase text.
 */
package epoxymodels

import android.view.ViewParent
import com.milarex.android.visit.data.api.entity.v2.SummaryTagApiEntity

/** A summary tag of the project. */
class SummaryTagModel : HolderModel<SummaryTagHolder>() {
    var summaryTag: SummaryTagApiEntity? = null

    override fun attributes(): List<Any?> = listOf(summaryTag)

    override fun createNewHolder(parent: ViewParent) = SummaryTagHolder()

    override fun bindItem(holder: SummaryTagHolder) {
        // A type named ABC_DEF is shown as "abc def". A missing tag or type sets the text to null.
        holder.text.text = summaryTag?.type?.name?.lowercase()?.replace('_', ' ')
    }
}
