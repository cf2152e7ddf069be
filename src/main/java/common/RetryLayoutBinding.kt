package common

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** The binding of the retry row: its root and the retry button. [kind] names the merged binding. */
class RetryLayoutBinding(
    @JvmField val rootLayout: LinearLayout,
    @JvmField val kind: Int,
    @JvmField val retryButton: MaterialButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootLayout
}
