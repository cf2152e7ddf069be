/*
 * Dispatches a fixed action to the store, then runs the profile form through the store's cache,
 * which must be an UpdateFlow or the cast throws.
 */
package app.profile.edit

import app.data.UpdateFlow
import app.experience.share.JobWillingnessForm
import app.profile.edit.ProfileStore
import kotlinx.coroutines.CoroutineScope

internal class SaveProfileCoroutine(
private val viewModel: ProfileStore,
private val profile: JobWillingnessForm
) {

suspend fun run(scope: CoroutineScope) {
viewModel.dispatch(ProjectIndexPageOccupationTypeTreeNode)


val out = viewModel.cache as UpdateFlow
out.execute(profile)


}
}
