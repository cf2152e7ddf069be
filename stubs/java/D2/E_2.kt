// Stand-in for androidx.room.RoomSQLiteQuery.Companion under its minified name D2.E_2: a(argCount, sql)
// is acquire(sql, argCount). R8 merged into it RxRoom.createObservable as b(database, inTransaction,
// tables, callable): the query's result now and again whenever one of the tables changes.
package D2

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Callable

object E_2 {
    @JvmStatic
    fun a(argCount: Int, sql: String): C_2 = C_2(RoomSQLiteQuery.acquire(sql, argCount))

    @JvmStatic
    fun <T : Any> b(database: RoomDatabase, inTransaction: Boolean, tables: Array<String>, callable: Callable<T>): Ef.i<T> =
        Ef.i.of(
            Observable.create<T> { emitter ->
                val observer = object : InvalidationTracker.Observer(tables) {
                    override fun onInvalidated(tables: Set<String>) {
                        if (!emitter.isDisposed) emitter.onNext(run(database, inTransaction, callable))
                    }
                }
                database.invalidationTracker.addObserver(observer)
                emitter.setCancellable { database.invalidationTracker.removeObserver(observer) }
                emitter.onNext(run(database, inTransaction, callable))
            }.subscribeOn(Schedulers.io())
        )

    private fun <T> run(database: RoomDatabase, inTransaction: Boolean, callable: Callable<T>): T =
        if (inTransaction) database.runInTransaction(callable) else callable.call()
}
