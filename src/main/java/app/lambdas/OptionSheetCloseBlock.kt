package app.lambdas

import R.Q0_2
import R.R0_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Closes an option sheet once a choice is made: the sheet state goes to Hidden. */
class OptionSheetCloseBlock(@JvmField val sheetState: Q0_2, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.b.g.value = R0_2.Hidden
        sheetState.b.h.value = R0_2.Hidden
    }
}
