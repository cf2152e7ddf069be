// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog under its minified name
// u6.e_2: the served dialog with the given theme.
package u6

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

open class e_2(context: Context, theme: Int) : BottomSheetDialog(context, theme)
