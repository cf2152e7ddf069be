/*
 * Hosts a ConstraintLayout item holding a MaterialButton and a ShapeableImageView. The constructor
 * checks that every required child exists before it builds the binding. setOnClick records the
 * listener in the binding's tag map, then removes and reposts one cached bind runnable on the
 * root.
 */
package app.profile.ui2

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import app.profile.binding.ProfileViewBinder
import responseutil.getLayoutTagMap
import viewbindings.ViewModelDelegate

class ButtonItemView : FrameLayout {
    @JvmField
    val binding: ViewModelDelegate

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(2131558691, this, false)
        addView(view)
        // missingId is updated just before each lookup, so a failed lookup throws with the
        // resource name of the child that was absent. For example, if the button is found but the
        // Guideline is not, missingId is still 2131362276 when the exception is built.
        binding = run {
            var missingId = 2131361878
            val button = ViewBindings.findChildViewById<MaterialButton>(view, 2131361878)
            if (button != null) {
                missingId = 2131362276
                // The Guideline is only checked for presence; it is not passed to
                // ViewModelDelegate.
                if (ViewBindings.findChildViewById<Guideline>(view, 2131362276) != null) {
                    missingId = 2131362328
                    val imageView = ViewBindings.findChildViewById<ShapeableImageView>(view, 2131362328)
                    if (imageView != null) {
                        // Only the root, the button and the image view reach the binding, in that
                        // order.
                        return@run ViewModelDelegate(view as ConstraintLayout, button, imageView, 25)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    /**
     * Writes the listener under "onClick" first, so the bind runnable sees the new value whenever
     * it runs. A null listener is put into the map like any other value. The runnable is built
     * once per binding and reused, so removeCallbacks matches the earlier post.
     */
    fun setOnClick(onClickListener: OnClickListener?) {
        getLayoutTagMap(binding).put("onClick", onClickListener)
        val tags = getLayoutTagMap(binding)
        var bindRunnable = tags.get("bindRunnable")
        if (bindRunnable == null) {
            bindRunnable = ProfileViewBinder(6, binding)
            tags.put("bindRunnable", bindRunnable)
        }
        val runnable = bindRunnable as Runnable
        // Drop a pending bind and post it again so several updates bind once
        val root = binding.root as ConstraintLayout
        root.removeCallbacks(runnable)
        root.post(runnable)
    }

    fun setIsLastLifeStoryItem(isLastLifeStoryItem: Boolean) {
    }
}
