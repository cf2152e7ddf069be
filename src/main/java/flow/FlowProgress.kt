package flow

import com.milarex.android.visit.navigation.VisitDestination.FlowProfile.Item

/** Where a page stands in the profile flow: page [step] of [total], counted from 1. */
data class FlowProgress(val step: Int, val total: Int) {
    companion object {
        fun of(item: Item): FlowProgress = FlowProgress(item.ordinal + 1, Item.entries.size)
    }
}
