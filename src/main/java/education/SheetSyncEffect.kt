package education

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import runtime.DerivedState

/**
 * Keeps the sheet in step with the modal's visibility: shows it when visible is true, hides it
 * otherwise. sheetState is the material3 SheetState from androidx.compose.material.a_2.c.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetSyncEffect(
    private val sheetState: Any,
    private val visible: DerivedState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = sheetState as SheetState
        if (visible.value == true) state.show() else state.hide()
    }
}
