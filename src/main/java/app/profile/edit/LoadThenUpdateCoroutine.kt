/*
 * Marks loading as started on the store, then has the store's update flow execute the given form
 * action.
 */
package app.profile.edit

import app.data.UpdateFlow
import app.experience.share.MitaZaForm
import kotlinx.coroutines.CoroutineScope

private class LoadThenUpdateCoroutine(
private val store: ProfileLoader,
private val action: MitaZaForm
) {

suspend fun run(scope: CoroutineScope) {
store.dispatch(LoadRequest.Started)
val updates: UpdateFlow = store.updates
updates.execute(action)


}
}
