package uihelpers

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Posts a row's bind: the runnable is made once by [create] and kept in the row's props, and a
 * pending post is dropped first, so several prop updates in a row bind once.
 */
fun postTagBind(binding: Any, create: () -> Runnable) {
    val root = if (binding is ViewBinding) binding.root else binding as View
    val runnable = getViewTagMap(binding).getOrPut("bindRunnable", create) as Runnable
    root.removeCallbacks(runnable)
    root.post(runnable)
}
