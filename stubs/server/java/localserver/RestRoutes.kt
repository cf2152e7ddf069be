// The replacement server's REST routes of the app's VisitApi and AccountsApi and its Ktor routes.
// Companies and projects come from seed.json ("companies", "projects"); bookmarks are kept per user.
package localserver

import localserver.LocalServer.Response
import org.json.JSONArray
import org.json.JSONObject
import java.time.OffsetDateTime
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object RestRoutes {
    fun install(server: LocalServer) {
        val state = server.state
        val seed = JSONObject(LocalServer::class.java.getResourceAsStream("seed.json")!!.readBytes().decodeToString())
        val projects = state.projects
        val companies = seed.getJSONArray("companies").objects()
        val bookmarks = state.bookmarks

        fun project(request: LocalServer.Request) = projects.firstOrNull { it.getLong("id") == request.pathParams["id"]?.toLongOrNull() }
        fun company(request: LocalServer.Request) = companies.firstOrNull { it.getLong("id") == request.pathParams["id"]?.toLongOrNull() }
        fun bookmarked(request: LocalServer.Request, id: Long) =
            state.accountByToken(request.bearer)?.let { bookmarks[it.userId]?.contains(id) } ?: false
        // A user as the project screen shows one: the name and avatar.
        fun user(userId: Long): JSONObject {
            val account = state.accounts.firstOrNull { it.userId == userId }
            return JSONObject().put("id", userId).put("name", account?.let { "${it.firstName} ${it.lastName}" })
                .put("avatar_url", state.profiles[userId]?.avatarUrl)
        }
        // A team member: the user, with the member's position and words.
        fun staffing(member: JSONObject) = JSONObject().put("user", user(member.getLong("userId")).put("position", member.optString("position")))
            .put("description", member.opt("description"))
            .put("cover_post", state.posts.firstOrNull { it.getLong("id") == member.optLong("coverPostId") }?.let { JSONObject().put("id", it.getLong("id")).put("title", it.getString("title")) })
        // The users who applied to the project letting the company see their profile.
        fun exposed(projectId: Long) = state.candidacies.filterValues { it[projectId]?.get("exposed") == "true" }.keys.sorted()
        fun projectJson(request: LocalServer.Request, p: JSONObject): JSONObject {
            val exposed = exposed(p.getLong("id"))
            return JSONObject()
                .put("id", p.getLong("id")).put("title", p.getString("title")).put("looking_for", p.getString("lookingFor"))
                .put("location", p.getString("location")).put("company_id", p.getLong("companyId"))
                .put("bookmarked", bookmarked(request, p.getLong("id"))).put("candidate_count", exposed.size)
                .put("exposed_candidates", JSONArray(exposed.map { user(it) }))
                .put("recommenders", JSONArray(state.projectSupports.filterValues { list -> list.any { it.getLong("project_id") == p.getLong("id") } }.keys.sorted().map { user(it) }))
                .put("meetup_configuration", p.optJSONObject("meetupConfiguration")?.let {
                    JSONObject().put("held_at", it.opt("heldAt")).put("capacity", it.opt("capacity")).put("is_online", it.opt("isOnline"))
                })
                .put("plain_description", p.optString("description")).put("what_plain_description", p.opt("what"))
                .put("is_meetup", p.optBoolean("isMeetup"))
                .put("staffings", JSONArray(p.optJSONArray("staffings")?.objects().orEmpty().map { staffing(it) }))
                .put("images", p.opt("images"))
        }
        fun notFound(what: String) = Response(404, LocalServer.error("no such $what"))
        fun postCompany(c: JSONObject) = JSONObject().put("id", c.getLong("id").toString()).put("name", c.getString("name"))
            .put("font_color_code", c.opt("fontColorCode")).put("slug", c.opt("slug"))
        // A post in full, as its screen reads it: the writer, company and tagged users, and whether the caller likes it.
        fun postJson(request: LocalServer.Request, p: JSONObject): JSONObject {
            fun postUser(userId: Long) = user(userId).let { it.put("avatar", it.remove("avatar_url")) }
                .put("position", state.profiles[userId]?.tagline).put("introduction", state.profiles[userId]?.introduction)
            // The project the post leads to (its conversion), as the caller sees it.
            val conversion = projects.firstOrNull { it.getLong("id") == p.optLong("conversionProjectId") }?.let { target ->
                val company = companies.first { it.getLong("id") == target.getLong("companyId") }
                JSONObject().put("id", p.getLong("id")).put("type", "project").put("is_visible", true).put("target_project", JSONObject()
                    .put("id", target.getLong("id")).put("title", target.getString("title")).put("is_open", true)
                    .put("company", postCompany(company))
                    .put("is_bookmarked", bookmarked(request, target.getLong("id")))
                    .put("is_applied", state.accountByToken(request.bearer)?.let { state.candidacies[it.userId]?.containsKey(target.getLong("id")) } ?: false))
            }
            val company = companies.firstOrNull { it.getLong("id") == p.optLong("companyId") }
            val liked = state.accountByToken(request.bearer)?.let { state.postLikes[it.userId]?.contains(p.getLong("id")) } ?: false
            return JSONObject().put("id", p.getLong("id").toString()).put("title", p.getString("title")).put("content", p.opt("content"))
                .put("published_at", p.opt("publishedAt")).put("writer", postUser(p.getLong("writerId")))
                .put("company", company?.let(::postCompany))
                .put("like", JSONObject().put("is_liked", liked)).put("post_conversion", conversion).put("tag_names", p.opt("tagNames")).put("content_format", p.opt("contentFormat"))
                .put("tagged_users", JSONArray(p.optJSONArray("taggedUserIds")?.let { ids -> (0 until ids.length()).map { postUser(ids.getLong(it)) } }.orEmpty()))
        }
        fun post(request: LocalServer.Request) = state.posts.firstOrNull { it.getLong("id") == request.pathParams["id"]?.toLongOrNull() }
        fun ids(array: JSONArray?) = array?.let { ids -> (0 until ids.length()).map { ids.getLong(it) } }.orEmpty()
        // A company's members: who its sections list, then those in no section.
        fun memberIds(c: JSONObject) = (c.getJSONArray("sections").objects().flatMap { s -> ids(s.getJSONArray("memberIds")) } + ids(c.optJSONArray("memberIds"))).distinct()
        fun avatarUser(userId: Long) = user(userId).let { it.put("avatar", it.remove("avatar_url") ?: JSONObject.NULL) }
        // A thread's message as the viewer sees it: a status, or a text with its sender (and attachment).
        fun messageJson(m: JSONObject, viewerId: Long): JSONObject {
            val json = JSONObject().put("type", m.getString("type")).put("id", m.getLong("id")).put("body", m.getString("body")).put("created_at", m.getString("createdAt"))
            if (m.getString("type") != "text") return json
            return json.put("is_own", m.getLong("fromUserId") == viewerId).put("user", avatarUser(m.getLong("fromUserId")))
                .put("attachment", m.optString("attachmentUrl").takeIf { it.isNotEmpty() }?.let { JSONObject().put("url", it) })
        }
        fun threadsOf(account: ServerState.Account) = ArrayList(state.threads).filter { it.userId == account.userId }

        server.route("GET", "/api/v1/posts/{id}") { request ->
            post(request)?.let { Response(200, postJson(request, it).toString()) } ?: notFound("post")
        }
        // The other posts that share a tag with the post, in the seed's order.
        server.route("GET", "/api/v1/posts/{id}/related_posts") { request ->
            val p = post(request) ?: return@route notFound("post")
            fun tags(post: JSONObject) = post.optJSONArray("tagNames")?.let { t -> (0 until t.length()).map { t.getString(it) } }.orEmpty()
            val postTags = tags(p)
            val related = state.posts.filter { other -> other.getLong("id") != p.getLong("id") && tags(other).any { it in postTags } }
            Response(200, JSONArray(related.map { postJson(request, it).apply { remove("content"); remove("writer"); remove("tagged_users") } }).toString())
        }
        // Liking (POST) and unliking (DELETE) a post.
        for (method in listOf("POST", "DELETE")) server.route(method, "/api/v1/posts/{id}/like") { request ->
            val account = state.accountByToken(request.bearer) ?: return@route Response(401, LocalServer.error("sign in first"))
            val p = post(request) ?: return@route notFound("post")
            val likes = state.postLikes.getOrPut(account.userId) { Collections.synchronizedSet(HashSet()) }
            if (method == "POST") likes.add(p.getLong("id")) else likes.remove(p.getLong("id"))
            Response(204)
        }

        server.route("GET", "/api/v1/projects/{id}") { request ->
            project(request)?.let { Response(200, projectJson(request, it).toString()) } ?: notFound("project")
        }

        // Other projects of the same occupation type, newest first.
        server.route("GET", "/api/v1/projects/{id}/recommendations") { request ->
            val p = project(request) ?: return@route notFound("project")
            val others = projects.filter { it.getLong("id") != p.getLong("id") && it.getString("occupationType") == p.getString("occupationType") }
            Response(200, JSONArray(others.sortedByDescending { it.getString("publishedAt") }.map { projectJson(request, it) }).toString())
        }

        server.route("POST", "/api/v1/projects/{id}/bookmark") { request ->
            val account = state.accountByToken(request.bearer) ?: return@route Response(401, LocalServer.error("sign in first"))
            val p = project(request) ?: return@route notFound("project")
            bookmarks.getOrPut(account.userId) { Collections.synchronizedSet(HashSet()) }.add(p.getLong("id"))
            Response(204)
        }

        // A recommendation of a known project, with the networks it was posted to.
        server.route("POST", "/api/v1/project_supports") { request ->
            val account = state.accountByToken(request.bearer) ?: return@route Response(401, LocalServer.error("sign in first"))
            val support = JSONObject(request.body).getJSONObject("project_support")
            if (projects.none { it.getLong("id") == support.getLong("project_id") }) return@route notFound("project")
            state.projectSupports.getOrPut(account.userId) { Collections.synchronizedList(ArrayList()) }.add(support)
            Response(201, "{}")
        }

        // A signed-in user applies once per project, up to the limit; it opens a thread with a team (else company) member, never the applicant.
        server.route("POST", "/api/v1/projects/{id}/candidacies") { request ->
            val account = state.accountByToken(request.bearer) ?: return@route Response(401, LocalServer.error("sign in first"))
            val p = project(request) ?: return@route notFound("project")
            val applied = state.candidacies.getOrPut(account.userId) { ConcurrentHashMap() }
            if (p.getLong("id") in applied) return@route Response(409, LocalServer.error("already applied"))
            if (applied.size >= state.applicationLimit) return@route Response(429, LocalServer.error("application limit reached"))
            applied[p.getLong("id")] = request.form()
            val staff = p.optJSONArray("staffings")?.objects().orEmpty().map { it.getLong("userId") }
            val members = companies.firstOrNull { it.getLong("id") == p.getLong("companyId") }?.let(::memberIds).orEmpty()
            (staff + members).firstOrNull { it != account.userId }?.let { state.addThread(account.userId, p.getLong("id"), it) }
            Response(204)
        }

        // The caller's application threads, the most recent activity first.
        server.route("GET", "/api/v1/candidacies") { request ->
            val account = state.accountByToken(request.bearer) ?: return@route Response(401, LocalServer.error("sign in first"))
            fun activity(t: ServerState.Thread) = OffsetDateTime.parse(t.messages.lastOrNull()?.getString("createdAt") ?: t.createdAt).toInstant()
            Response(200, JSONArray(threadsOf(account).sortedByDescending(::activity).map { t ->
                val texts = ArrayList(t.messages).filter { it.getString("type") == "text" }
                val p = projects.first { it.getLong("id") == t.projectId }
                JSONObject().put("id", t.id).put("created_at", t.createdAt).put("unread_message_count", t.unread)
                    .put("project", JSONObject().put("id", p.getLong("id")).put("title", p.getString("title")).put("is_open", true)
                        .put("is_bookmarked", bookmarked(request, p.getLong("id"))).put("location", p.getString("location"))
                        .put("company", postCompany(companies.first { it.getLong("id") == p.getLong("companyId") })))
                    .put("user_sent_message_count", texts.count { it.getLong("fromUserId") == account.userId })
                    .put("project_sent_message_count", texts.count { it.getLong("fromUserId") != account.userId })
                    .put("latest_message", texts.lastOrNull()?.let { messageJson(it, account.userId) } ?: JSONObject.NULL)
                    .put("should_reply", texts.lastOrNull()?.getLong("fromUserId") == t.contactId)
                    .put("user", avatarUser(t.contactId).put("position", state.profiles[t.contactId]?.tagline ?: JSONObject.NULL))
            }).toString())
        }

        // A page (20, newest first) of a thread's messages; the first page marks the thread read.
        server.route("GET", "/api/v1/candidacies/{key}/messages") { request ->
            val account = state.accountByToken(request.bearer) ?: return@route Response(401, LocalServer.error("sign in first"))
            val t = threadsOf(account).firstOrNull { it.id == request.pathParams["key"]?.toLongOrNull() } ?: return@route notFound("candidacy")
            val page = request.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            if (page == 1) t.unread = 0
            val messages = ArrayList(t.messages).asReversed()
            Response(200, JSONObject().put("paging", JSONObject().put("perPage", 20).put("total", messages.size))
                .put("messages", JSONArray(messages.drop((page - 1) * 20).take(20).map { messageJson(it, account.userId) })).toString())
        }

        // A text to the user in the caller's newest thread with them; 422 when blank, when it holds an e-mail address or when the caller blocked them.
        server.route("POST", "/api/v1/users/{id}/messages") { request ->
            val account = state.accountByToken(request.bearer) ?: return@route Response(401, LocalServer.error("sign in first"))
            val t = threadsOf(account).filter { it.contactId == request.pathParams["id"]?.toLongOrNull() }.maxByOrNull { it.id } ?: return@route notFound("candidacy")
            fun refused(message: String) = Response(422, JSONObject().put("error", JSONObject().put("message", message)).toString())
            val body = request.json().optString("body")
            if (body.isBlank()) return@route refused("Write a message first.")
            if (Regex("\\S+@\\S+\\.\\S+").containsMatchIn(body)) return@route refused("Contact details can't be shared in messages.")
            if (state.blocks[account.userId]?.contains(t.contactId) == true) return@route refused("You blocked this user.")
            val message = JSONObject().put("id", state.messageIds.getAndIncrement()).put("type", "text").put("fromUserId", account.userId)
                .put("body", body).put("createdAt", OffsetDateTime.now().toString())
            t.messages.add(message)
            Response(201, messageJson(message, account.userId).toString())
        }

        // Blocking (POST) and unblocking (DELETE) a user, and whether the caller blocked them (GET).
        for (method in listOf("POST", "DELETE", "GET")) server.route(method, "/api/v1/users/{id}/block") { request ->
            val account = state.accountByToken(request.bearer) ?: return@route Response(401, LocalServer.error("sign in first"))
            val id = request.pathParams["id"]?.toLongOrNull() ?: return@route notFound("user")
            val blocked = state.blocks.getOrPut(account.userId) { Collections.synchronizedSet(HashSet()) }
            if (method == "GET") return@route Response(200, JSONObject().put("is_blocked", id in blocked).toString())
            if (method == "POST") blocked.add(id) else blocked.remove(id)
            Response(204)
        }

        // The company page: its name, colour and place, and how many members its sections list.
        // The privacy settings page the app's web view shows, for the user its Authorization header names.
        server.route("GET", "/settings/privacy") { request ->
            val account = state.accountByToken(request.bearer) ?: return@route Response(401, LocalServer.error("not signed in"))
            Response(200, "<html><body><h1>Privacy settings</h1><p>${account.firstName} ${account.lastName}</p></body></html>", "text/html")
        }

        server.route("GET", "/api/v1/companies/{id}") { request ->
            val c = company(request) ?: return@route notFound("company")
            val members = memberIds(c).toSet()
            Response(200, JSONObject().put("id", c.getLong("id")).put("name", c.getString("name")).put("font_color_code", c.getString("fontColorCode"))
                .put("avatar_url", c.opt("avatarUrl")).put("address", c.opt("address")).put("latitude", c.opt("latitude")).put("longitude", c.opt("longitude"))
                .put("url", c.opt("url")).put("mission_statement", c.opt("missionStatement")).put("origin", c.opt("origin"))
                .put("portfolio_projects", JSONArray(c.optJSONArray("portfolio")?.objects().orEmpty().map {
                    JSONObject().put("title", it.getString("title")).put("image_url", it.opt("imageUrl")).put("canonical_url", it.opt("canonicalUrl"))
                }))
                .put("visible_company_values", JSONArray(c.optJSONArray("values")?.objects().orEmpty().map {
                    JSONObject().put("id", it.getString("id")).put("feature_title", it.getString("title")).put("description", it.opt("description"))
                }))
                .put("member_count", members.size)
                .put("is_following", state.accountByToken(request.bearer)?.let { state.companyFollowers[c.getLong("id")]?.contains(it.userId) } ?: false)
                .toString())
        }

        // The discover tab's sections, as the seed holds them.
        server.route("GET", "/api/v1/discover/sections") { _ ->
            Response(200, JSONObject().put("sections", JSONArray(state.discoverSections)).toString())
        }
        // A posts section's posts: those carrying the tag its params name, in the seed's order, as summaries.
        server.route("GET", "/api/v1/discover/sections/{id}/posts") { request ->
            val section = state.discoverSections.firstOrNull { it.getString("id") == request.pathParams["id"] } ?: return@route notFound("section")
            val tag = section.optJSONObject("params")?.optString("tagName")
            val posts = state.posts.filter { p -> p.optJSONArray("tagNames")?.let { t -> (0 until t.length()).any { t.getString(it) == tag } } == true }
            Response(200, JSONArray(posts.map { postJson(request, it).apply { remove("content"); remove("writer"); remove("tagged_users") } }).toString())
        }

        // A company's posts, newest first: enough for a card (title, cover image).
        server.route("GET", "/api/v1/companies/{id}/posts") { request ->
            val c = company(request) ?: return@route notFound("company")
            val posts = state.posts.filter { it.optLong("companyId") == c.getLong("id") }.sortedByDescending { it.optString("publishedAt") }
            Response(200, JSONArray(posts.map { JSONObject().put("id", it.getLong("id")).put("title", it.getString("title")).put("cover_image_url", it.opt("coverImageUrl")) }).toString())
        }

        // Follow (POST) or stop following (DELETE) a company, as the signed-in user.
        for (method in listOf("POST", "DELETE")) server.route(method, "/api/v1/companies/{id}/follow") { request ->
            val account = state.accountByToken(request.bearer) ?: return@route Response(401, LocalServer.error("not signed in"))
            val c = company(request) ?: return@route notFound("company")
            val followers = state.companyFollowers.getOrPut(c.getLong("id")) { ConcurrentHashMap.newKeySet() }
            if (method == "POST") followers.add(account.userId) else followers.remove(account.userId)
            Response(204)
        }

        // occupation_types filters when given; sort "recent" is newest first, any other sort keeps seed order.
        server.route("GET", "/api/v1/companies/{id}/projects") { request ->
            val c = company(request) ?: return@route notFound("company")
            val types = request.query["occupation_types"]?.takeIf { it.isNotEmpty() }
            val found = projects.filter { it.getLong("companyId") == c.getLong("id") && (types == null || it.getString("occupationType") == types) }
            val sorted = if (request.query["sort"] == "recent") found.sortedByDescending { it.getString("publishedAt") } else found
            Response(200, JSONArray(sorted.map { projectJson(request, it) }).toString())
        }

        server.route("GET", "/api/v1/companies/{id}/membership_sections") { request ->
            val c = company(request) ?: return@route notFound("company")
            val page = request.query["page"]?.toIntOrNull() ?: 1
            val perPage = request.query["per_page"]?.toIntOrNull() ?: 20
            val sections = c.getJSONArray("sections").objects().drop((page - 1) * perPage).take(perPage).map { s ->
                val members = s.getJSONArray("memberIds").let { ids -> (0 until ids.length()).map { ids.getLong(it) } }
                    .mapNotNull { id -> state.accounts.firstOrNull { it.userId == id } }
                    .map { JSONObject().put("user_id", it.userId).put("name", "${it.firstName} ${it.lastName}") }
                JSONObject().put("id", s.getLong("id")).put("name", s.getString("name")).put("members", JSONArray(members))
            }
            Response(200, JSONArray(sections).toString())
        }

        // A page of a company's members (20 a page unless per_page says otherwise).
        server.route("GET", "/api/v1/companies/{id}/members") { request ->
            val c = company(request) ?: return@route notFound("company")
            val page = request.query["page"]?.toIntOrNull() ?: 1
            val perPage = request.query["per_page"]?.toIntOrNull() ?: 20
            val members = memberIds(c).drop((page - 1) * perPage).take(perPage).mapNotNull { id -> state.accounts.firstOrNull { it.userId == id } }
            Response(200, JSONArray(members.map { JSONObject().put("user_id", it.userId).put("name", "${it.firstName} ${it.lastName}") }).toString())
        }

        // The Ktor clients' token refresh: the old token in the body, a new one for the same user back.
        server.route("POST", "/v1/token/refresh") { request ->
            state.refreshToken(request.json().optString("access_token"))?.let { Response(200, JSONObject().put("access_token", it).toString()) }
                ?: Response(401, LocalServer.error("unknown token"))
        }

        server.route("GET", "/v1/accounts/email") { request ->
            val email = request.query["email"].orEmpty()
            if (state.accounts.any { it.email.equals(email, ignoreCase = true) }) Response(204) else notFound("account")
        }
    }
}

internal fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }
