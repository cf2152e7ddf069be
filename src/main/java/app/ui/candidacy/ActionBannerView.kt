/*
 * Provides a banner view that inflates its own layout when constructed, checks that four required
 * children exist and wraps the root and two buttons in EpoxyViewActionBannerBinding. Both click
 * setters only write a listener into the binding's tag map under a fixed key and then call
 * scheduleBind, so neither setter touches a child view directly. The init block runs after binding
 * is set, because Kotlin runs initializers in declaration order. It turns off child clipping and
 * hands this view, a pixel dimension and an InsetConfig to q_2.a through an InsetsCallback.
 */
package app.ui.candidacy

import K1.q_2
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import banner.getTagMap
import banner.scheduleBind
import com.airbnb.epoxy.k0_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import d3.t_2
import databinding.EpoxyViewActionBannerBinding
import insets.InsetConfig

class ActionBannerView(context: Context) : FrameLayout(context) {
    // Inflates the banner layout and fails on the first required view that is missing.
    val binding: EpoxyViewActionBannerBinding = run {
        val view = LayoutInflater.from(context).inflate(2131558551, this, false)
        addView(view)
        // missingId is advanced before each lookup, so when a result is null it already holds that
        // view's ID and the exception names the first missing view.
        var missingId = 2131362012
        val closeButton = t_2.j(view, 2131362012) as ImageButton?
        if (closeButton != null) {
            // The root is cast only after the first check passes, and the same object fills two
            // constructor slots of the binding.
            val layout = view as ConstraintLayout
            missingId = 2131362122
            val detailButton = t_2.j(view, 2131362122) as MaterialButton?
            if (detailButton != null) {
                missingId = 2131362392
                // These two results are only checked for presence and are not kept in the binding.
                if ((t_2.j(view, 2131362392) as ImageView?) != null) {
                    missingId = 2131363032
                    if ((t_2.j(view, 2131363032) as MaterialTextView?) != null) {
                        return@run EpoxyViewActionBannerBinding(layout, closeButton, layout, detailButton)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun setOnCloseClick(listener: k0_2<*, *>?) {
        // The key is overwritten on each call, so a new listener, or null, replaces the previous
        // one.
        binding.getTagMap()["onCloseClick"] = listener
        binding.scheduleBind()
    }

    fun setOnDetailClick(listener: k0_2<*, *>?) {
        binding.getTagMap()["onDetailClick"] = listener
        binding.scheduleBind()
    }

    init {
        clipChildren = false

        // The same pixel size goes into both InsetConfig and InsetsCallback; the trailing 0
        // differs from DetailActionView, which passes 1.
        val dimenPxSize = context.resources.getDimensionPixelSize(2131166060)
        val insetConfig = InsetConfig(2, dimenPxSize)
        q_2.a(this, InsetsCallback(this, this, dimenPxSize, insetConfig, 0))
    }
}
