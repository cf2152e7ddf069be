package app.snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.milarex.android.visit.R

/** Tells the user about the error in a snackbar. */
fun View.showSnackbar(error: Throwable) {
    Snackbar.make(this, error.localizedMessage ?: context.getString(R.string.error_generic), Snackbar.LENGTH_LONG).show()
}
