// Stand-in for com.airbnb.epoxy.EpoxyModel under its minified name B_2, extending the served class:
// a is the model's id, q(view) is onViewAttachedToWindow. The minified members a generated model
// overrides hand on to the served ones: d = bind, e = bind(view, previous), g = buildView,
// h = getDefaultLayout, i = getSpanSize, j = getViewType, k = id(long), r = onVisibilityChanged,
// s = onVisibilityStateChanged, u = unbind.
package com.airbnb.epoxy

import android.view.View
import android.view.ViewGroup

abstract class B_2 : EpoxyModel<Any>() {
    val a: Long
        get() = id()

    fun q(view: Any) {
        onViewAttachedToWindow(view)
    }

    open fun d(view: Any) = super.bind(view)

    open fun e(view: Any, previousModel: B_2) = super.bind(view, previousModel)

    open fun g(parent: ViewGroup): View = super.buildView(parent)

    abstract fun h(): Int

    open fun i(totalSpanCount: Int, position: Int, itemCount: Int): Int =
        super.getSpanSize(totalSpanCount, position, itemCount)

    open fun j(): Int = super.getViewType()

    open fun k(id: Long): B_2 {
        super.id(id)
        return this
    }

    open fun r(percentVisibleHeight: Float, percentVisibleWidth: Float, visibleHeight: Int, visibleWidth: Int, view: Any) =
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)

    open fun s(visibilityState: Int, view: Any) = super.onVisibilityStateChanged(visibilityState, view)

    open fun u(view: Any) = super.unbind(view)

    override fun bind(view: Any) = d(view)

    override fun bind(view: Any, previouslyBoundModel: EpoxyModel<*>) {
        if (previouslyBoundModel is B_2) e(view, previouslyBoundModel) else d(view)
    }

    override fun buildView(parent: ViewGroup): View = g(parent)

    override fun getDefaultLayout(): Int = h()

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = i(totalSpanCount, position, itemCount)

    override fun getViewType(): Int = j()

    override fun id(id: Long): EpoxyModel<Any> = k(id)

    override fun onVisibilityChanged(
        percentVisibleHeight: Float,
        percentVisibleWidth: Float,
        visibleHeight: Int,
        visibleWidth: Int,
        view: Any,
    ) = r(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view)

    override fun onVisibilityStateChanged(visibilityState: Int, view: Any) = s(visibilityState, view)

    override fun unbind(view: Any) = u(view)
}
