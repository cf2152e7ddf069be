// Stand-in for androidx.room.Room under the name the app's DI uses, handing on to the served
// databaseBuilder.
package dbbuilder

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

object DatabaseFactory {
    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, type: Class<T>, name: String): DatabaseBuilder =
        DatabaseBuilder(Room.databaseBuilder(context, type, name))
}
