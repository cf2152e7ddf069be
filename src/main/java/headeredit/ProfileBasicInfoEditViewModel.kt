package headeredit

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.callback.AppComponent
import app.callback.graphqlClient
import graphql.PartialUpdateProfileMutation
import graphql.uploadTempFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

/**
 * The basic-info editor: the fields typed (only those are saved), and the avatar and cover
 * uploaded meanwhile. [submit] saves them with partialUpdateProfile; [onClickSubmit] tells once
 * the server holds them. A name left blank is not sent, and neither is a refused save reported as
 * done, so the editor stays open.
 */
class ProfileBasicInfoEditViewModel(application: Application) : AndroidViewModel(application) {
    private val client = ((application as Ue.b_2).e() as AppComponent).graphqlClient

    /** Sends the files to the presigned URLs, which need no sign-in. */
    private val uploads = OkHttpClient()

    /** Typed text by field: 0 to 5 the name parts (family, given; phonetic; English), 6 the job title. */
    private val typed = HashMap<Int, String>()

    private val avatarUrl = MutableStateFlow<String?>(null)
    private val coverUrl = MutableStateFlow<String?>(null)
    private val submitted = Channel<Unit>(Channel.CONFLATED)

    val selectedAvatarUrl: StateFlow<String?> = avatarUrl.asStateFlow()
    val selectedCoverUrl: StateFlow<String?> = coverUrl.asStateFlow()
    val onClickSubmit: Flow<Unit> = submitted.receiveAsFlow()

    fun onTextChanged(field: Int, text: String) {
        typed[field] = text
    }

    /** Uploads the image at [uri] as the avatar ([kind] 0) or the cover (1); it shows once uploaded. */
    fun upload(kind: Int, uri: Uri) {
        viewModelScope.launch {
            runCatching {
                val bytes = withContext(Dispatchers.IO) {
                    getApplication<Application>().contentResolver.openInputStream(uri)!!.use { it.readBytes() }
                }
                client.uploadTempFile(uploads, bytes)
            }.onSuccess { url -> (if (kind == 0) avatarUrl else coverUrl).value = url }
        }
    }

    fun submit() {
        val input = HashMap<String, Any?>()
        listOf("nameParts", "namePartsPhonetic", "namePartsEn").forEachIndexed { index, name ->
            val parts = mapOf("lastName" to typed[index * 2], "firstName" to typed[index * 2 + 1]).filterValues { it != null }
            if (parts.isNotEmpty()) input[name] = parts
        }
        (input["nameParts"] as Map<*, *>?)?.let { name -> if (name.values.any { (it as String).isBlank() }) return }
        typed[6]?.let { input["jobTitle"] = it }
        avatarUrl.value?.let { input["rawAvatarUrl"] = it }
        coverUrl.value?.let { input["rawCoverImageUrl"] = it }
        viewModelScope.launch {
            if (input.isEmpty() || runCatching { client.execute(PartialUpdateProfileMutation(input)) }.isSuccess) {
                submitted.send(Unit)
            }
        }
    }
}
