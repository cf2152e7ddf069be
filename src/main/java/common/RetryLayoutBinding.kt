package common

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.milarex.android.visit.R

/** The binding of the retry row: its root and the retry button. [kind] names the merged binding. */
class RetryLayoutBinding(
    @JvmField val rootLayout: LinearLayout,
    @JvmField val kind: Int,
    @JvmField val retryButton: MaterialButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootLayout

    companion object {
        /** The retry row inside a screen's layout (its retry_button). */
        @JvmStatic
        fun bind(view: View): RetryLayoutBinding = RetryLayoutBinding(
            view as LinearLayout,
            0,
            view.findViewById(R.id.retry_button)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.retry_button)),
        )
    }
}
