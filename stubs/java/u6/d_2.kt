// Stand-in for BottomSheetDialog's private EdgeToEdgeCallback under its minified name u6.d_2: a
// sheet callback that keeps the status bar icons readable while the sheet covers it; e(window)
// is setWindow.
package u6

import android.view.View
import android.view.Window
import androidx.core.view.WindowCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

class d_2(private val bottomSheet: View?, private val insets: K1.o0_2) : BottomSheetBehavior.BottomSheetCallback() {
    private var window: Window? = null

    fun e(window: Window?) {
        this.window = window
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) = update(bottomSheet)

    override fun onSlide(bottomSheet: View, slideOffset: Float) = update(bottomSheet)

    private fun update(sheet: View) {
        val window = window ?: return
        // Under the status bar the sheet's light background needs dark icons.
        val covered = sheet.top < insets.d()
        WindowCompat.getInsetsController(window, sheet).isAppearanceLightStatusBars = covered
    }
}
