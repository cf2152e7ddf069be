package bindings

import com.airbnb.epoxy.EpoxyRecyclerView

/** The binding of a layout that is only an Epoxy recycler (the experience list sheet). */
class RecyclerBinding {
    lateinit var recyclerView: EpoxyRecyclerView
}
