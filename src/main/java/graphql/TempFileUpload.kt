package graphql

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Uploads the image [bytes] as a temporary file of the signed-in user: the upload policy, then a PUT
 * to its presigned URL through [http] (it needs no sign-in). Returns the file's URL.
 */
suspend fun GraphqlClient.uploadTempFile(http: OkHttpClient, bytes: ByteArray): String {
    val policy = execute(CreateS3UploadPolicyForUserTempFileMutation()).data.policy
    withContext(Dispatchers.IO) {
        val request = Request.Builder().url(policy.presignedUrl).put(bytes.toRequestBody("image/jpeg".toMediaType())).build()
        http.newCall(request).execute().use { check(it.isSuccessful) { "upload refused: ${it.code}" } }
    }
    return "${policy.host}/${policy.key}"
}
