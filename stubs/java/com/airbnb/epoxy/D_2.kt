// Stand-in for com.airbnb.epoxy.EpoxyModelGroup under its minified name D_2, extending the served
// class: i is the group's models; w(holder, model) shows the holder's view when the model is shown
// and hides it otherwise.
package com.airbnb.epoxy

import android.view.View

open class D_2(layoutRes: Int, models: Collection<EpoxyModel<*>>) : EpoxyModelGroup(layoutRes, models) {
    val i: List<EpoxyModel<*>>
        get() = models

    companion object {
        @JvmStatic
        fun w(holder: J_2, model: B_2) {
            holder.itemView.visibility = if (model.isShown) View.VISIBLE else View.GONE
        }
    }
}
