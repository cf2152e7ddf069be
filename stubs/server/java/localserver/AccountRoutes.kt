// The replacement server's account routes (the app's AccountsApi): log-in with e-mail and password,
// sign-up with e-mail and name (the password is set next), sign-up with a sign-in provider's token, and setting the password. Each answers with a new access
// token and the user id, as the token exchange does. Also the signed-in account, changing its e-mail, logging out and deleting
// the account.
package localserver

import localserver.LocalServer.Response
import org.json.JSONObject

object AccountRoutes {
    private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

    fun install(server: LocalServer) {
        val state = server.state

        fun session(account: ServerState.Account) =
            Response(200, JSONObject().put("access_token", state.issueToken(account)).put("user_id", account.userId).toString())

        fun invalid(message: String) = Response(422, LocalServer.error(message))

        fun registered(email: String) = state.accounts.firstOrNull { it.email.equals(email, ignoreCase = true) }

        server.route("POST", "/v1/token") { request ->
            val form = request.form()
            val account = registered(form["email"].orEmpty())
            if (account == null || account.password.isEmpty() || account.password != form["password"]) Response(401, LocalServer.error("wrong e-mail or password"))
            else session(account)
        }

        server.route("POST", "/v1/accounts") { request ->
            val form = request.form()
            val email = form["email"].orEmpty()
            when {
                !EMAIL.matches(email) -> invalid("invalid e-mail")
                registered(email) != null -> Response(409, LocalServer.error("e-mail already registered"))
                form["first_name"].isNullOrBlank() || form["last_name"].isNullOrBlank() -> invalid("name required")
                else -> session(state.createAccount(email, "", form.getValue("first_name"), form.getValue("last_name"), ""))
            }
        }

        // A provider identity linked to an account signs it in; an unlinked one is 404 (the app offers
        // to sign up), an account without a profile is 403.
        server.route("POST", "/v1/token/provider") { request ->
            val form = request.form()
            val userId = state.providerLinks[ServerState.providerKey(form["provider"], form["token"])]
            val account = state.accounts.firstOrNull { it.userId == userId }
            when {
                account == null -> Response(404, LocalServer.error("no account for this provider identity"))
                account.userId !in state.profiles -> Response(403, LocalServer.error("profile required"))
                else -> session(account)
            }
        }

        // A provider's token signs up the e-mail it came with; an e-mail already registered is refused.
        server.route("POST", "/v1/accounts/provider") { request ->
            val form = request.form()
            val email = form["email"].orEmpty()
            when {
                form["provider"].isNullOrBlank() || form["token"].isNullOrBlank() -> invalid("provider token required")
                !EMAIL.matches(email) -> invalid("invalid e-mail")
                registered(email) != null -> Response(409, LocalServer.error("e-mail already registered"))
                else -> state.createAccount(email, "", "", "", form["country"].orEmpty()).let { account ->
                    state.providerLinks[ServerState.providerKey(form["provider"], form["token"])] = account.userId
                    session(account)
                }
            }
        }

        // The signed-in account (bearer token) sets the password it signs in with, for its own e-mail.
        server.route("PUT", "/v1/accounts/me/password") { request ->
            val form = request.form()
            val account = state.accountByToken(request.bearer)
            when {
                account == null -> Response(401, LocalServer.error("not signed in"))
                !account.email.equals(form["email"], ignoreCase = true) -> invalid("e-mail of another account")
                form["password"].orEmpty().length < 8 -> invalid("password too short")
                else -> { account.password = form.getValue("password"); Response(204) }
            }
        }

        // The signed-in account changes its e-mail address to one no other account has.
        server.route("PUT", "/v1/accounts/me/email") { request ->
            val email = request.form()["email"].orEmpty()
            val account = state.accountByToken(request.bearer)
            when {
                account == null -> Response(401, LocalServer.error("not signed in"))
                !EMAIL.matches(email) -> invalid("invalid e-mail")
                registered(email).let { it != null && it !== account } -> invalid("e-mail of another account")
                else -> { account.email = email; Response(204) }
            }
        }

        // The signed-in account: its e-mail and name.
        server.route("GET", "/v1/accounts/me") { request ->
            val account = state.accountByToken(request.bearer) ?: return@route Response(401, LocalServer.error("not signed in"))
            Response(200, JSONObject().put("email", account.email).put("first_name", account.firstName).put("last_name", account.lastName).toString())
        }

        // Logging out: the caller's token stops working.
        server.route("DELETE", "/v1/token") { request ->
            state.accountByToken(request.bearer) ?: return@route Response(401, LocalServer.error("not signed in"))
            state.tokens.remove(request.bearer)
            Response(204)
        }

        // Deleting the signed-in account, with every token it holds.
        server.route("DELETE", "/v1/accounts/me") { request ->
            val account = state.accountByToken(request.bearer) ?: return@route Response(401, LocalServer.error("not signed in"))
            state.accounts.remove(account)
            state.tokens.values.removeAll { it == account.userId }
            Response(204)
        }
    }
}
