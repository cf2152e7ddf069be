package projectscreen

import android.view.View
import bindings.ScreenBinding
import com.google.android.material.snackbar.Snackbar

/**
 * Updates the project screen's binding: kind 0 shows the shimmer while loading, 1 enables the
 * apply button unless the project is closed, 2 shows the call to action once the project is
 * loaded, 3 shows an event's error.
 */
class BindingUpdater(private val binding: ScreenBinding, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val loading = value == true
                binding.shimmer.visibility = if (loading) View.VISIBLE else View.GONE
                if (loading) binding.shimmer.startShimmer() else binding.shimmer.stopShimmer()
                binding.recyclerView.visibility = if (loading) View.INVISIBLE else View.VISIBLE
            }
            1 -> binding.applyButton.isEnabled = value != true
            2 -> binding.ctaButton.visibility = if (value == true) View.VISIBLE else View.GONE
            3 -> {
                val message = (value as? Throwable)?.message ?: value.toString()
                Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
            }
            else -> throw IllegalStateException("BindingUpdater kind $kind")
        }
    }
}
