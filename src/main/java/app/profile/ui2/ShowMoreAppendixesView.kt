/*
 * Wraps a TextView root in a binding and exposes one setter for its click listener. The listener
 * goes into the binding's tag map under "onShowMoreAppendixesClick". The bind runnable is created
 * once and kept under "bindRunnable"; each call removes it from the root and posts it again.
 */
package app.profile.ui2

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.profile.binding.ProfileItemBinder
import profilebinding.ShowMoreAppendixesBinding
import uihelpers.getViewTagMap

class ShowMoreAppendixesView : FrameLayout {
    @JvmField
    val binding: ShowMoreAppendixesBinding

    /**
     * The root is cast to TextView, so any other root type throws ClassCastException. The same
     * TextView is passed to the binding twice.
     */
    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(2131558735, this, false)
        addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val textView = view as TextView
        binding = ShowMoreAppendixesBinding(textView, textView)
    }

    /**
     * The tag map is fetched twice, once to store the listener and once to find the runnable. A
     * null listener is stored like any other value.
     */
    fun setOnShowMoreAppendixesClick(onClickListener: OnClickListener?) {
        getViewTagMap(binding).put("onShowMoreAppendixesClick", onClickListener)
        val tags = getViewTagMap(binding)
        var bindRunnable = tags.get("bindRunnable")
        if (bindRunnable == null) {
            bindRunnable = ProfileItemBinder(6, binding)
            tags.put("bindRunnable", bindRunnable)
        }
        val runnable = bindRunnable as Runnable
        // Drop a pending bind and post it again so several updates bind once
        val rootView = binding.rootView
        rootView.removeCallbacks(runnable)
        rootView.post(runnable)
    }
}
