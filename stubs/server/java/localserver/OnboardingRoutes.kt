// The replacement server's routes of the onboarding steps: the interests and occupation types offered
// (seed.json's "interests" and "occupationTypes"), and what each user chose or entered (a working history or
// academic record is stored with a uuid, as GraphQL serves it), and the countries offered and each user's.
package localserver

import localserver.LocalServer.Response
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

object OnboardingRoutes {
    fun install(server: LocalServer) {
        val state = server.state
        val seed = JSONObject(LocalServer::class.java.getResourceAsStream("seed.json")!!.readBytes().decodeToString())
        val interests = seed.getJSONArray("interests").objects()
        val occupationTypes = state.offeredOccupationTypes
        fun invalid(what: String) = Response(422, LocalServer.error(what))

        /** Runs [save] for the signed-in user, or answers 401. */
        fun signedIn(request: LocalServer.Request, save: (Long) -> Response) =
            state.accountByToken(request.bearer)?.let { save(it.userId) } ?: Response(401, LocalServer.error("sign in first"))

        server.route("GET", "/api/v1/interests") {
            Response(200, JSONArray(interests).toString())
        }

        // The form repeats interest_ids[] once per interest; each must be one the server offers.
        server.route("POST", "/api/v1/users/me/interests") { request ->
            signedIn(request) { userId ->
                val ids = request.formValues("interest_ids[]").map { it.toLongOrNull() }
                if (ids.isEmpty() || ids.any { id -> interests.none { it.getLong("id") == id } }) return@signedIn invalid("unknown interest")
                state.userInterests[userId] = ids.filterNotNull()
                Response(204)
            }
        }

        // The countries offered, the default one and the signed-in user's (none before one is chosen).
        server.route("GET", "/api/v2/environment") { request ->
            val countries = JSONArray(state.countries.map { JSONObject().put("code", it) })
            val userCountry = state.accountByToken(request.bearer)?.country?.takeIf { it.isNotEmpty() }
            Response(200, JSONObject().put("available_countries", countries).put("user_country", userCountry)
                .put("default_country", state.countries.first()).toString())
        }

        server.route("PUT", "/api/v2/users/me/country") { request ->
            val account = state.accountByToken(request.bearer) ?: return@route Response(401, LocalServer.error("sign in first"))
            val code = request.form()["country"]
            if (code == null || code !in state.countries) return@route invalid("unknown country")
            account.country = code
            Response(204)
        }

        server.route("GET", "/api/v1/project_filter_items") {
            // The top-level types; the others are their children, which the profile's editor offers.
            Response(200, JSONObject().put("occupation_types", JSONArray(occupationTypes.filter { !it.has("parent") })).toString())
        }

        server.route("POST", "/api/v1/users/me/occupation_type") { request ->
            signedIn(request) { userId ->
                val id = request.form()["occupation_type_id"]?.toLongOrNull()
                if (occupationTypes.none { it.getLong("id") == id }) return@signedIn invalid("unknown occupation type")
                state.occupationTypes[userId] = id!!
                Response(204)
            }
        }

        server.route("POST", "/api/v1/users/me/working_histories") { request ->
            signedIn(request) { userId ->
                val form = request.form()
                if (form["company_name"].isNullOrBlank() || form["position"].isNullOrBlank()) return@signedIn invalid("company and position are required")
                state.workingHistories.getOrPut(userId) { ArrayList() }.add(form + ("uuid" to "working-history-" + UUID.randomUUID()))
                Response(204)
            }
        }

        // An education entry ends in a year of four digits and a day of the month.
        server.route("POST", "/api/v1/users/me/academic_records") { request ->
            signedIn(request) { userId ->
                val form = request.form()
                val year = form["end_date_year"]?.toIntOrNull()
                val day = form["end_date_day"]?.toIntOrNull()
                if (year == null || year !in 1000..9999 || day == null || day !in 1..31) return@signedIn invalid("invalid end date")
                state.academicRecords.getOrPut(userId) { ArrayList() }.add(form + ("uuid" to "education-" + UUID.randomUUID()))
                Response(204)
            }
        }
    }
}
