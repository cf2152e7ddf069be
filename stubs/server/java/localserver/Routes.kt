// The routes of the replacement server: what the app's start asks of it (service status, A/B-test
// variants, the legacy token exchange) and the log endpoint.
package localserver

import localserver.LocalServer.Response
import org.json.JSONObject

object Routes {
    fun install(server: LocalServer) {
        val state = server.state
        RestRoutes.install(server)
        AccountRoutes.install(server)
        OnboardingRoutes.install(server)
        ProfileRoutes.install(server)
        PushPreferenceRoutes.install(server)
        GraphqlEndpoint.install(server)

        server.route("GET", "/api/v1/service_status") {
            Response(200, JSONObject().put("maintenance", state.maintenance).put("message", state.maintenanceMessage ?: JSONObject.NULL).toString())
        }

        server.route("GET", "/api/v1/ab_tests") {
            Response(200, JSONObject(state.abTests as Map<*, *>).toString())
        }

        // The bearer must be a legacy token the server knows; the new token replaces it.
        server.route("POST", "/v1/token/exchange") { request ->
            val account = state.accountByLegacyToken(request.bearer)
            when {
                request.query["grant_type"] != "legacy_token" -> Response(400, LocalServer.error("unsupported grant_type"))
                account == null -> Response(401, LocalServer.error("unknown legacy token"))
                else -> Response(200, JSONObject().put("access_token", state.issueToken(account)).put("user_id", account.userId).toString())
            }
        }

        // An entry must name its event; one that doesn't is refused with 422.
        server.route("POST", "/api/log") { request ->
            val entry = request.json()
            if (entry.optString("event").isBlank()) return@route Response(422, LocalServer.error("event is required"))
            state.logs.add(entry)
            Response(204)
        }
    }
}
