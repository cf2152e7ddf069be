/*
 * Runs a prepared query on the company DAO's database and builds a Company from the first row
 * only. Any further rows are ignored.
 */
package dao

import D2.C_2
import java.util.concurrent.Callable
import model.Company

/** Reads the one company the query selects (kind 0), or fails when there is none. */
class CompanyQueryCallable(private val dao: CompanyDao, private val query: C_2, private val kind: Int) : Callable<Company> {
    override fun call(): Company {
        // Any kind other than 0 fails here, before the query runs.
        check(kind == 0) { "CompanyQueryCallable kind $kind" }
        dao.database.query(query, null).use { cursor ->
            if (!cursor.moveToFirst()) throw IllegalStateException("No company for ${query.sql}")
            // Columns are looked up by name, so their order does not matter. A null column becomes
            // null, and a null name then throws at the !!.
            fun text(name: String) = cursor.getColumnIndexOrThrow(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
            return Company(
                cursor.getLong(cursor.getColumnIndexOrThrow("id")), text("name")!!, text("companyName"), text("avatar"),
                text("fontColorCode"),
            )
        }
    }
}
