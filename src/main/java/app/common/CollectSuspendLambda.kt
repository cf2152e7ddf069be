/*
 * Collects the holder's language flow, storing each emitted language back into the same holder
 * through StateCollector case 0.
 */
package app.common

import kotlinx.coroutines.CoroutineScope

public suspend fun CoroutineScope.collectState(
    holder: LanguageHolder,
) {
    val flow = holder.languageFlow
    flow.collect(StateCollector(0, holder))
}
