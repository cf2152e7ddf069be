// Stand-in for com.airbnb.epoxy.EpoxyViewHolder under its minified name J_2, extending the served
// class: u(model, previous, payloads, position) is bind, v() the object the model binds to.
package com.airbnb.epoxy

import android.view.View
import android.view.ViewParent

open class J_2(parent: ViewParent?, view: View, saveInitialState: Boolean) :
    EpoxyViewHolder(parent, view, saveInitialState) {
    fun u(model: B_2, previous: B_2?, payloads: List<Any>, position: Int) {
        bind(model, previous, payloads, position)
    }

    fun v(): Any = objectToBind()
}
