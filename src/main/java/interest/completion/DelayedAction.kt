/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package interest.completion

import kotlinx.coroutines.delay

suspend fun DelayedAction() = delay(1000)
