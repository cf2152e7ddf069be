// The replacement server's routes of the own profile: the action list of what a user can still add,
// worked out from what the server holds of that user; each item links to its page on the web. And the
// files uploaded with an upload policy (createS3UploadPolicyForUserTempFile).
package localserver

import localserver.LocalServer.Response
import org.json.JSONArray
import org.json.JSONObject

object ProfileRoutes {
    fun install(server: LocalServer) {
        val state = server.state
        fun item(title: String, url: String, completed: Boolean) =
            JSONObject().put("title", title).put("url", url).put("completed", completed)

        // The files of createS3UploadPolicyForUserTempFile: PUT with the policy's signature, then GET by anyone.
        server.route("PUT", "/uploads/{key}") { request ->
            val upload = state.uploads[request.pathParams["key"]]
            if (upload == null || request.query["signature"] != upload.signature) return@route Response(403, LocalServer.error("no such upload"))
            upload.bytes = request.data
            Response(200)
        }
        server.route("GET", "/uploads/{key}") { request ->
            val bytes = state.uploads[request.pathParams["key"]]?.bytes ?: return@route Response(404, LocalServer.error("no such file"))
            Response(200, contentType = "image/jpeg", data = bytes)
        }
        server.route("GET", "/api/v1/users/{id}/profile_action_list") { request ->
            val userId = request.pathParams["id"]?.toLongOrNull()
            val profile = state.profiles[userId] ?: return@route Response(404, LocalServer.error("no such user"))
            val primary = JSONObject()
                .put("experience", JSONArray(listOf(
                    item("Work experience", "/profile/working_histories/new", !state.workingHistories[userId].isNullOrEmpty()),
                    item("Education", "/profile/academic_records/new", !state.academicRecords[userId].isNullOrEmpty()),
                )))
                .put("basic_info", JSONArray(listOf(item("Occupation", "/profile/occupation_type", userId in state.occupationTypes))))
                .put("pr", JSONArray(listOf(
                    item("Tagline", "/profile/tagline", profile.tagline != null),
                    item("Introduction", "/profile/introduction", profile.introduction != null),
                    item("Statement", "/profile/statement", profile.statement != null),
                )))
            Response(200, JSONObject().put("primary_section", primary).toString())
        }
    }
}
