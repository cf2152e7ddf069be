// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper under its minified name K2.d_2: the served
// helper, with x0() for getWritableDatabase().
package K2

import androidx.sqlite.db.SupportSQLiteOpenHelper

class d_2(private val helper: SupportSQLiteOpenHelper) : SupportSQLiteOpenHelper by helper {
    fun x0(): L2.b_2 = L2.b_2(helper.writableDatabase)
}
