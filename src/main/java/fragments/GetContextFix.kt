package fragments

import android.content.Context

/** Hilt's FragmentGetContextFix flag (H9.u_2.D): whether getContext may return a detached wrapper. */
object GetContextFix {
    fun isDisabled(context: Context?): Boolean = H9.u_2.D(context)

    fun isFixDisabled(context: Context?): Boolean = isDisabled(context)
}
