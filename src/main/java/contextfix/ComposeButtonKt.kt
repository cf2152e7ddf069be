package contextfix

import android.content.Context
import fragments.GetContextFix

object ComposeButtonKt {
    /** Whether Hilt's fragment getContext fix is turned off for this context. */
    @JvmStatic
    fun isGetContextFixDisabled(context: Context?): Boolean = GetContextFix.isDisabled(context)
}
