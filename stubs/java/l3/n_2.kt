// Stand-in for a shared update statement of WorkManager's WorkSpecDao_Impl under its minified name
// l3.n_2: Room's SharedSQLiteStatement over sql (in D2.G_2's statement role), handed on to the served
// class. It is no Tink key manager.
package l3

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

class n_2(database: RoomDatabase, private val sql: String) : D2.G_2(emptyMap()) {
    private val statement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = sql
    }

    override fun a(): SupportSQLiteStatement = statement.acquire()

    override fun h(statement: SupportSQLiteStatement) = this.statement.release(statement)

    override fun c(): String = throw IllegalStateException("Not a key manager")

    override fun e(): KeyFactory = throw IllegalStateException("Not a key manager")

    override fun f(): Any = throw IllegalStateException("Not a key manager")
}
