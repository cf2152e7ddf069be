/*
 * Loads the signed-in user's profile once at creation. It then publishes into form either an edit
 * form for the output whose uuid matches the "id" argument or an empty create form; uiState and
 * store are both derived from form. The update methods and dispatch replace that form through
 * form.update. addImageUri reads, uploads and appends an image, while save and delete build the
 * form's request and hand it to send, which reports the outcome on done or failures. Picker
 * requests only ask the screen, which answers dates through setStartDate and setEndDate.
 */
package Vb

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.SessionStore
import app.callback.AppComponent
import app.callback.graphqlClient
import app.experience.share.CreateMode
import app.experience.share.EditMode
import app.experience.share.ExperienceItem
import app.experience.share.Item
import app.experience.share.MitaZaForm
import app.experience.share.NoExperienceSelected
import app.experience.share.ProfileFormYearMonthInput
import app.experience.share.YearMonthInput
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.VisualType
import app.profile.edit.EditableProfile
import app.profile.edit.MitaZaEditState
import com.apollographql.apollo3.api.toApollo
import graphql.ProfileByIdQuery
import graphql.uploadTempFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import profileedit.ChangedExperienceEvent
import profileedit.ChangedItemEvent
import profileedit.ChangedPrivacyStatusEvent
import profileedit.ChangedTextEvent
import profileedit.ChangedYearMonthEvent
import profileedit.ProfileEditEvent
import profileform.TextInput

/**
 * The visual output editor: the signed-in user's output of the "id" argument (a new one when there
 * is none) as a [MitaZaForm], null until loaded. An image picked is uploaded and added; saving or
 * deleting sends the form's request, and [submitted] tells once the server holds it, [failed] when
 * it refuses (or the output cannot be loaded, or an upload fails). [pickerRequests] asks the screen for the image or a month.
 */
class MitaZaEditViewModel(application: Application, savedState: SavedStateHandle) : AndroidViewModel(application) {
    enum class Picker { IMAGE, START_DATE, END_DATE }

    private val component = (application as Ue.b_2).e() as AppComponent
    private val client = component.graphqlClient
    private val uploads = OkHttpClient()
    /**
     * Null until init finishes loading; every update goes through it?.copy, so changes made before
     * then, or after a failed load, are dropped.
     */
    private val form = MutableStateFlow<MitaZaForm?>(null)
    /**
     * No replay and one extra slot: with no collector, an emitted value is lost; with a busy
     * collector, one value waits and further tryEmit calls drop theirs.
     */
    private val pickers = MutableSharedFlow<Picker>(extraBufferCapacity = 1)
    private val done = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val failures = MutableSharedFlow<Throwable>(extraBufferCapacity = 1)

    /**
     * Started eagerly, so uiState.value tracks form even with no collector; this lets the month
     * picker read the current dates directly.
     */
    val uiState: StateFlow<MitaZaEditState> = form.map { MitaZaEditState(it?.let(MitaZaEditState::Form)) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, MitaZaEditState(null))
    val pickerRequests: SharedFlow<Picker> get() = pickers
    val submitted: SharedFlow<Unit> get() = done
    val failed: SharedFlow<Throwable> get() = failures

    /** The same form and failures as a store, for collectors that take it in that form. */
    val store = MitaZaEditStore(form.map(MitaZaEditStore::State), failures.map { MitaZaEditStore.Event(error = it) })

    init {
        // The output to edit, taken from the saved navigation arguments; null when none was
        // passed.
        val uuid = savedState.get<String>("id")
        viewModelScope.launch {
            val userId = (component.accountProvider.get() as SessionStore).getUserId().toString()
            // A thrown query error and a null user both go to failures and leave form null.
            val user = runCatching { client.query(ProfileByIdQuery(userId)).user }
                .getOrElse { return@launch failures.emit(it) } ?: return@launch failures.emit(IllegalStateException("No profile for $userId"))
            // The same list serves as the selectable experiences and, in the create form, supplies
            // its first entry as the default.
            val experiences = user.experienceChoices()
            // With no output of this uuid, the form starts in CreateMode with the first experience
            // or NoExperienceSelected, EVERYONE as privacy status and no requesting companies.
            val output = user.mitaZas.firstOrNull { it.uuid == uuid }
            form.value = if (output == null) {
                MitaZaForm(
                    mode = CreateMode, selectedExperience = experiences.firstOrNull() ?: NoExperienceSelected,
                    experiencesForSelect = experiences, privacyStatus = PrivacyStatus.EVERYONE,
                    privacyStatusAllowedValues = EditableProfile.SELECTABLE_PRIVACY_STATUSES, requestingCompanyNames = emptyList(),
                )
            } else {
                // The edit form copies the saved output. Its experience is matched by uuid,
                // falling back to NoExperienceSelected. Start and end become the form's two month
                // input types, and each saved item keeps its id and image URL.
                MitaZaForm(
                    EditMode(output.uuid), output.title,
                    experiences.firstOrNull { it.uuid == output.experienceUuid } ?: NoExperienceSelected, experiences,
                    output.description, output.url,
                    output.start?.let { ProfileFormYearMonthInput(it.year, it.month) }, output.end?.let { YearMonthInput(it.year, it.month) },
                    PrivacyStatus.safeValueOf(output.privacyStatus), EditableProfile.SELECTABLE_PRIVACY_STATUSES,
                    registeredItems = output.items.map { Item(it.id, it.imageUrl, VisualType.safeValueOf(it.visualType)) },
                    requestingCompanyNames = emptyList(),
                )
            }
        }
    }

