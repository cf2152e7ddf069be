package app.ui2

import java.lang.ref.WeakReference

/** A callback without arguments that holds its fragment weakly; [kind] 0 reloads a company's home tab. */
class WeakFragmentCallback(private val reference: WeakReference<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val fragment = reference.get() as CompanyHomeFragment? ?: return
        when (kind) {
            0 -> fragment.viewModel.reload()
            else -> throw IllegalStateException("WeakFragmentCallback kind $kind")
        }
    }
}
