// Stand-in for Firebase transport's SQLiteEventStore (Firebase is not served): the local SQLite
// store of events waiting for upload, which also counts the events dropped per log source and
// reason (the client health metrics).
package store

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import eventlog.DropReason

class EventStore(context: Context, name: String = DATABASE_NAME) :
    SQLiteOpenHelper(context, name, null, SCHEMA_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, " +
                "payload BLOB NOT NULL, timestamp_ms INTEGER NOT NULL, num_attempts INTEGER NOT NULL)",
        )
        db.execSQL(
            "CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL, reason INTEGER NOT NULL, " +
                "events_dropped_count BIGINT NOT NULL, PRIMARY KEY(log_source, reason))",
        )
    }

    /**
     * This stub drops both tables and recreates them on any upgrade, losing queued events and
     * dropped counts; Firebase's own SchemaManager instead migrates the tables step by step and
     * keeps their rows.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS events")
        db.execSQL("DROP TABLE IF EXISTS log_event_dropped")
        onCreate(db)
    }

    fun database(): SQLiteDatabase = writableDatabase

    /** Adds [count] to the events of [logSource] dropped for [reason]. */
    fun recordDroppedEvent(count: Long, reason: DropReason, logSource: String) {
        val db = database()
        db.beginTransaction()
        try {
            val args = arrayOf(logSource, reason.number.toString())
            val known = db.rawQuery(
                "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?",
                args,
            ).use { it.moveToFirst() }
            if (known) {
                db.execSQL(
                    "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? " +
                        "WHERE log_source = ? AND reason = ?",
                    arrayOf<Any>(count, logSource, reason.number),
                )
            } else {
                val values = ContentValues().apply {
                    put("log_source", logSource)
                    put("reason", reason.number)
                    put("events_dropped_count", count)
                }
                db.insert("log_event_dropped", null, values)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    companion object {
        const val DATABASE_NAME = "com.google.android.datatransport.events"
        private const val SCHEMA_VERSION = 1

        /** The event ids as an SQL list, e.g. (1,2,3). */
        @JvmStatic
        fun toIdList(ids: Iterable<*>): String =
            ids.joinToString(",", "(", ")") { (it as Number).toLong().toString() }
    }
}
