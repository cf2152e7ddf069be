// Stand-in for Firebase transport's Uploader (Firebase is not served): uploads the stored events
// and reports to the health store what it had to drop. Here nothing is uploaded; the stores are
// kept for the work that cleans them up.
package upload

import store.EventStore

class EventUploader(
    @JvmField val eventStore: EventStore,
    @JvmField val healthStore: EventStore,
)
