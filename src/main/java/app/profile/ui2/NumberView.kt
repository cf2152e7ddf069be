/*
 * Shows a single number in an inflated TextView root. setNumber writes the text into the binding's
 * tag map under "number". It then posts a bind runnable that is created once, first removing any
 * pending post of that same runnable.
 */
package app.profile.ui2

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.profile.binding.ProfileViewBinder
import textbindings.NumberBinding
import app.util3.AppUtils

class NumberView : FrameLayout {
    @JvmField
    val binding: NumberBinding

    /**
     * The inflated root is itself the TextView, so the same instance is passed to NumberBinding
     * twice. A layout with a different root type throws ClassCastException.
     */
    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(2131558704, this, false)
        addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val textView = view as TextView
        binding = NumberBinding(textView, textView)
    }

    /**
     * The runnable is created lazily on the first call and cached under "bindRunnable". Every
     * later call removes and reposts that same instance on binding.rootView.
     */
    fun setNumber(number: CharSequence?) {
        AppUtils.getTagMap(binding).put("number", number)
        val tags = AppUtils.getTagMap(binding)
        var bindRunnable = tags.get("bindRunnable")
        if (bindRunnable == null) {
            bindRunnable = ProfileViewBinder(14, binding)
            tags.put("bindRunnable", bindRunnable)
        }
        val runnable = bindRunnable as Runnable
        // Drop a pending bind and post it again so several updates bind once
        val rootView = binding.rootView
        rootView.removeCallbacks(runnable)
        rootView.post(runnable)
    }
}
