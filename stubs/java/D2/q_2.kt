// Stand-in for androidx.room.InvalidationTracker under its minified name D2.q_2: the served tracker.
package D2

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase

class q_2(
    database: RoomDatabase,
    shadowTablesMap: Map<String, String>,
    viewTables: Map<String, Set<String>>,
    vararg tableNames: String
) : InvalidationTracker(database, shadowTablesMap, viewTables, *tableNames)
