// The replacement server's push notification settings (the app's VisitApi): the signed-in user's
// kinds of push, each turned on or off on its own.
package localserver

import localserver.LocalServer.Response
import org.json.JSONArray
import org.json.JSONObject
import java.time.OffsetDateTime

object PushPreferenceRoutes {
    fun install(server: LocalServer) {
        val state = server.state

        fun json(p: ServerState.PushPreference) = JSONObject().put("id", p.id).put("name", p.name)
            .put("description", p.description).put("enabled", p.enabled).put("updated_at", p.updatedAt)

        server.route("GET", "/api/v1/users/me/push_preference_settings") { request ->
            val account = state.accountByToken(request.bearer) ?: return@route Response(401, LocalServer.error("not signed in"))
            Response(200, JSONArray(state.pushPreferences(account.userId).map(::json)).toString())
        }

        server.route("PUT", "/api/v1/users/me/push_preference_settings/{id}") { request ->
            val account = state.accountByToken(request.bearer) ?: return@route Response(401, LocalServer.error("not signed in"))
            val setting = state.pushPreferences(account.userId).firstOrNull { it.id == request.pathParams["id"]?.toLongOrNull() }
            val enabled = request.form()["enabled"]?.toBooleanStrictOrNull()
            when {
                setting == null -> Response(404, LocalServer.error("no such push preference"))
                enabled == null -> Response(422, LocalServer.error("enabled must be true or false"))
                else -> {
                    setting.enabled = enabled
                    setting.updatedAt = OffsetDateTime.now().toString()
                    Response(200, json(setting).toString())
                }
            }
        }
    }
}
