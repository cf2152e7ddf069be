// Stand-in for androidx.room.DatabaseConfiguration under its minified name D2.f_2: wraps the served
// configuration and offers the fields the generated code reads under R8's names.
package D2

import android.content.Context
import androidx.room.DatabaseConfiguration

class f_2(@JvmField val configuration: DatabaseConfiguration) {
    @JvmField
    val a: Context = configuration.context

    @JvmField
    val b: String? = configuration.name

    @JvmField
    val c: K2.c_2 = K2.c_2(configuration.sqliteOpenHelperFactory)
}
