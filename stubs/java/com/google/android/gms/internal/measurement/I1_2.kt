// Stand-in for a minified class that R8 merged several roles into, I1_2 (its package is a Play
// services one only by R8's choice). Each role keeps its two parts in s and t:
// - a generated view binding of the bottom sheets that hold one list (u() inflates it): s the root
//   LinearLayout, t the EpoxyRecyclerView;
// - kind 9, the observer of post events the app starts with: s the shared service, t its
//   coroutine dispatcher; post events are emitted into events, the observation keeps the latest
//   of each post in held;
// - kind 18, a pair of callbacks: s the adapter, t the value callback.
package com.google.android.gms.internal.measurement

import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.milarex.android.visit.R
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableSharedFlow

class I1_2(@JvmField val s: Any?, @JvmField val kind: Int, @JvmField val t: Any?) {
    /** A post event: the post and what happened to it. */
    data class PostEvent(val postId: String, val change: String)

    val events = MutableSharedFlow<PostEvent>(extraBufferCapacity = 64)

    val held: MutableMap<String, PostEvent> = ConcurrentHashMap()

    companion object {
        @JvmStatic
        fun u(inflater: LayoutInflater): I1_2 {
            val root = inflater.inflate(R.layout.dialog_list_sheet, null, false) as LinearLayout
            val list = root.findViewById<EpoxyRecyclerView>(R.id.list_sheet_recycler)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.list_sheet_recycler))
            return I1_2(root, 0, list)
        }
    }
}
