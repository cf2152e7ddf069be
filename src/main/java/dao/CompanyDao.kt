/*
 * Writes companies from the API into the companies table. A row insert adapter binds each entity
 * to the five columns, and save runs the insert in a transaction.
 */
package dao

import androidx.room.RoomDatabase
import com.milarex.android.visit.data.api.entity.v2.CompanyDetailApiEntity

/** Room DAO of the companies. */
class CompanyDao(@JvmField val database: RoomDatabase) {
    private val companyInsert = RowInsertAdapter<CompanyDetailApiEntity>(
        database,
        "INSERT OR REPLACE INTO `companies` (`id`,`name`,`companyName`,`avatar`,`fontColorCode`) VALUES (?,?,?,?,?)"
    ) { statement, company ->
        statement.bindLong(1, company.id)
        statement.bindString(2, company.name)
        // Both name and companyName receive company.name.
        statement.bindString(3, company.name)
        bindNullable(statement, 4, company.avatarUrl)
        // The avatar URL and color are the nullable fields, so they go through bindNullable.
        bindNullable(statement, 5, company.color)
    }

    /** Stores the company, replacing the stored row. */
    fun save(company: CompanyDetailApiEntity) = companyInsert.insertInTransaction(listOf(company))
}
