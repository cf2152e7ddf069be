// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.Factory under its minified name K2.c_2:
// d() is create().
package K2

import androidx.sqlite.db.SupportSQLiteOpenHelper

class c_2(private val factory: SupportSQLiteOpenHelper.Factory) {
    fun d(configuration: b_2): d_2 = d_2(factory.create(configuration.configuration))
}