    /** Uploads the image at [uri] (a file the photo dialog cropped) and adds it to the output. */
    fun addImageUri(uri: String) {
        viewModelScope.launch {
            runCatching {
                val bytes = withContext(Dispatchers.IO) {
                    // The read blocks, so it runs on the IO dispatcher; a null stream throws
                    // inside runCatching and reaches failures like any read or upload error.
                    getApplication<Application>().contentResolver.openInputStream(Uri.parse(uri))!!.use { it.readBytes() }
                }
                // The returned URL becomes both the new item's id and its image URL; if form is
                // still null by then, the URL is dropped.
                client.uploadTempFile(uploads, bytes)
            }.onSuccess { url -> form.update { it?.copy(itemsToCreate = it.itemsToCreate + Item(url, url, VisualType.IMAGE)) } }
                .onFailure { failures.emit(it) }
        }
    }

    /** Removes the image [id]: a saved one is deleted on saving, an added one is not sent. */
    fun onDeleteImage(id: String) = form.update { current ->
        current?.copy(itemsToDelete = current.itemsToDelete + current.allItems.filter { it.id == id })
    }

    fun selectImage() {
        // tryEmit never suspends; a request that finds no room is dropped.
        pickers.tryEmit(Picker.IMAGE)
    }

    fun selectStartDate() {
        pickers.tryEmit(Picker.START_DATE)
    }

    fun selectEndDate() {
        pickers.tryEmit(Picker.END_DATE)
    }

    fun setStartDate(year: Int, month: Int) = form.update { it?.copy(startYearMonth = ProfileFormYearMonthInput(year, month)) }

    fun setEndDate(year: Int, month: Int) = form.update { it?.copy(endYearMonth = YearMonthInput(year, month)) }

    fun updateTitle(text: String) = form.update { it?.copy(title = text) }

    fun updateUrl(text: String) = form.update { it?.copy(url = text) }

    fun updateDescription(text: String) = form.update { it?.copy(description = text) }

    fun updateExperience(experience: ExperienceItem) = form.update { it?.copy(selectedExperience = experience) }

    fun updatePrivacyStatus(status: PrivacyStatus) = form.update { it?.copy(privacyStatus = status) }

    /** A change made in the form, as the store-form collectors send it. */
    fun dispatch(event: ProfileEditEvent) {
        // ChangedYearMonthEvent always sets the start month, and ChangedItemEvent appends its item
        // to itemsToCreate without uploading anything.
        when (event) {
            is ChangedTextEvent -> when (val input = event.input) {
                is TextInput.Title -> updateTitle(input.text)
                is TextInput.Description -> updateDescription(input.text)
                is TextInput.Url -> updateUrl(input.text)
            }
            is ChangedYearMonthEvent -> form.update { it?.copy(startYearMonth = event.yearMonth) }
            is ChangedItemEvent -> form.update { it?.copy(itemsToCreate = it.itemsToCreate + event.item) }
            is ChangedExperienceEvent -> updateExperience(event.experience)
            is ChangedPrivacyStatusEvent -> updatePrivacyStatus(event.privacyStatus)
        }
    }

    fun save() {
        // Before the form has loaded, there is nothing to save.
        val current = form.value ?: return
        send { current.buildRequest() }
    }

    fun delete() {
        // Only an output opened in EditMode can be deleted; a create form returns here.
        val current = form.value?.takeIf { it.mode is EditMode } ?: return
        send { current.buildDeleteRequest() }
    }

    /**
     * The request is built inside the coroutine from a form the caller captured, so later edits
     * are not included, and an exception while building reaches failures just as a failed execute
     * does.
     */
    private fun send(request: () -> i4.L_2) {
        viewModelScope.launch {
            val sent = runCatching { client.execute(request().toApollo()) }
            // emit suspends while a collector's extra slot is full, so a slow collector still gets
            // the result; with no collector, the result is lost.
            sent.onSuccess { done.emit(Unit) }.onFailure { failures.emit(it) }
        }
    }
}
