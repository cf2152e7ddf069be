// Stand-in for androidx.room.RoomDatabase.Builder under the name the app's DI uses, handing on to the
// served builder. requireMigration = false lets Room rebuild the database when no migration path
// exists; allowDestructiveOnDowngrade lets it do so on a downgrade.
package dbbuilder

import androidx.room.RoomDatabase

class DatabaseBuilder(private val builder: RoomDatabase.Builder<out RoomDatabase>) {
    var requireMigration: Boolean = true

    var allowDestructiveOnDowngrade: Boolean = false

    fun build(): RoomDatabase {
        if (!requireMigration) {
            builder.fallbackToDestructiveMigration()
        }
        if (allowDestructiveOnDowngrade) {
            builder.fallbackToDestructiveMigrationOnDowngrade()
        }
        return builder.build()
    }
}
