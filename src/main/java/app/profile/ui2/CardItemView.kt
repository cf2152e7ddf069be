/*
 * Inflates a MaterialCardView layout and confirms that it contains an ImageView and a TextView
 * before wrapping the card in a CardBinding. setOnClick saves the listener in the binding's tag
 * map and reposts a single cached bind runnable on the card. Binding therefore happens on the UI
 * thread's message queue rather than during the call.
 */
package app.profile.ui2

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import cards.CardBinding
import com.google.android.material.card.MaterialCardView
import connections.ConnectionsToast
import app.profile.binding.ProfileItemBinder

class CardItemView : FrameLayout {
    @JvmField
    val binding: CardBinding

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(2131558781, this, false)
        addView(view)
        // Both children are checked only for presence, and CardBinding receives the card root
        // alone. A layout missing either child throws with that child's resource name instead of
        // producing a partial binding.
        binding = run {
            var missingId = 2131362304
            if (ViewBindings.findChildViewById<ImageView>(view, 2131362304) != null) {
                missingId = 2131362456
                if (ViewBindings.findChildViewById<TextView>(view, 2131362456) != null) {
                    return@run CardBinding(view as MaterialCardView)
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    /**
     * The runnable is read from the tag map after the listener is stored. The first call creates
     * it and later calls reuse that instance, so at most one post of it is pending on the card.
     */
    fun setOnClick(onClickListener: OnClickListener?) {
        ConnectionsToast.getCardTagMap(binding).put("onClick", onClickListener)
        val tags = ConnectionsToast.getCardTagMap(binding)
        var bindRunnable = tags.get("bindRunnable")
        if (bindRunnable == null) {
            bindRunnable = ProfileItemBinder(28, binding)
            tags.put("bindRunnable", bindRunnable)
        }
        val runnable = bindRunnable as Runnable
        // Drop a pending bind and post it again so several updates bind once
        val root = binding.root as MaterialCardView
        root.removeCallbacks(runnable)
        root.post(runnable)
    }
}
