// Stand-in for androidx.room.RoomDatabase under its minified name D2.v_2: extends the served class and
// hands R8's member names, which Room's generated VisitDatabase_Impl overrides and calls, on to it.
package D2

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

@Suppress("UNCHECKED_CAST")
abstract class v_2 : RoomDatabase() {
    /** clearAllTables() */
    abstract fun d()

    /** createInvalidationTracker() */
    abstract fun f(): q_2

    /** createOpenHelper(configuration) */
    abstract fun g(configuration: f_2): K2.d_2

    /** getAutoMigrations(specs) */
    abstract fun h(autoMigrationSpecs: LinkedHashMap<*, *>): List<*>

    /** getRequiredAutoMigrationSpecs() */
    abstract fun j(): Set<*>

    /** getRequiredTypeConverters() */
    abstract fun k(): Map<*, *>

    override fun clearAllTables() = d()

    override fun createInvalidationTracker(): InvalidationTracker = f()

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper = g(f_2(config))

    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> = h(LinkedHashMap(autoMigrationSpecs)) as List<Migration>

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> =
        j() as Set<Class<out AutoMigrationSpec>>

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = k() as Map<Class<*>, List<Class<*>>>

    fun a() = assertNotMainThread()

    fun b() = assertNotSuspendingTransaction()

    fun c() = beginTransaction()

    fun i(): K2.d_2 = openHelper as K2.d_2

    fun l() = endTransaction()

    fun q() = setTransactionSuccessful()

    /** runInTransaction(body) */
    fun p(body: Runnable) = runInTransaction(body)

    /** What the generated open delegate does once the file is open: keep it and start tracking writes. */
    fun onOpened(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
    }

    /** What the generated open delegate does once the tables are created. */
    fun onCreated(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onCreate(db) }
    }
}
