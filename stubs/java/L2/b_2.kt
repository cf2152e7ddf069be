// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase under its minified name L2.b_2: the served
// database, with R8's names x (execSQL), b0 (query) and H (inTransaction).
package L2

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase

class b_2(private val db: SupportSQLiteDatabase) : SupportSQLiteDatabase by db {
    fun x(sql: String) = db.execSQL(sql)

    fun b0(sql: String): Cursor = db.query(sql)

    fun H(): Boolean = db.inTransaction()
}
