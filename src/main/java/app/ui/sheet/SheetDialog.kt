package app.ui.sheet

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A bottom sheet with a close button; close() dismisses it. */
class SheetDialog(context: Context, theme: Int = 0) : BottomSheetDialog(context, theme) {
    fun close() = dismiss()
}
