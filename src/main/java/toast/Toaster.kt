package toast

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import javax.inject.Inject

/** Shows short toasts with the application context, so they outlive the screen that asked. */
class Toaster @Inject constructor(context: Context) {
    private val context: Context = context.applicationContext ?: context

    fun show(text: CharSequence) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()

    fun show(@StringRes textResId: Int) = Toast.makeText(context, textResId, Toast.LENGTH_SHORT).show()
}
