/*
 * Turns profile flow emissions into toasts, and kind decides how each value is read. With kind 0 a
 * value is a ProfileEvent: a SyncSuccess result shows a colored toast whose text follows its
 * SyncStatus, and an ExperienceHolder result shows an error toast. With any other kind a value is
 * a MutatingStatus, and only a MutatingStatusChanged shows an error toast naming the failed like
 * or unlike. Every toast is anchored to the binding root with the fragment's compose view as its
 * top view.
 */
package profile.ui.support

import app.profile.databinding.ProfileFragmentBinding
import app.profile.model.Liked
import app.profile.model.MutatingStatus
import app.profile.model.MutatingStatusChanged
import app.profile.model.ProfileEvent
import app.profile.model.Unliked
import app.sync.ExperienceHolder
import app.sync.SyncStatus
import app.sync.SyncSuccess
import app.ui.toast.ToastStyle
import app.util.logging.ProjectLogger
import com.milarex.android.visit.profile.ui.ProfileFragment
import kotlinx.coroutines.flow.FlowCollector

internal class ProfileEventCollector(
    val kind: Int,
    val fragment: ProfileFragment,
    val binding: ProfileFragmentBinding
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            val event = value as ProfileEvent?
            ProjectLogger.log("Event: $event")
            // The nullable cast lets null through, but the !! then throws, so a kind 0 flow must
            // never emit null.
            when (val result = event!!.result) {
                is SyncSuccess -> {
                    // Each of the four statuses maps to one message; for example DROPPED shows the
                    // account-removed text.
                    val messageRes =
                        when (result.status) {
                            SyncStatus.SYNCED -> {
                                app.ui.strings.R.string.common_changes_saved_prompt
                            }
                            SyncStatus.DROPPED -> {
                                app.profile.R.string.profile_account_removed
                            }
                            SyncStatus.PUBLISHED_DRAFT -> {
                                app.create.R.string.create_publish_success
                            }
                            SyncStatus.UPDATED -> {
                                app.create.R.string.create_changes_updated
                            }
                        }
                    fragment.toaster.show(
                        binding.root,
                        messageRes,
                        ToastStyle.Colored,
                        topView = fragment.viewBinding?.composeView
                    )
                }
                is ExperienceHolder -> {
                    fragment.toaster.show(
                        binding.root,
                        app.ui.strings.R.string.common_changes_not_saved_prompt,
                        ToastStyle.Error,
                        topView = fragment.viewBinding?.composeView
                    )
                }
            }
            return
        }
        val mutatingStatus = value as MutatingStatus?
        ProjectLogger.log("Mutating status: $mutatingStatus")
        // A Liked status selects the failed-to-like text and Unliked the failed-to-unlike text.
        val notLikedMessageRes =
            when (mutatingStatus) {
                is MutatingStatusChanged -> {
                    when (mutatingStatus.status) {
                        is Liked -> app.profile.R.string.profile_snackbar_failed_to_like
                        is Unliked -> app.profile.R.string.profile_snackbar_failed_to_unlike
                    }
                }
                else -> return
            }
        fragment.toaster.show(
            binding.root,
            notLikedMessageRes,
            ToastStyle.Error,
            topView = fragment.viewBinding?.composeView
        )
    }
}
