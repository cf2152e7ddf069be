// Stand-in for com.airbnb.epoxy.GeneratedModel under its minified name N_2: the served interface's
// handlePreBind and handlePostBind hand on to a(position, view) and b(position, view).
package com.airbnb.epoxy

interface N_2<T> : GeneratedModel<T> {
    fun a(position: Int, view: T)

    fun b(position: Int, view: T)

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: T, position: Int) = a(position, objectToBind)

    override fun handlePostBind(objectToBind: T, position: Int) = b(position, objectToBind)
}
