// Stand-in for a Play services API client under its minified name T5.a_2 (Play services are not
// served): the context its calls are made from.
package T5

import android.content.Context

open class a_2(@JvmField val context: Context)
