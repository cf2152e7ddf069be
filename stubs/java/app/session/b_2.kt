// Stand-in for Google Sign-In's Storage under its minified name app.session.b_2: the signed-in
// account's saved data in SharedPreferences "com.google.android.gms.signin", guarded by the lock a;
// b() and c() read the saved account and sign-in options.
package app.session

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.locks.ReentrantLock

class b_2 private constructor(@JvmField val b: SharedPreferences) {
    @JvmField
    val a = ReentrantLock()

    fun b(): String? = read("googleSignInAccount")

    fun c(): String? = read("googleSignInOptions")

    private fun read(key: String): String? {
        a.lock()
        try {
            return b.getString(key, null)
        } finally {
            a.unlock()
        }
    }

    companion object {
        @JvmStatic
        fun a(context: Context): b_2 = b_2(context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE))
    }
}
