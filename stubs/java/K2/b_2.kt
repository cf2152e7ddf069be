// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration under its minified name K2.b_2.
package K2

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Wraps the served Configuration, built from all five arguments unchanged; K2.c_2.d passes its
 * configuration field to the factory's create.
 */
class b_2(
    context: Context,
    name: String?,
    callback: SupportSQLiteOpenHelper.Callback,
    useNoBackupDirectory: Boolean,
    allowDataLossOnRecovery: Boolean
) {
    @JvmField
    val configuration = SupportSQLiteOpenHelper.Configuration(
        context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery
    )
}
