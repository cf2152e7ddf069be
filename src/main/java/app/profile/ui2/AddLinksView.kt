/*
 * Inflates a layout whose root is a TextView, adds it to this FrameLayout and wraps it in a
 * binding. Setting the click listener stores it in the binding's tag map, then posts a bind
 * runnable that is built once and reused.
 */
package app.profile.ui2

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import connections.ConnectionsToast
import app.profile.binding.ProfileViewBinder
import app.util3.ReportFormUrlUseCase

class AddLinksView : FrameLayout {
    @JvmField
    val binding: ReportFormUrlUseCase

    /**
     * Inflates with attach set to false so the root can be added explicitly. The root is cast to
     * TextView, so a layout with any other root type throws ClassCastException here.
     */
    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(2131558690, this, false)
        addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val textView = view as TextView
        binding = ReportFormUrlUseCase(textView, 28, textView)
    }

    /**
     * Stores the listener under "onAddLinksClick" before looking up the runnable. The runnable is
     * created only on the first call and cached under "bindRunnable". Reusing that same instance
     * is what lets removeCallbacks find a still-pending post.
     */
    fun setOnAddLinksClick(onClickListener: OnClickListener?) {
        ConnectionsToast.getLinksTagMap(binding).put("onAddLinksClick", onClickListener)
        val tags = ConnectionsToast.getLinksTagMap(binding)
        var bindRunnable = tags.get("bindRunnable")
        if (bindRunnable == null) {
            bindRunnable = ProfileViewBinder(5, binding)
            tags.put("bindRunnable", bindRunnable)
        }
        val runnable = bindRunnable as Runnable
        // Drop a pending bind and post it again so several updates bind once
        val root = binding.root as TextView
        root.removeCallbacks(runnable)
        root.post(runnable)
    }
}
