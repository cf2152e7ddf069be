// Stand-in for the log service's event under its minified name De.e_2: the JSON body of POST
// /api/log (the event's name, its detail, the user, and when it happened, in epoch milliseconds).
package De

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@OptIn(ExperimentalSerializationApi::class)
@Serializable
class e_2(
    val event: String,
    val detail: String? = null,
    @SerialName("user_id") val userId: Long? = null,
    @EncodeDefault val timestamp: Long = System.currentTimeMillis(),
)
