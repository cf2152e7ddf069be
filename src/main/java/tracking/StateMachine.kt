package tracking

import app.analytics.InAppUpdateEvent

/** The in-app update's analytics events, as the update listener names them. */
object StateMachine {
    @JvmField
    val updateDownloaded: InAppUpdateEvent = InAppUpdateEvent.Downloaded
}
