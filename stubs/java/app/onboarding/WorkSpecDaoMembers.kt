// Stand-in for WorkManager's WorkSpecDao_Impl under the member names R8 gave it: a_3 and db are its
// database, e the shared statement that marks a spec cancelled, g(id) the spec's state.
package app.onboarding

import androidx.room.RoomDatabase
import androidx.work.impl.WorkDatabase

class WorkSpecDaoMembers(database: WorkDatabase) {
    private val dao = database.workSpecDao()

    @JvmField
    val a_3: RoomDatabase = database

    @JvmField
    val db: RoomDatabase = database

    /** The dao's setCancelledState statement. */
    @JvmField
    val e = l3.n_2(database, "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?")

    /** The state as R8 unboxes the enum: its ordinal plus 1 (3 is SUCCEEDED, 4 FAILED); 0 when no spec has the id. */
    fun g(id: String): Int = dao.getState(id)?.let { it.ordinal + 1 } ?: 0
}
