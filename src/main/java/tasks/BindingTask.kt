package tasks

import androidx.recyclerview.widget.RecyclerView
import bindings.ScreenBinding
import com.google.android.material.appbar.AppBarLayout

/**
 * Work on the project screen's binding that waits until the first state is shown: kind 12 gives
 * the list its item animator back, 13 starts following the app bar's offset.
 */
class BindingTask(private val binding: ScreenBinding, private val kind: Int, private val value: Any?) : () -> Unit {
    override fun invoke() = when (kind) {
        12 -> { binding.recyclerView.itemAnimator = value as RecyclerView.ItemAnimator? }
        13 -> binding.appBar.addOnOffsetChangedListener(value as AppBarLayout.OnOffsetChangedListener)
        else -> throw IllegalStateException("BindingTask kind $kind")
    }
}
