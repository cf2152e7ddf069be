// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog under the invented name
// sheet.BottomSheetDialog (Java subclasses extend it, so it is a class, not a typealias).
package sheet

import android.content.Context

open class BottomSheetDialog(context: Context, theme: Int) :
    com.google.android.material.bottomsheet.BottomSheetDialog(context, theme)
