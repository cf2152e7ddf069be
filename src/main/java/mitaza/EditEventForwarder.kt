/*
 * Turns a single-argument callback into a dispatch on the dialog fragment's view model, choosing
 * the event by the integer kind fixed at construction. Each call casts its argument to the type
 * that kind expects and wraps it in the matching change event: kinds 0 to 3 cover text,
 * year-month, item and experience inputs, and any other kind is read as a privacy status.
 */
package mitaza

import com.milarex.android.visit.profile.ui.edit.mitaza.ProfileMitaZaEditDialogFragment
import profileedit.ChangedExperienceEvent
import profileedit.ChangedItemEvent
import profileedit.ChangedPrivacyStatusEvent
import profileedit.ChangedTextEvent
import profileedit.ChangedYearMonthEvent
import app.experience.share.ExperienceItem
import app.experience.share.Item
import app.experience.share.ProfileFormYearMonthInput
import profileform.TextInput
import app.graphql.schema.PrivacyStatus

class EditEventForwarder(
    val fragment: ProfileMitaZaEditDialogFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * If the argument's type does not match the configured kind, the cast throws
     * ClassCastException before anything is dispatched.
     */
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> run {
                fragment.viewModel.dispatch(
                    ChangedTextEvent(
                        p0 as TextInput,
                    ),
                )
            }

            1 -> run {
                fragment.viewModel.dispatch(
                    ChangedYearMonthEvent(
                        p0 as ProfileFormYearMonthInput,
                    ),
                )
            }

            2 -> run {
                fragment.viewModel.dispatch(
                    ChangedItemEvent(
                        p0 as Item,
                    ),
                )
            }

            3 -> run {
                fragment.viewModel.dispatch(
                    ChangedExperienceEvent(
                        p0 as ExperienceItem,
                    ),
                )
            }

            else -> run {
                // Every kind outside 0 to 3 lands here, negative ones included, so any such kind
                // is treated as a privacy status change.
                fragment.viewModel.dispatch(
                    ChangedPrivacyStatusEvent(
                        p0 as PrivacyStatus,
                    ),
                )
            }
        }
    }
}
