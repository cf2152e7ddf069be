// The replacement server's routes of the own profile: the action list of what a user can still add,
// worked out from what the server holds of that user; each item links to its page on the web.
package localserver

import localserver.LocalServer.Response
import org.json.JSONArray
import org.json.JSONObject

object ProfileRoutes {
    fun install(server: LocalServer) {
        val state = server.state
        fun item(title: String, url: String, completed: Boolean) =
            JSONObject().put("title", title).put("url", url).put("completed", completed)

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
