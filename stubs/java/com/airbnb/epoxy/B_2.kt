// Stand-in for com.airbnb.epoxy.EpoxyModel under its minified name B_2, extending the served class:
// a is the model's id, q(view) is onViewAttachedToWindow.
package com.airbnb.epoxy

abstract class B_2 : EpoxyModel<Any>() {
    val a: Long
        get() = id()

    fun q(view: Any) {
        onViewAttachedToWindow(view)
    }
}
