// Stand-in for androidx.activity.result.ActivityResultCallback under its minified name h.b_2:
// e(result) receives the result; as an ActivityResultCallback it takes results from the served
// Activity Result API too.
package h

import androidx.activity.result.ActivityResultCallback

interface b_2<T> : ActivityResultCallback<T> {
    fun e(result: T)

    override fun onActivityResult(result: T) {
        e(result)
    }
}
