package app.filter.tasks

import app.filter.sheet.FilterSheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body that closes the filter sheet; built with the sheet state (and, as a
 * decompiled suspend lambda, the continuation, null when launched fresh).
 */
class HideSheetTask(
    private val sheetState: FilterSheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
