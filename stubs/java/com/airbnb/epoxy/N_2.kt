// Stand-in for com.airbnb.epoxy.GeneratedModel under its minified name N_2: the served interface's
// handlePreBind and handlePostBind hand on to a(position, view) and b(position, view).
package com.airbnb.epoxy

interface N_2 : GeneratedModel<Any> {
    fun a(position: Int, view: Any)

    fun b(position: Int, view: Any)

    override fun handlePreBind(holder: EpoxyViewHolder, objectToBind: Any, position: Int) = a(position, objectToBind)

    override fun handlePostBind(objectToBind: Any, position: Int) = b(position, objectToBind)
}
