package profileedit

import app.experience.share.ExperienceItem
import app.experience.share.Item
import app.experience.share.ProfileFormYearMonthInput
import app.graphql.schema.PrivacyStatus
import profileform.TextInput

/** A change the user made in a profile output editor's form, dispatched to its view model. */
sealed interface ProfileEditEvent

/** One of the form's texts changed. */
data class ChangedTextEvent(val input: TextInput) : ProfileEditEvent

/** The start month was picked. */
data class ChangedYearMonthEvent(val yearMonth: ProfileFormYearMonthInput) : ProfileEditEvent

/** An image was added. */
data class ChangedItemEvent(val item: Item) : ProfileEditEvent

/** Another experience was chosen for the output. */
data class ChangedExperienceEvent(val experience: ExperienceItem) : ProfileEditEvent

/** Who may see the output changed. */
data class ChangedPrivacyStatusEvent(val privacyStatus: PrivacyStatus) : ProfileEditEvent
