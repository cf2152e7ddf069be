// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog under its minified name
// u6.e_2: the served dialog with the given theme. D is the dialog's edge-to-edge sheet callback,
// w its behavior and z the sheet's view, as the dialog's insets listener reaches them.
package u6

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

open class e_2(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
    @JvmField
    var D: d_2? = null

    val w: BottomSheetBehavior<FrameLayout>
        get() = behavior

    val z: View?
        get() = findViewById(com.google.android.material.R.id.design_bottom_sheet)
}
