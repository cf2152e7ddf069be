package bottomsheet

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The app's bottom sheet dialogs' base, in the given theme. */
open class BaseSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme)
