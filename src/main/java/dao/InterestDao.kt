package dao

import androidx.room.RoomDatabase
import entity.ItemEntity

/** Room DAO of the interests. */
class InterestDao(@JvmField val database: RoomDatabase) {
    private val interestInsert = RowInsertAdapter<ItemEntity>(
        database,
        "INSERT OR REPLACE INTO `interests` (`uniqueId`,`value`,`name`,`score`,`isDisplayedInShowMore`) VALUES (?,?,?,?,?)"
    ) { statement, interest ->
        statement.bindString(1, interest.uniqueId)
        statement.bindString(2, interest.value)
        statement.bindString(3, interest.name)
        statement.bindDouble(4, interest.score)
        statement.bindLong(5, if (interest.isDisplayedInShowMore) 1L else 0L)
    }

    /** Stores one interest; the caller holds the transaction. */
    fun insert(interest: ItemEntity) = interestInsert.insert(interest)

    /** Stores the interests in one transaction. */
    fun insertAll(interests: List<ItemEntity>) = interestInsert.insertInTransaction(interests)
}
