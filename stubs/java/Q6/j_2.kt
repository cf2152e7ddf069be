// Stand-in for com.google.android.material.snackbar.ContentViewCallback under its minified name
// Q6.j_2: a(duration) animates the content out, b(delay, duration) animates it in (R8 dropped the
// unused delay of the first). The served interface's methods hand on to them.
package Q6

import com.google.android.material.snackbar.ContentViewCallback

interface j_2 : ContentViewCallback {
    fun a(durationInMillis: Int)

    fun b(delayInMillis: Int, durationInMillis: Int)

    override fun animateContentIn(delay: Int, duration: Int) = b(delay, duration)

    override fun animateContentOut(delay: Int, duration: Int) = a(duration)
}
