package connectionsui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.feature.UpdateConnectionsPrivacyStatus
import privacy.PrivacyStatus

/** The connections section of the profile: who may see the user's connections. */
class ConnectionsViewModel : ViewModel() {
    val privacyStatus = MutableLiveData<PrivacyStatus>()

    fun dispatch(action: UpdateConnectionsPrivacyStatus) {
        privacyStatus.value = action.privacyStatus
    }
}
