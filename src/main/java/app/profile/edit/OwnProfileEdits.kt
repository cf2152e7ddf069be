package app.profile.edit

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * Shared between the own profile screen and its edit dialogs: the editable values as last loaded
 * (the profile screen publishes them with [load]), and the edits the dialogs submit. A submitted
 * edit shows in [profile] at once and waits in [requests], in submission order, until the one
 * collector that sends them to the server takes it; none is dropped while nobody collects.
 */
object OwnProfileEdits {
    private val values = MutableStateFlow(EditableProfile())
    private val pending = Channel<ProfileEditRequest>(Channel.UNLIMITED)

    val profile: StateFlow<EditableProfile> = values.asStateFlow()

    val requests: Flow<ProfileEditRequest> = pending.receiveAsFlow()

    fun load(profile: EditableProfile) {
        values.value = profile
    }

    fun submit(request: ProfileEditRequest) {
        values.update { request.applyTo(it) }
        pending.trySend(request)
    }
}
