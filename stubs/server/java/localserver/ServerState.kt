// The replacement server's state, in memory: seeded from seed.json, changed by the requests it
// answers (and by a test that sets up a case, e.g. maintenance).
package localserver

import org.json.JSONObject
import java.time.OffsetDateTime
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class ServerState(seed: JSONObject) {
    class Account(
        val userId: Long,
        var email: String,
        var password: String,
        val legacyToken: String?,
        var firstName: String,
        var lastName: String,
        var country: String,
    )

    @Volatile
    var maintenance: Boolean = seed.getJSONObject("serviceStatus").getBoolean("maintenance")

    @Volatile
    var maintenanceMessage: String? = seed.getJSONObject("serviceStatus").optString("message").takeIf { it.isNotEmpty() && it != "null" }

    val abTests: MutableMap<String, String> = ConcurrentHashMap<String, String>().also { map ->
        val tests = seed.getJSONObject("abTests")
        for (key in tests.keys()) map[key] = tests.getString(key)
    }

    val accounts: MutableList<Account> = Collections.synchronizedList(ArrayList<Account>().also { list ->
        val array = seed.getJSONArray("accounts")
        for (i in 0 until array.length()) {
            val a = array.getJSONObject(i)
            list.add(
                Account(
                    a.getLong("userId"), a.getString("email"), a.getString("password"),
                    a.optString("legacyToken").takeIf { it.isNotEmpty() },
                    a.getString("firstName"), a.getString("lastName"), a.getString("country"),
                )
            )
        }
    })

    /** A user's profile as the GraphQL endpoint serves it; stories are (id, title) pairs, newest first. */
    class Profile(
        val userId: Long,
        var avatarUrl: String,
        var tagline: String?,
        var introduction: String?,
        var statement: String?,
        var location: String?,
        val stories: MutableList<Pair<String, String>>,
        var birthday: String?,
        var gender: String?,
        var jobWillingness: String?,
        var scoutStatus: String?,
    ) {
        var introductionPrivacyStatus: String? = null
        var statementPrivacyStatus: String? = null
        var skillsPrivacyStatus: String? = null

        /** Whether the profile page shows the external links, and the links (id, url, displayLabel). */
        var externalLinksDisplayed = true
        val externalLinks: MutableList<Map<String, String>> = Collections.synchronizedList(ArrayList())
        var linkCollectionPrivacyStatus: String? = null

        /** A PrivacyStatus name: who may see the user's connections, null while never set. */
        var connectionPrivacyStatus: String? = null

        /** The languages (id, name, level: the GraphQL enums' names) and who may see them. */
        val languageSkills: MutableList<Map<String, String>> = Collections.synchronizedList(ArrayList())
        var languageSkillsPrivacyStatus: String? = null

        /** The willingness to take a side job (a JobWillingnessStatus name; jobWillingness is the career change's). */
        var sideJobWillingness: String? = null

        /** The names of the opportunities (of [offeredOpportunities]) the user is open to. */
        val opportunities: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

        /** The URL of the uploaded cover image, null while none. */
        var rawCoverImageUrl: String? = null

        /** The phonetic and English names (lastName, firstName) and the job title, null while unset. */
        var namePartsPhonetic: Pair<String?, String?>? = null
        var namePartsEn: Pair<String?, String?>? = null
        var jobTitle: String? = null

        /** The skills, in their display order: id to name. */
        val skills: MutableList<Pair<String, String>> = Collections.synchronizedList(ArrayList())
    }

    /** The users' profiles, by user id. */
    val profiles: MutableMap<Long, Profile> = ConcurrentHashMap<Long, Profile>().also { map ->
        val array = seed.getJSONArray("profiles")
        for (i in 0 until array.length()) {
            val p = array.getJSONObject(i)
            fun text(name: String) = p.optString(name).takeIf { it.isNotEmpty() }
            val stories = p.optJSONArray("stories")?.objects().orEmpty().map { it.getString("id") to it.getString("title") }
            map[p.getLong("userId")] = Profile(
                p.getLong("userId"), p.getString("avatarUrl"), text("tagline"), text("introduction"), text("statement"),
                text("location"), Collections.synchronizedList(stories.toMutableList()), text("birthday"), text("gender"), text("jobWillingness"), text("scoutStatus"),
            ).apply {
                p.optJSONArray("skills")?.objects()?.forEach { skills.add(it.getString("id") to it.getString("name")) }
                p.optJSONArray("externalLinks")?.objects()?.forEach { link -> externalLinks.add(link.keys().asSequence().associateWith(link::getString)) }
                p.optJSONArray("languageSkills")?.objects()?.forEach { skill -> languageSkills.add(skill.keys().asSequence().associateWith(skill::getString)) }
                languageSkillsPrivacyStatus = text("languageSkillsPrivacyStatus")
            }
        }
    }

    /** What the onboarding steps saved, by user id: the interests followed and the occupation type (ids of
     *  seed.json's "interests" and "occupationTypes"), the work and education entries. */
    val userInterests: MutableMap<Long, List<Long>> = ConcurrentHashMap()

    /**
     * The occupation types offered (seed.json's "occupationTypes": id, name, type, the GraphQL enum's
     * name, and the parent's id of a child type).
     */
    val offeredOccupationTypes: List<JSONObject> = seed.getJSONArray("occupationTypes").objects()
    val occupationTypes: MutableMap<Long, Long> = ConcurrentHashMap()
    /** The work and education entries, oldest first: the REST forms' fields (company_name, position, description, started_at
     *  and ended_at: yyyy-MM or yyyy, none while ongoing, is_current; school_name, major, end_date_year, ...), those GraphQL adds
     *  (employment_type, occupation_type: a type of [offeredOccupationTypes], privacy_status, autocompletion_result_id) and a uuid
     *  (one without is served as working-history-userId-index or education-userId-index, and given that on the first change). */
    val workingHistories: MutableMap<Long, MutableList<Map<String, String>>> = ConcurrentHashMap()
    val academicRecords: MutableMap<Long, MutableList<Map<String, String>>> = ConcurrentHashMap()

    /** The articles and posts each user wrote, oldest first: uuid, experienceUuid (of a work experience),
     *  title, description, url, publishTime (year, month) and privacyStatus (a PrivacyStatus name). */
    val writingOutputs: MutableMap<Long, MutableList<Map<String, Any?>>> = ConcurrentHashMap()

    /** The visual outputs (MitaZa) of each user, oldest first: uuid, experienceUuid, title, description, url, duration
     *  (start and end: year, month; or null), privacyStatus and items (id, imageUrl: an upload's URL, visualType). */
    val mitaZas: MutableMap<Long, MutableList<Map<String, Any?>>> = ConcurrentHashMap()

    /** The other work each user did (general outputs), oldest first: uuid, experienceUuid (of a work experience), title,
     *  description, url (empty, or a web address), duration (start and end: year, month; or null) and privacyStatus. */
    val generalOutputs: MutableMap<Long, MutableList<Map<String, Any?>>> = ConcurrentHashMap()

    /** The results in numbers each user gave (number outputs), oldest first: a general output's fields, figure, unit
     *  (a UnitSelection name), customUnit and currency (each or null). */
    val numberOutputs: MutableMap<Long, MutableList<Map<String, Any?>>> = ConcurrentHashMap()

    /** The opportunities a user may be open to (seed.json's "opportunities": name, label, category). */
    val offeredOpportunities: List<JSONObject> = seed.getJSONArray("opportunities").objects()

    /** The projects (seed.json's "projects", and those added since), and the ids of those each user bookmarked. */
    val projects: MutableList<JSONObject> = Collections.synchronizedList(seed.getJSONArray("projects").objects().toMutableList())
    val bookmarks: MutableMap<Long, MutableSet<Long>> = ConcurrentHashMap()

    /** The users following each company (company id to user ids). */
    val companyFollowers: MutableMap<Long, MutableSet<Long>> = ConcurrentHashMap()

    /** The applications of each user: project id to the form sent; a user has at most [applicationLimit]. */
    val candidacies: MutableMap<Long, MutableMap<Long, Map<String, String>>> = ConcurrentHashMap()
    @Volatile var applicationLimit = 10

    /** An application's message thread: its messages oldest first (id, type: status or text, fromUserId, body, createdAt, attachmentUrl). */
    class Thread(val id: Long, val userId: Long, val projectId: Long, val contactId: Long, val createdAt: String) {
        val messages: MutableList<JSONObject> = Collections.synchronizedList(ArrayList())
        @Volatile var unread: Int = 0
    }
    val messageIds = AtomicLong(1)
    /** The threads (seed.json's "threads"); each seeded one also records its application. */
    val threads: MutableList<Thread> = Collections.synchronizedList(seed.getJSONArray("threads").objects().map { t ->
        candidacies.getOrPut(t.getLong("userId")) { ConcurrentHashMap() }[t.getLong("projectId")] = emptyMap()
        Thread(t.getLong("id"), t.getLong("userId"), t.getLong("projectId"), t.getLong("contactId"), t.getString("createdAt")).apply {
            t.getJSONArray("messages").objects().forEach { messages.add(it.put("id", messageIds.getAndIncrement())) }
            unread = t.optInt("unread")
        }
    }.toMutableList())
    /** Who each user blocked: viewer user id to the blocked user ids. */
    val blocks: MutableMap<Long, MutableSet<Long>> = ConcurrentHashMap()

    /** A new thread (the next id) for an application, its first message a status one. */
    fun addThread(userId: Long, projectId: Long, contactId: Long): Thread = synchronized(threads) {
        val now = OffsetDateTime.now().toString()
        Thread((threads.maxOfOrNull { it.id } ?: 8000L) + 1, userId, projectId, contactId, now).also {
            it.messages.add(JSONObject().put("id", messageIds.getAndIncrement()).put("type", "status").put("body", "Application sent").put("createdAt", now))
            threads.add(it)
        }
    }

    /** The project recommendations each user sent (their "project_support" objects). */
    val projectSupports: MutableMap<Long, MutableList<JSONObject>> = ConcurrentHashMap()

    /** The posts (seed.json's "posts"), and the ids of those each user liked. */
    val posts: List<JSONObject> = seed.getJSONArray("posts").objects()
    val postLikes: MutableMap<Long, MutableSet<Long>> = ConcurrentHashMap()

    /** The discover tab's sections (seed.json's "discoverSections"): a section's params pick its posts. */
    val discoverSections: List<JSONObject> = seed.getJSONArray("discoverSections").objects()

    /** A kind of push notification (seed.json's "pushPreferences") and whether the user gets it. */
    class PushPreference(val id: Long, val name: String, val description: String, @Volatile var enabled: Boolean, @Volatile var updatedAt: String)
    private val pushPreferenceSeed: List<JSONObject> = seed.getJSONArray("pushPreferences").objects()
    private val userPushPreferences: MutableMap<Long, List<PushPreference>> = ConcurrentHashMap()

    /** The user's push notification settings, the seeded ones until changed. */
    fun pushPreferences(userId: Long): List<PushPreference> = userPushPreferences.getOrPut(userId) {
        pushPreferenceSeed.map { PushPreference(it.getLong("id"), it.getString("name"), it.getString("description"), it.getBoolean("enabled"), it.getString("updatedAt")) }
    }

    private val connectionSeed: List<JSONObject> = seed.getJSONArray("connections").objects()
    private fun connectionLists(name: String): MutableMap<Long, MutableList<Long>> = ConcurrentHashMap<Long, MutableList<Long>>().also { map ->
        connectionSeed.forEach { c -> map[c.getLong("userId")] = Collections.synchronizedList(c.getJSONArray(name).let { a -> (0 until a.length()).map(a::getLong) }.toMutableList()) }
    }

    /** Each user's connections, newest first. */
    val connections: MutableMap<Long, MutableList<Long>> = connectionLists("connections")

    /** The users who asked each user to connect, newest first. */
    val connectionRequests: MutableMap<Long, MutableList<Long>> = connectionLists("requests")

    /** The users who looked at each user's profile, latest first. */
    val impressions: MutableMap<Long, MutableList<Long>> = connectionLists("impressions")

    /** The users whose accounts are inactive (withdrawn): the viewer's isInactive. */
    val inactiveUsers: MutableSet<Long> = ConcurrentHashMap.newKeySet()

    /** The countries the app is offered in (the first is the default); a code taken out is refused. */
    val countries: MutableList<String> = Collections.synchronizedList(mutableListOf("jp", "sg", "id", "hk", "tw", "de", "us"))

    /** Who follows whom: follower user id to the ids followed. */
    val follows: MutableMap<Long, MutableSet<Long>> = ConcurrentHashMap()

    /** Access tokens issued, to the user each belongs to. */
    val tokens: MutableMap<String, Long> = ConcurrentHashMap()

    /** Log entries the app posted, in order. */
    val logs: MutableList<JSONObject> = Collections.synchronizedList(ArrayList())

    /** A file upload allowed by createS3UploadPolicyForUserTempFile: its bytes once PUT. */
    class Upload(val userId: Long, val signature: String) {
        @Volatile
        var bytes: ByteArray? = null
    }

    /** The uploads allowed, by key. */
    val uploads: MutableMap<String, Upload> = ConcurrentHashMap()

    /** "METHOD /path" (for GraphQL also "POST /graphql OperationName", or with " after:cursor" the page after cursor) of the requests that a test makes fail with a server error. */
    val failing: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** "METHOD /path" of every request, in order (a test may read it while requests still come in). */
    val requests: MutableList<String> = CopyOnWriteArrayList()

    fun accountByLegacyToken(token: String?): Account? = accounts.firstOrNull { token != null && it.legacyToken == token }

    /** Access tokens that have expired: they sign no request, but can still be refreshed. */
    val expiredTokens: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun accountByToken(token: String?): Account? =
        token?.let { tokens[it] }?.takeIf { token !in expiredTokens }?.let { id -> accounts.firstOrNull { it.userId == id } }

    /** A new token for the user of token (expired or not), which stops working; null for a token never issued. */
    fun refreshToken(token: String?): String? {
        val userId = tokens.remove(token ?: return null) ?: return null
        expiredTokens.remove(token)
        return ("token-" + UUID.randomUUID()).also { tokens[it] = userId }
    }

    /** Sign-in provider identities ("provider:token") linked to user ids: seeded, and added by provider sign-ups. */
    val providerLinks: MutableMap<String, Long> = ConcurrentHashMap<String, Long>().also { map ->
        val array = seed.getJSONArray("providerLinks")
        for (i in 0 until array.length()) {
            val link = array.getJSONObject(i)
            map[providerKey(link.getString("provider"), link.getString("token"))] = link.getLong("userId")
        }
    }

    /** A new account with the next free user id. */
    fun createAccount(email: String, password: String, firstName: String, lastName: String, country: String): Account =
        synchronized(accounts) {
            Account((accounts.maxOfOrNull { it.userId } ?: 1000L) + 1, email, password, null, firstName, lastName, country)
                .also { accounts.add(it) }
                // Its profile: the name is the account's, the rest empty.
                .also { profiles[it.userId] = Profile(it.userId, "", null, null, null, null, Collections.synchronizedList(ArrayList()), null, null, null, null) }
        }

    companion object {
        /** The key of a provider identity in [providerLinks]. */
        fun providerKey(provider: String?, token: String?): String = "$provider:$token"
    }

    fun issueToken(account: Account): String {
        val token = "token-" + UUID.randomUUID()
        tokens[token] = account.userId
        return token
    }
}
