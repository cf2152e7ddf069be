// Stand-in for a class R8 merged from AppCompatResources (j: getDrawable) and the normalized cache's
// Record factory (e: a record from its key and JSON), under its minified name l.a_2.
package l

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

object a_2 {
    @JvmStatic
    fun j(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

    @JvmStatic
    fun e(key: String, json: String): p4.g_2 = p4.g_2(key, json)
}
