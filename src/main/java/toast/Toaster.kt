package toast

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.ui.toast.ToastStyle
import com.google.android.material.snackbar.Snackbar
import androidx.annotation.StringRes
import javax.inject.Inject

/** Shows short toasts with the application context, so they outlive the screen that asked. */
class Toaster @Inject constructor(context: Context) {
    private val context: Context = context.applicationContext ?: context

    fun show(text: CharSequence) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

    fun show(@StringRes textResId: Int) = Toast.makeText(context, textResId, Toast.LENGTH_SHORT).show()

    /** Shows [textResId] over [root], above [topView] when given; an error in the error colour. */
    fun show(root: View, @StringRes textResId: Int, style: ToastStyle, topView: View? = null) {
        val bar = Snackbar.make(root, textResId, Snackbar.LENGTH_SHORT)
        if (topView != null) bar.anchorView = topView
        if (style == ToastStyle.Error) bar.setBackgroundTint(ContextCompat.getColor(root.context, android.R.color.holo_red_dark))
        bar.show()
    }
}
