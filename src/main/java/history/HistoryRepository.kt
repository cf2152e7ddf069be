package history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.VisitApi
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable

/**
 * The entries the onboarding history step saves to the user's profile (working histories and
 * academic records). One per activity, so the step and its entry dialogs share [entries].
 */
class HistoryRepository(private val api: VisitApi) {
    /** [saving]: requests in flight; [added]: entries saved. */
    data class Entries(val saving: Int = 0, val added: Int = 0)

    private val mutableEntries = MutableLiveData(Entries())
    val entries: LiveData<Entries> = mutableEntries

    private val current get() = mutableEntries.value!!

    fun addWorkingHistory(companyName: String, position: String): Completable =
        save(api.addWorkingHistory(companyName, position))

    fun addAcademicRecord(endDateYear: Int, endDateDay: Int): Completable =
        save(api.addAcademicRecord(endDateYear, endDateDay))

    // Subscribed and observed on the main thread, where the counts change.
    private fun save(request: Completable): Completable = request
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { mutableEntries.value = current.copy(saving = current.saving + 1) }
        .doOnComplete { mutableEntries.value = current.copy(added = current.added + 1) }
        .doFinally { mutableEntries.value = current.copy(saving = current.saving - 1) }
}
