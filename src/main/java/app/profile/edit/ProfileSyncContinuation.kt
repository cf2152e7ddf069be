/*
 * Marks the store as saving, then hands the certification form to the store's sink to save.
 */
package app.profile.edit

import app.experience.share.CertificationForm

class ProfileSyncContinuation(
    private val store: CertificationStore,
    private val profile: CertificationForm,
) {

    suspend operator fun invoke() {
        store.dispatch(SavingStarted)
        store.sink.save(profile)
    }
}
