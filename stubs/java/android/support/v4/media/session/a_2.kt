// Stand-in for the design system's modal bottom sheet composable, which R8 merged into the minified
// class android.support.v4.media.session.a_2: material3's ModalBottomSheet with the content and,
// below it, an optional footer. R8 merged Room's DBUtil into it too: L(database, statement) runs the
// query and answers its cursor.
package android.support.v4.media.session

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.currentComposer
import runtime.ComposeRuntime
import runtime.Composer

object a_2 {
    /**
     * Shows content, then footer when given, in a modal bottom sheet driven by sheetState;
     * onDismissRequest runs when the user dismisses the sheet. content and footer are composable
     * lambdas in their compiled (Composer, Int) form; sheetState is the SheetState from
     * androidx.compose.material.a_2.c.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    @OptIn(ExperimentalMaterial3Api::class)
    fun s(
        onDismissRequest: () -> Unit,
        content: (androidx.compose.runtime.Composer, Int) -> Any?,
        footer: ((androidx.compose.runtime.Composer, Int) -> Any?)?,
        sheetState: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        ComposeRuntime.compose(composer) {
            ModalBottomSheet(onDismissRequest = onDismissRequest, sheetState = sheetState as SheetState) {
                Column {
                    content(currentComposer, 0)
                    footer?.invoke(currentComposer, 0)
                }
            }
        }
    }

    @JvmStatic
    fun L(database: RoomDatabase, statement: SupportSQLiteQuery): Cursor = query(database, statement, false, null)
}
