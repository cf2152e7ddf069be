// The replacement server's GraphQL endpoint: POST /graphql executes the request's document with
// graphql-java over the schema in schema.graphqls, its fields read from the server's state. The
// signed-in user is the account of the request's bearer token.
package localserver

import com.squareup.moshi.Moshi
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.GraphqlErrorBuilder
import graphql.Scalars
import graphql.execution.DataFetcherResult
import graphql.schema.GraphQLScalarType
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import localserver.LocalServer.Response
import localserver.ServerState.Account
import org.json.JSONObject

/**
 * Builds the GraphQL runtime once: a wiring whose fetchers are closures over the shared server
 * state and the parsed seed.json, an executable schema made from schema.graphqls, and a POST
 * /graphql route that runs each request against them. A request whose operation name, alone or
 * with its "after" variable, is listed in state.failing gets a 500 with a plain error body and is
 * not executed. Any other request runs with the bearer token's account placed in the GraphQL
 * context under "account", which every viewer-dependent fetcher reads. Most mutations answer null
 * with no account, while bookmarking, connection answers and refreshConnections throw "Not signed
 * in" instead. Mutations edit the state's maps and lists in place, and lock a list where they
 * change it by index. Work and education entries are stored as snake_case form maps and reshaped
 * into their GraphQL form when served, and page cursors are plain list indexes, with "after"
 * naming the last index already served.
 */
object GraphqlEndpoint {
    private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()

    fun install(server: LocalServer) {
        val state = server.state
        val seed = JSONObject(LocalServer::class.java.getResourceAsStream("seed.json")!!.readBytes().decodeToString())
        val wiring = RuntimeWiring.newRuntimeWiring()
            .scalar(GraphQLScalarType.newScalar(Scalars.GraphQLString).name("ImageURL").build())
            .type("Query") { type ->
                type.dataFetcher("viewer") { env ->
                    val account = env.graphQlContext.get<Account?>("account")
                    val result = DataFetcherResult.newResult<Account?>().data(account)
                    if (account == null) result.error(GraphqlErrorBuilder.newError(env).message("Not signed in").build())
                    result.build()
                }
                type.dataFetcher("user") { env -> state.accounts.firstOrNull { it.userId.toString() == env.getArgument<String>("id") } }
                type.dataFetcher("userById") { env -> state.accounts.firstOrNull { it.userId.toString() == env.getArgument<String>("userId") } }
                // seed.json's entries of list whose name contains the query, ignoring case.
                fun suggested(env: graphql.schema.DataFetchingEnvironment, list: String) = seed.getJSONArray(list).objects()
                    .filter { it.getString("name").contains(env.getArgument<String>("query")!!, ignoreCase = true) }
                type.dataFetcher("autocompleteWorkExperienceCompanies") { env ->
                    suggested(env, "companies").map { mapOf("id" to it.getLong("id").toString(), "name" to it.getString("name"), "avatarUrl" to it.optString("avatarUrl").takeIf(String::isNotEmpty)) }
                }
                type.dataFetcher("autocompleteEducationSchools") { env ->
                    suggested(env, "schools").map { mapOf("id" to it.getLong("id").toString(), "name" to it.getString("name")) }
                }
                type.dataFetcher("projectIndexPageJobPostIndex") { emptyMap<String, Any?>() }
            }
            .type("ProjectIndexPageJobPostIndex") { type -> jobPostIndex(type, state, seed) }
            .type("ProjectIndexPageAutocompleteJobPostSearchItem") { type -> type.typeResolver { env -> env.schema.getObjectType("ProjectIndexPageKeyword") } }
            .type("Mutation") { type ->
                // The url, when it is one of this user's uploads (createS3UploadPolicyForUserTempFile) holding bytes.
                fun uploaded(account: Account, url: String): String {
                    val upload = state.uploads[url.substringAfterLast('/')]
                    require(url.startsWith(server.url + "/uploads/") && upload?.userId == account.userId && upload.bytes != null) { "not an upload of this user: $url" }
                    return url
                }
                type.dataFetcher("followUser") { env ->
                    val account = env.graphQlContext.get<Account?>("account")
                    val followed = env.getArgument<String>("id")!!.toLong()
                    if (account == null || state.accounts.none { it.userId == followed }) return@dataFetcher null
                    state.follows.getOrPut(account.userId) { java.util.concurrent.ConcurrentHashMap.newKeySet() }.add(followed)
                    mapOf("success" to true)
                }
                type.dataFetcher("partialUpdateProfile") { env ->
                    val account = env.graphQlContext.get<Account?>("account") ?: return@dataFetcher null
                    val input = env.getArgument<Map<String, Any?>>("input")!!
                    val profile = state.profiles.getValue(account.userId)
                    if ("gender" in input) profile.gender = input["gender"] as String?
                    if ("birthday" in input) profile.birthday = (input["birthday"] as String?)?.let { java.time.LocalDate.parse(it).toString() }
                    if ("tagline" in input) profile.tagline = input["tagline"] as String?
                    if ("introduction" in input) profile.introduction = input["introduction"] as String?
                    if ("introductionPrivacyStatus" in input) profile.introductionPrivacyStatus = input["introductionPrivacyStatus"] as String?
                    if ("statement" in input) profile.statement = input["statement"] as String?
                    if ("statementPrivacyStatus" in input) profile.statementPrivacyStatus = input["statementPrivacyStatus"] as String?
                    if ("skillsPrivacyStatus" in input) profile.skillsPrivacyStatus = input["skillsPrivacyStatus"] as String?
                    if ("languageSkillsPrivacyStatus" in input) profile.languageSkillsPrivacyStatus = input["languageSkillsPrivacyStatus"] as String?
                    (input["jobWillingness"] as Map<*, *>?)?.let {
                        profile.jobWillingness = it["careerChangeWillingness"] as String
                        profile.sideJobWillingness = it["sideJobWillingness"] as String
                    }
                    fun parts(name: String) = (input[name] as Map<*, *>?)?.let { it["lastName"] as String? to it["firstName"] as String? }
                    parts("nameParts")?.let { (last, first) ->
                        require(listOfNotNull(last, first).none { it.isBlank() }) { "the name may not be blank" }
                        last?.let { account.lastName = it }
                        first?.let { account.firstName = it }
                    }
                    parts("namePartsPhonetic")?.let { (last, first) -> profile.namePartsPhonetic = (last ?: profile.namePartsPhonetic?.first) to (first ?: profile.namePartsPhonetic?.second) }
                    parts("namePartsEn")?.let { (last, first) -> profile.namePartsEn = (last ?: profile.namePartsEn?.first) to (first ?: profile.namePartsEn?.second) }
                    if ("jobTitle" in input) profile.jobTitle = input["jobTitle"] as String?
                    if ("location" in input) profile.location = input["location"] as String?
                    if ("scoutStatus" in input) profile.scoutStatus = input["scoutStatus"] as String?
                    if ("linkCollectionPrivacyStatus" in input) profile.linkCollectionPrivacyStatus = input["linkCollectionPrivacyStatus"] as String?
                    if ("connectionPrivacyStatus" in input) profile.connectionPrivacyStatus = input["connectionPrivacyStatus"] as String?
                    fun upload(name: String) = (input[name] as String?)?.let { uploaded(account, it) }
                    upload("rawAvatarUrl")?.let { profile.avatarUrl = it }
                    upload("rawCoverImageUrl")?.let { profile.rawCoverImageUrl = it }
                    if ("occupationType" in input) {
                        val type = state.offeredOccupationTypes.firstOrNull { it.getString("type") == input["occupationType"] }
                            ?: throw IllegalArgumentException("unknown occupation type")
                        state.occupationTypes[account.userId] = type.getLong("id")
                    }
                    mapOf("profile" to profile)
                }
                // A language of the signed-in user, by the input's id: null (no payload) when there is none.
                fun changeLanguage(env: graphql.schema.DataFetchingEnvironment, change: (MutableList<Map<String, String>>, Int, Map<String, Any?>) -> Unit): Any? {
                    val account = env.graphQlContext.get<Account?>("account") ?: return null
                    val input = env.getArgument<Map<String, Any?>>("input")!!
                    val languages = state.profiles.getValue(account.userId).languageSkills
                    synchronized(languages) {
                        val index = languages.indexOfFirst { it["id"] == input["id"] }.takeIf { it >= 0 } ?: return null
                        change(languages, index, input)
                    }
                    return mapOf("success" to true)
                }
                type.dataFetcher("createS3UploadPolicyForUserTempFile") { env ->
                    val account = env.graphQlContext.get<Account?>("account") ?: return@dataFetcher null
                    val key = "tmp-${account.userId}-${java.util.UUID.randomUUID()}"
                    // The signature here is a random UUID, the policy is the key itself and
                    // awsAccessKeyId is the user id. This differs from an Amazon S3 POST upload
                    // policy, where the policy is a base64-encoded JSON document of conditions and
                    // the signature is computed from it with the access key's secret.
                    val signature = java.util.UUID.randomUUID().toString()
                    state.uploads[key] = ServerState.Upload(account.userId, signature)
                    val host = server.url + "/uploads"
                    mapOf("policy" to mapOf("key" to key, "acl" to "private", "policy" to key, "signature" to signature,
                        "awsAccessKeyId" to account.userId.toString(), "host" to host, "presignedUrl" to "$host/$key?signature=$signature"))
                }
                type.dataFetcher("batchProcessProfileExternalLinks") { env ->
                    val account = env.graphQlContext.get<Account?>("account") ?: return@dataFetcher null
                    val links = state.profiles.getValue(account.userId).externalLinks
                    fun link(url: String): String {
                        require(url.startsWith("https://") || url.startsWith("http://")) { "not a web address: $url" }
                        return url
                    }
                    val input = env.getArgument<Map<String, Any?>>("input")!!
                    synchronized(links) {
                        for (operation in input["operations"] as List<Map<String, Map<String, String>?>>) {
                            operation["createInput"]?.let { create ->
                                val url = link(create.getValue("url"))
                                links.add(mapOf("id" to "link-" + java.util.UUID.randomUUID(), "url" to url, "displayLabel" to java.net.URI(url).host.orEmpty()))
                            }
                            operation["updateInput"]?.let { update ->
                                val index = links.indexOfFirst { it["id"] == update["id"] }
                                require(index >= 0) { "no such link: ${update["id"]}" }
                                val url = link(update.getValue("url"))
                                links[index] = links[index] + mapOf("url" to url, "displayLabel" to java.net.URI(url).host.orEmpty())
                            }
                            operation["deleteInput"]?.let { delete -> require(links.removeIf { it["id"] == delete["id"] }) { "no such link: ${delete["id"]}" } }
                        }
                    }
                    mapOf("success" to true)
                }
                type.dataFetcher("partialUpdateLanguageSkill") { env ->
                    changeLanguage(env) { languages, index, input ->
                        languages[index] = languages[index] + listOf("name", "level").filter { input[it] != null }.associateWith { input[it] as String }
                    }
                }
                type.dataFetcher("deleteLanguageSkill") { env -> changeLanguage(env) { languages, index, _ -> languages.removeAt(index) } }
                type.dataFetcher("partialUpdateUserPreference") { env ->
                    val account = env.graphQlContext.get<Account?>("account") ?: return@dataFetcher null
                    val input = env.getArgument<Map<String, Any?>>("input")!!
                    val profile = state.profiles.getValue(account.userId)
                    if ("scoutStatus" in input) profile.scoutStatus = input["scoutStatus"] as String?
                    (input["opportunities"] as List<*>?)?.let { names ->
                        profile.opportunities.clear()
                        profile.opportunities.addAll(names.map { it as String })
                    }
                    mapOf("userPreference" to preference(state, account.userId))
                }
                type.dataFetcher("batchProcessSkills") { env ->
                    val account = env.graphQlContext.get<Account?>("account") ?: return@dataFetcher null
                    val input = env.getArgument<Map<String, Any?>>("input")!!
                    val skills = state.profiles.getValue(account.userId).skills
                    @Suppress("UNCHECKED_CAST")
                    val operations = input["operations"] as List<Map<String, Map<String, String>?>>
                    synchronized(skills) {
                        for (operation in operations) {
                            operation["create"]?.let { skills.add("skill-" + java.util.UUID.randomUUID() to it.getValue("name")) }
                            operation["delete"]?.let { delete -> skills.removeAll { it.first == delete["id"] } }
                        }
                        if (input["reorder"] == true) {
                            val order = operations.mapNotNull { it["update"]?.get("id") }
                            skills.sortBy { skill -> order.indexOf(skill.first).let { if (it < 0) Int.MAX_VALUE else it } }
                        }
                    }
                    mapOf("success" to true)
                }
                // The signed-in user's outputs in [all] (the writing, visual or general ones), a list created on first use.
                fun outputs(account: Account, all: MutableMap<Long, MutableList<Map<String, Any?>>>) =
                    all.getOrPut(account.userId) { java.util.Collections.synchronizedList(ArrayList()) }
                // Year-months (or nulls) that pass the rules: a year, a month (if any) of 1..12.
                fun checkMonths(times: List<Map<*, *>?>) {
                    for (time in times.filterNotNull()) require(time["year"] != null && (time["month"] as Int?).let { it == null || it in 1..12 }) { "not a month: $time" }
                }
                // A start and end (year-months, or nulls) that pass the rules: those of year-months, a start not after the end.
                fun checkSpan(start: Map<*, *>?, end: Map<*, *>?) {
                    checkMonths(listOf(start, end))
                    require(start == null || end == null || (start["year"] as Int) < (end["year"] as Int) ||
                        start["year"] == end["year"] && (start["month"] as Int? ?: 1) <= (end["month"] as Int? ?: 12)) { "the start comes after the end" }
                }
                // An output as stored, once its fields pass the rules; times are its year-months, and the url may be empty where emptyUrl.
                fun checked(account: Account, output: Map<String, Any?>, times: List<Map<*, *>?>, emptyUrl: Boolean = false): Map<String, Any?> {
                    val url = output["url"] as String
                    val experience = output["experienceUuid"] as String?
                    require((output["title"] as String).isNotBlank()) { "the title may not be blank" }
                    require(emptyUrl && url.isEmpty() || url.startsWith("https://") || url.startsWith("http://")) { "not a web address: $url" }
                    checkMonths(times)
                    require(experience == null || workExperiences(state, account.userId).any { it["uuid"] == experience }) { "no such work experience: $experience" }
                    return output
                }
                // An output with a duration (a visual or general one) as stored, once its fields pass the rules: those of all outputs
                // (the url may be empty), a start not after the end.
                fun checkedSpan(account: Account, output: Map<String, Any?>): Map<String, Any?> {
                    val duration = output["duration"] as Map<*, *>
                    checked(account, output, emptyList(), emptyUrl = true)
                    checkSpan(duration["start"] as Map<*, *>?, duration["end"] as Map<*, *>?)
                    return output
                }
                // A visual output as stored, once its fields pass the rules: those of outputs with a duration, an image.
                fun checkedMitaZa(account: Account, output: Map<String, Any?>): Map<String, Any?> {
                    require((checkedSpan(account, output)["items"] as List<*>).isNotEmpty()) { "a visual output needs an image" }
                    return output
                }
                // A stored year-month with the given parts of a partial one (a null clears only the month).
                fun merged(time: Any?, partial: Any?): Map<String, Any?> =
                    (time as Map<String, Any?>?).orEmpty() + (partial as Map<String, Any?>?).orEmpty().filter { it.value != null || it.key == "month" }
                // An output with a duration with the given fields of a partial input (a null clears only what may be null: the link),
                // the start and end given replacing theirs, part by part.
                fun changedSpan(old: Map<String, Any?>, input: Map<String, Any?>): Map<String, Any?> {
                    val changes = input.filter { it.value != null || it.key == "experienceUuid" } - "duration" - "images"
                    val duration = old["duration"] as Map<String, Any?>
                    val times = (input["duration"] as Map<String, Any?>?).orEmpty().filterValues { it != null }.mapValues { (key, time) -> merged(duration[key], time) }
                    return old + changes + ("duration" to duration + times)
                }
                // The output of the uuid among outputs (an error when there is none), replaced by what change makes of it.
                fun <T : Map<String, *>> replace(outputs: MutableList<T>, uuid: Any?, kind: String, change: (T) -> T) = synchronized(outputs) {
                    val index = outputs.indexOfFirst { it["uuid"] == uuid }
                    require(index >= 0) { "no such $kind: $uuid" }
                    change(outputs[index]).also { outputs[index] = it }
                }
                // Removes the signed-in user's output of the input's uuid from all.
                fun delete(all: MutableMap<Long, MutableList<Map<String, Any?>>>, kind: String) = graphql.schema.DataFetcher<Any?> { env ->
                    val account = env.graphQlContext.get<Account?>("account") ?: return@DataFetcher null
                    val uuid = env.getArgument<Map<String, Any?>>("input")!!["uuid"]
                    require(outputs(account, all).removeIf { it["uuid"] == uuid }) { "no such $kind: $uuid" }
                    mapOf("success" to true)
                }
                type.dataFetcher("createWritingOutput") { env ->
                    val account = env.graphQlContext.get<Account?>("account") ?: return@dataFetcher null
                    val input = env.getArgument<Map<String, Any?>>("input")!!
                    val output = checked(account, input + ("uuid" to "writing-output-" + java.util.UUID.randomUUID()), listOf(input["publishTime"] as Map<*, *>))
                    outputs(account, state.writingOutputs).add(output)
                    mapOf("writingOutput" to withLinkAndHost(state, account.userId, output))
                }
                type.dataFetcher("partialUpdateWritingOutput") { env ->
                    val account = env.graphQlContext.get<Account?>("account") ?: return@dataFetcher null
                    val input = env.getArgument<Map<String, Any?>>("input")!!
                    val output = replace(outputs(account, state.writingOutputs), input["uuid"], "writing output") { old ->
                        // The given fields; a null clears only what may be null (the link, the month).
                        val changes = input.filter { it.value != null || it.key == "experienceUuid" } - "publishTime"
                        val publishTime = merged(old["publishTime"], input["publishTime"])
                        checked(account, old + changes + ("publishTime" to publishTime), listOf(publishTime))
                    }
                    mapOf("writingOutput" to withLinkAndHost(state, account.userId, output))
                }
                type.dataFetcher("deleteWritingOutput", delete(state.writingOutputs, "writing output"))
                // A new item of a visual output: an image (or video) this user uploaded.
                fun item(account: Account, image: Map<*, *>) =
                    mapOf("id" to "mita-za-item-" + java.util.UUID.randomUUID(), "imageUrl" to uploaded(account, image["url"] as String), "visualType" to image["type"])
                type.dataFetcher("createMitaZa") { env ->
                    val account = env.graphQlContext.get<Account?>("account") ?: return@dataFetcher null
                    val input = env.getArgument<Map<String, Any?>>("input")!!
                    val items = (input["images"] as List<Map<*, *>>).map { item(account, it) }
                    val output = checkedMitaZa(account, input - "images" + mapOf("uuid" to "mita-za-" + java.util.UUID.randomUUID(), "items" to items))
                    outputs(account, state.mitaZas).add(output)
                    mapOf("mitaZa" to linked(state, account.userId, output))
                }
                type.dataFetcher("partialUpdateMitaZa") { env ->
                    val account = env.graphQlContext.get<Account?>("account") ?: return@dataFetcher null
                    val input = env.getArgument<Map<String, Any?>>("input")!!
                    val output = replace(outputs(account, state.mitaZas), input["uuid"], "visual output") { old ->
                        val items = (old["items"] as List<Map<String, Any?>>).toMutableList()
                        for (image in input["images"] as List<Map<String, Map<*, *>?>>? ?: emptyList()) {
                            val (create, delete) = image["createImage"] to image["deleteImage"]
                            require((create == null) != (delete == null)) { "give either createImage or deleteImage: $image" }
                            create?.let { items.add(item(account, it)) }
                            delete?.let { id -> require(items.removeIf { it["id"] == id["id"] }) { "no such item: ${id["id"]}" } }
                        }
                        checkedMitaZa(account, changedSpan(old, input) + ("items" to items))
                    }
                    mapOf("mitaZa" to linked(state, account.userId, output))
                }
                type.dataFetcher("deleteMitaZa", delete(state.mitaZas, "visual output"))
                // Creating and changing an output with a duration (a general or a number output, [kind] in the schema's names) in all,
                // stored once checked passes it.
                fun spanOutputMutations(kind: String, all: MutableMap<Long, MutableList<Map<String, Any?>>>, checked: (Account, Map<String, Any?>) -> Map<String, Any?>) {
                    val field = kind.replaceFirstChar(Char::lowercase)
                    val name = kind.replace(Regex("(?<=.)(?=[A-Z])"), " ").lowercase()
                    type.dataFetcher("create$kind") { env ->
                        val account = env.graphQlContext.get<Account?>("account") ?: return@dataFetcher null
                        val input = env.getArgument<Map<String, Any?>>("input")!!
                        val output = checked(account, input + ("uuid" to name.replace(' ', '-') + "-" + java.util.UUID.randomUUID()))
                        outputs(account, all).add(output)
                        mapOf(field to withLinkAndHost(state, account.userId, output))
                    }
                    type.dataFetcher("partialUpdate$kind") { env ->
                        val account = env.graphQlContext.get<Account?>("account") ?: return@dataFetcher null
                        val input = env.getArgument<Map<String, Any?>>("input")!!
                        val output = replace(outputs(account, all), input["uuid"], name) { old -> checked(account, changedSpan(old, input)) }
                        mapOf(field to withLinkAndHost(state, account.userId, output))
                    }
                }
                spanOutputMutations("GeneralOutput", state.generalOutputs, ::checkedSpan)
                type.dataFetcher("deleteGeneralOutput", delete(state.generalOutputs, "general output"))
                // A number output as stored, once its fields pass the rules: those of outputs with a duration, a figure.
                fun checkedNumber(account: Account, output: Map<String, Any?>): Map<String, Any?> {
                    require((checkedSpan(account, output)["figure"] as String).isNotBlank()) { "the figure may not be blank" }
                    return output
                }
                spanOutputMutations("NumberOutput", state.numberOutputs, ::checkedNumber)
                type.dataFetcher("deleteNumberOutput") { env ->
                    delete(state.numberOutputs, "number output").get(env)?.let { mapOf("uuid" to env.getArgument<Map<String, Any?>>("input")!!["uuid"]) }
                }
                // The signed-in user's entries in all (working histories or academic records), a list created on first use, where
                // one stored without a uuid is given the one it was served with (prefix-userId-index): removing another moves it not.
                fun entries(account: Account, all: MutableMap<Long, MutableList<Map<String, String>>>, prefix: String) =
                    all.getOrPut(account.userId) { java.util.Collections.synchronizedList(ArrayList()) }.also { list ->
                        synchronized(list) { for (i in list.indices) if ("uuid" !in list[i]) list[i] = list[i] + ("uuid" to uuid(list[i], prefix, account.userId, i)) }
                    }
                // An entry (its form fields) with the given fields of an input (fields: their GraphQL names to the form's; a null
                // changes nothing), the start and end given replacing theirs part by part (an end given as null removes it: ongoing),
                // once it passes the rules: the required fields given not blank, the duration's.
                fun entry(old: Map<String, String>, input: Map<String, Any?>, fields: Map<String, String>, required: List<String>): Map<String, String> {
                    val changes = fields.filterKeys { input[it] != null }.entries.associate { (name, key) -> key to input[name] as String }
                    for (name in required) require((input[name] as String?)?.isBlank() != true) { "the $name may not be blank" }
                    val given = input["duration"] as Map<String, Any?>?
                    val times = duration(old).mapValues { (name, time) ->
                        if (given == null || name !in given || given[name] == null && name == "start") time else given[name]?.let { merged(time, it) }
                    }
                    checkSpan(times["start"], times["end"])
                    val stored = mapOf("started_at" to "start", "ended_at" to "end").mapValues { yearMonthText(times[it.value]) }
                    return old - stored.keys + changes + stored.filterValues { it != null }.mapValues { it.value!! }
                }
                // The mutations create<kind>, partialUpdate<kind> and delete<kind> of the signed-in user's entries in all (of uuids
                // prefix-…; changed makes one of an old one and an input), answering with the entry as served (one of those served
                // gives) as the payload's field, and with the uuid deleted (once deleted has done what else removing it takes).
                fun entryMutations(kind: String, field: String, all: MutableMap<Long, MutableList<Map<String, String>>>, prefix: String,
                                   changed: (Map<String, String>, Map<String, Any?>) -> Map<String, String>,
                                   served: (Long) -> List<Map<String, Any?>>, deleted: (Account, String) -> Unit = { _, _ -> }): graphql.schema.idl.TypeRuntimeWiring.Builder {
                    val name = kind.replace(Regex("(?<=.)(?=[A-Z])"), " ").lowercase()
                    type.dataFetcher("create$kind") { env ->
                        val account = env.graphQlContext.get<Account?>("account") ?: return@dataFetcher null
                        val entry = changed(emptyMap(), env.getArgument<Map<String, Any?>>("input")!!) + ("uuid" to "$prefix-" + java.util.UUID.randomUUID())
                        entries(account, all, prefix).add(entry)
                        mapOf(field to served(account.userId).first { it["uuid"] == entry["uuid"] })
                    }
                    type.dataFetcher("partialUpdate$kind") { env ->
                        val account = env.graphQlContext.get<Account?>("account") ?: return@dataFetcher null
                        val input = env.getArgument<Map<String, Any?>>("input")!!
                        replace(entries(account, all, prefix), input["uuid"], name) { old -> changed(old, input) }
                        mapOf(field to served(account.userId).first { it["uuid"] == input["uuid"] })
                    }
                    return type.dataFetcher("delete$kind") { env ->
                        val account = env.graphQlContext.get<Account?>("account") ?: return@dataFetcher null
                        val uuid = env.getArgument<Map<String, Any?>>("input")!!["uuid"] as String
                        require(entries(account, all, prefix).removeIf { it["uuid"] == uuid }) { "no such $name: $uuid" }
                        deleted(account, uuid)
                        mapOf("uuid" to uuid)
                    }
                }
                val workFields = mapOf("companyName" to "company_name", "position" to "position", "description" to "description", "employmentType" to "employment_type",
                    "occupationTypeV2" to "occupation_type", "privacyStatus" to "privacy_status", "autocompletionResultId" to "autocompletion_result_id")
                // A work experience: an entry, its employment type one of the app's EmploymentType names, its occupation type one offered.
                entryMutations("WorkExperience", "workExperience", state.workingHistories, "working-history", changed = { old, input ->
                    (input["employmentType"] as String?)?.let { require(it in EMPLOYMENT_TYPES) { "unknown employment type: $it" } }
                    (input["occupationTypeV2"] as String?)?.let { name -> require(state.offeredOccupationTypes.any { it.getString("type") == name }) { "unknown occupation type: $name" } }
                    entry(old, input, workFields, listOf("companyName", "position")).let { it + ("is_current" to ("ended_at" !in it).toString()) }
                }, served = { workExperiences(state, it) }) { account, uuid ->
                    // The outputs linked to it are unlinked.
                    for (all in listOf(state.writingOutputs, state.mitaZas, state.generalOutputs, state.numberOutputs))
                        outputs(account, all).replaceAll { if (it["experienceUuid"] == uuid) it + ("experienceUuid" to null) else it }
                }
                val educationFields = mapOf("schoolName" to "school_name", "major" to "major", "description" to "description",
                    "privacyStatus" to "privacy_status", "autocompletionResultId" to "autocompletion_result_id")
                entryMutations("Education", "education", state.academicRecords, "education",
                    changed = { old, input -> entry(old, input, educationFields, listOf("schoolName", "major")) }, served = { educations(state, it) })
            }
            // Only work experiences can be linked to, and no company is stored: the other members are never served.
            .type("Experience") { type -> type.typeResolver { env -> env.schema.getObjectType("WorkExperience") } }
            .type("ExperienceCompany") { type -> type.typeResolver { env -> env.schema.getObjectType("WorkExperienceCompany") } }
            .type("User") { type ->
                fun profile(env: graphql.schema.DataFetchingEnvironment) = state.profiles[env.getSource<Account>()!!.userId]
                type.dataFetcher("id") { env -> env.getSource<Account>()!!.userId.toString() }
                    .dataFetcher("profile") { env -> profile(env) }
                    .dataFetcher("displayName") { env -> env.getSource<Account>()!!.let { "${it.firstName} ${it.lastName}" } }
                    .dataFetcher("tagline") { env -> profile(env)?.tagline }
                    .dataFetcher("introduction") { env -> profile(env)?.introduction }
                    .dataFetcher("statement") { env -> profile(env)?.statement }
                    .dataFetcher("location") { env -> profile(env)?.location }
                    .dataFetcher("avatarUrl") { env -> profile(env)?.avatarUrl?.takeIf(String::isNotEmpty) }
                    .dataFetcher("skills") { env -> profile(env)?.skills?.map { (id, name) -> mapOf("id" to id, "name" to name) } }
                    .dataFetcher("profilePageBookmarkedProjects") { env ->
                        val ids = state.bookmarks[env.getSource<Account>()!!.userId].orEmpty()
                        val edges = state.projects.filter { it.getLong("id") in ids }
                            .map { mapOf("cursor" to it.getLong("id").toString(), "node" to mapOf("id" to it.getLong("id").toString(), "title" to it.getString("title"))) }
                        mapOf("edges" to edges)
                    }
                    .dataFetcher("preference") { env -> preference(state, env.getSource<Account>()!!.userId) }
            }
            .type("Profile") { type ->
                type.dataFetcher("userId") { env -> env.getSource<ServerState.Profile>()!!.userId.toString() }
                    .dataFetcher("avatar") { env -> mapOf("url" to env.getSource<ServerState.Profile>()!!.avatarUrl) }
                    .dataFetcher("workExperiences") { env -> workExperiences(state, env.getSource<ServerState.Profile>()!!.userId) }
                    .dataFetcher("educations") { env -> educations(state, env.getSource<ServerState.Profile>()!!.userId) }
                    .dataFetcher("writingOutputs") { env ->
                        val userId = env.getSource<ServerState.Profile>()!!.userId
                        state.writingOutputs[userId].orEmpty().toList().map { withLinkAndHost(state, userId, it) }
                    }
                    .dataFetcher("mitaZas") { env ->
                        val userId = env.getSource<ServerState.Profile>()!!.userId
                        state.mitaZas[userId].orEmpty().toList().map { linked(state, userId, it) }
                    }
                    .dataFetcher("generalOutputs") { env ->
                        val userId = env.getSource<ServerState.Profile>()!!.userId
                        state.generalOutputs[userId].orEmpty().toList().map { withLinkAndHost(state, userId, it) }
                    }
                    .dataFetcher("numberOutputs") { env ->
                        val userId = env.getSource<ServerState.Profile>()!!.userId
                        state.numberOutputs[userId].orEmpty().toList().map { withLinkAndHost(state, userId, it) }
                    }
                    .dataFetcher("suggestedSkillNames") { env ->
                        val profile = env.getSource<ServerState.Profile>()!!
                        val own = profile.skills.map { it.second.lowercase() }.toSet()
                        state.profiles.values.filter { it !== profile }.flatMap { other -> other.skills.map { it.second } }
                            .filter { it.lowercase() !in own }.groupingBy { it }.eachCount().entries
                            .sortedByDescending { it.value }.map { mapOf("name" to it.key) }
                    }
                    .dataFetcher("occupationType") { env ->
                        val chosen = state.occupationTypes[env.getSource<ServerState.Profile>()!!.userId]
                        occupationType(state) { it.getLong("id") == chosen }
                    }
                    .dataFetcher("jobWillingness") { env ->
                        env.getSource<ServerState.Profile>()!!.let { mapOf("careerChangeWillingness" to it.jobWillingness, "sideJobWillingness" to it.sideJobWillingness) }
                    }
                    .dataFetcher("profilePageStoryList") { env ->
                        env.getSource<ServerState.Profile>()!!.stories.map { (id, title) -> mapOf("id" to id, "title" to title) }
                    }
            }
            .also { appliedProjects(it, state, seed) }
            .also { connections(it, state) }
            .build()
        val sdl = LocalServer::class.java.getResourceAsStream("schema.graphqls")!!.readBytes().decodeToString()
        val graphql = GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(SchemaParser().parse(sdl), wiring)).build()

        server.route("POST", "/graphql") { request ->
            @Suppress("UNCHECKED_CAST")
            val body = json.fromJson(request.body) as Map<String, Any?>
            val operation = "POST /graphql ${body["operationName"]}"
            val after = (body["variables"] as Map<String, Any?>?)?.get("after")
            if (operation in state.failing || "$operation after:$after" in state.failing) {
                return@route Response(500, json.toJson(mapOf("error" to "failing on purpose")))
            }
            val input = ExecutionInput.newExecutionInput(body["query"] as String)
                .operationName(body["operationName"] as String?)
                .variables(body["variables"] as Map<String, Any?>? ?: emptyMap())
                .graphQLContext { context -> request.bearer?.let(state::accountByToken)?.let { context.put("account", it) } }
                .build()
            Response(200, json.toJson(graphql.execute(input).toSpecification()))
        }
    }

    /**
     * The viewer's applied projects (its candidacies' projects, highest id first; a cursor is the index), the projects'
     * userActionFlag (bookmarked: among the viewer's bookmarks), the viewer's isInactive, and bookmarkProject/unbookmarkProject.
     */
    private fun appliedProjects(wiring: RuntimeWiring.Builder, state: ServerState, seed: JSONObject) {
        val companies = seed.getJSONArray("companies").objects()
        fun project(id: Long): Map<String, Any?>? = state.projects.firstOrNull { it.getLong("id") == id }?.let { p ->
            val company = companies.first { it.getLong("id") == p.getLong("companyId") }
            mapOf("id" to id.toString(), "title" to p.getString("title"), "isMeetup" to p.optBoolean("isMeetup"),
                "company" to mapOf("id" to company.getLong("id").toString(), "name" to company.getString("name")))
        }
        fun account(env: graphql.schema.DataFetchingEnvironment) = env.graphQlContext.get<Account?>("account")
        val flag = graphql.schema.DataFetcher { env ->
            val id = env.getSource<Map<String, Any?>>()!!["id"].toString().toLong()
            mapOf("bookmarked" to (account(env)?.let { id in state.bookmarks[it.userId].orEmpty() } == true))
        }
        wiring.type("Project") { type -> type.typeResolver { env -> env.schema.getObjectType(if (env.getObject<Map<String, Any?>>()["isMeetup"] == true) "MeetupPost" else "JobPost") } }
        wiring.type("JobPost") { type -> type.dataFetcher("userActionFlag", flag) }
        wiring.type("MeetupPost") { type -> type.dataFetcher("userActionFlag", flag) }
        wiring.type("User") { type ->
            type.dataFetcher("isInactive") { env -> env.getSource<Account>()!!.userId in state.inactiveUsers }
                .dataFetcher("allAppliedProjects") { env ->
                    val projects = state.candidacies[env.getSource<Account>()!!.userId].orEmpty().keys.sortedDescending().mapNotNull(::project)
                    val start = env.getArgument<String>("after")?.let { it.toInt() + 1 } ?: 0
                    val page = projects.withIndex().drop(start).take(env.getArgument<Int>("first")!!)
                    mapOf(
                        "pageInfo" to mapOf("hasNextPage" to (start + page.size < projects.size), "endCursor" to page.lastOrNull()?.index?.toString()),
                        "edges" to page.map { (index, project) -> mapOf("cursor" to index.toString(), "node" to project) },
                    )
                }
        }
        fun bookmark(env: graphql.schema.DataFetchingEnvironment, change: (MutableSet<Long>, Long) -> Unit): Map<String, Any?> {
            val account = requireNotNull(account(env)) { "Not signed in" }
            val id = env.getArgument<Map<String, Any?>>("input")!!["projectId"].toString().toLong()
            val project = requireNotNull(project(id)) { "no such project: $id" }
            change(state.bookmarks.getOrPut(account.userId) { java.util.concurrent.ConcurrentHashMap.newKeySet() }, id)
            return mapOf("project" to project)
        }
        wiring.type("Mutation") { type ->
            type.dataFetcher("bookmarkProject") { env -> bookmark(env) { ids, id -> ids.add(id) } }
                .dataFetcher("unbookmarkProject") { env -> bookmark(env) { ids, id -> ids.remove(id) } }
        }
    }

    /**
     * The viewer's connections, connection requests and profile impressions (pages of users; a cursor is the index), and
     * the mutations that refresh the connections and accept or reject a request (the user leaves the requests; accepted,
     * they head the connections).
     */
    private fun connections(wiring: RuntimeWiring.Builder, state: ServerState) {
        fun page(env: graphql.schema.DataFetchingEnvironment, lists: Map<Long, List<Long>>): Map<String, Any?> {
            val users = lists[env.getSource<Account>()!!.userId].orEmpty().toList().mapNotNull { id -> state.accounts.firstOrNull { it.userId == id } }
            val start = env.getArgument<String>("after")?.let { it.toInt() + 1 } ?: 0
            val page = users.withIndex().drop(start).take(env.getArgument<Int>("first")!!)
            return mapOf(
                "totalCount" to users.size,
                "pageInfo" to mapOf("hasNextPage" to (start + page.size < users.size), "endCursor" to page.lastOrNull()?.index?.toString()),
                "edges" to page.map { (index, user) -> mapOf("cursor" to index.toString(), "node" to user) },
            )
        }
        wiring.type("User") { type ->
            type.dataFetcher("connections") { env -> page(env, state.connections) }
                .dataFetcher("connectionRequests") { env -> page(env, state.connectionRequests) }
                .dataFetcher("profileImpressions") { env -> page(env, state.impressions) }
        }
        fun answer(env: graphql.schema.DataFetchingEnvironment, accept: Boolean): Map<String, Any?> {
            val account = requireNotNull(env.graphQlContext.get<Account?>("account")) { "Not signed in" }
            val id = env.getArgument<Map<String, Any?>>("input")!!["userId"].toString().toLong()
            require(state.connectionRequests[account.userId]?.remove(id) == true) { "no request from $id" }
            if (accept) state.connections.getOrPut(account.userId) { java.util.Collections.synchronizedList(ArrayList()) }.add(0, id)
            return mapOf("success" to true)
        }
        wiring.type("Mutation") { type ->
            type.dataFetcher("refreshConnections") { env ->
                requireNotNull(env.graphQlContext.get<Account?>("account")) { "Not signed in" }
                mapOf("success" to true)
            }
                .dataFetcher("acceptConnectionRequest") { env -> answer(env, true) }
                .dataFetcher("rejectConnectionRequest") { env -> answer(env, false) }
        }
    }

    /**
     * The job-post search's fields. Its job posts are the projects that aren't meetups, newest first; the filters' keys are
     * the seed's root occupation types (by type), its hiringTypes and the posts' locations.
     */
    private fun jobPostIndex(type: graphql.schema.idl.TypeRuntimeWiring.Builder, state: ServerState, seed: JSONObject): graphql.schema.idl.TypeRuntimeWiring.Builder {
        val companies = seed.getJSONArray("companies").objects()
        val hiringTypes = seed.getJSONArray("hiringTypes").objects().map { mapOf("key" to it.getString("key"), "label" to it.getString("label")) }
        val posts = state.projects.filterNot { it.optBoolean("isMeetup") }.sortedByDescending { it.getString("publishedAt") }
        fun company(post: JSONObject) = companies.first { it.getLong("id") == post.getLong("companyId") }
        fun keyword(env: graphql.schema.DataFetchingEnvironment) = env.getArgument<Map<String, Any?>>("filter")!!["keyword"] as String
        fun edges(env: graphql.schema.DataFetchingEnvironment, nodes: List<Map<String, Any?>>) = mapOf("edges" to nodes.take(env.getArgument<Int>("first")!!).map { mapOf("node" to it) })
        type.dataFetcher("availableSearchItems") {
            mapOf(
                "occupationTypeTrees" to seed.getJSONArray("occupationTypes").objects().filterNot { it.has("parent") }.map { mapOf("key" to it.getString("type"), "label" to it.getString("name")) },
                "hiringTypes" to hiringTypes,
                "areas" to posts.map { it.getString("location") }.distinct().sorted().map { mapOf("key" to it, "label" to it) },
            )
        }
        type.dataFetcher("searchedJobPosts") { env ->
            val input = env.getArgument<Map<String, List<String>?>>("input").orEmpty()
            fun allows(name: String, value: String) = input[name].isNullOrEmpty() || value in input[name]!!
            val matches = posts.filter { post ->
                val text = listOf(post.optString("title"), post.optString("lookingFor"), post.optString("description"), company(post).getString("name"))
                input["keywords"].orEmpty().all { word -> text.any { it.contains(word, ignoreCase = true) } } && allows("occupationTypeTrees", post.optString("occupationType").uppercase()) &&
                    allows("hiringTypes", post.optString("hiringType")) && allows("areas", post.optString("location"))
            }
            val start = env.getArgument<String>("after")?.let { it.toInt() + 1 } ?: 0
            val page = matches.withIndex().drop(start).take(env.getArgument<Int>("first")!!)
            val edges = page.map { (index, post) ->
                val jobPost = mapOf(
                    "id" to post.getLong("id").toString(), "title" to post.getString("title"), "location" to post.optString("location").ifEmpty { null },
                    "company" to company(post).let { mapOf("id" to it.getLong("id").toString(), "name" to it.getString("name")) },
                    "hiringTypes" to hiringTypes.filter { it["key"] == post.optString("hiringType") }.map { mapOf("type" to it["key"], "label" to it["label"]) },
                )
                mapOf("cursor" to index.toString(), "node" to mapOf("jobPost" to jobPost))
            }
            mapOf("pageInfo" to mapOf("hasNextPage" to (start + page.size < matches.size), "endCursor" to page.lastOrNull()?.index?.toString()), "edges" to edges)
        }
        type.dataFetcher("autocompleteSearchItems") { env ->
            val words = seed.getJSONArray("searchKeywords").let { words -> (0 until words.length()).map(words::getString) }
            edges(env, words.filter { it.contains(keyword(env), ignoreCase = true) }.map { mapOf("key" to it, "label" to it) })
        }
        return type.dataFetcher("autocompleteCompanies") { env ->
            edges(env, companies.filter { it.getString("name").contains(keyword(env), ignoreCase = true) }.map { mapOf("id" to it.getLong("id").toString(), "name" to it.getString("name")) })
        }
    }

    /** The names of the app's EmploymentType. */
    private val EMPLOYMENT_TYPES = setOf("FULL_TIME", "PART_TIME", "CONTRACT", "TEMPORARY", "FREELANCE", "INTERN", "SIDE_JOB", "OTHER")

    /** The uuid of a stored work or education entry: its own, else prefix-userId-index (index: its place in the user's list). */
    private fun uuid(form: Map<String, String>, prefix: String, userId: Long, index: Int): String = form["uuid"] ?: "$prefix-$userId-$index"

    /** A stored year-month (yyyy-MM, or yyyy) as a YearMonth (year, month), null for none; and back. */
    private fun yearMonth(text: String?): Map<String, Any?>? =
        text?.split('-')?.map { it.toIntOrNull() }?.let { parts -> parts[0]?.let { mapOf("year" to it, "month" to parts.getOrNull(1)) } }

    private fun yearMonthText(time: Map<String, Any?>?): String? =
        time?.let { "%04d".format(it["year"]) + ((it["month"] as Int?)?.let { month -> "-%02d".format(month) } ?: "") }

    /** The duration (start and end) of a stored entry; an academic record of the REST form ends in its end_date_year. */
    private fun duration(form: Map<String, String>): Map<String, Map<String, Any?>?> = mapOf("start" to yearMonth(form["started_at"]),
        "end" to (yearMonth(form["ended_at"]) ?: form["end_date_year"]?.toIntOrNull()?.let { mapOf("year" to it, "month" to null) }))

    /** The first offered occupation type that matches, as an OccupationType. */
    private fun occupationType(state: ServerState, matches: (JSONObject) -> Boolean): Map<String, Any?>? =
        state.offeredOccupationTypes.firstOrNull(matches)?.let { mapOf("name" to it.getString("type"), "label" to it.getString("name")) }

    /** The jobs the user [userId] added (the working histories), oldest first. */
    private fun workExperiences(state: ServerState, userId: Long): List<Map<String, Any?>> =
        state.workingHistories[userId].orEmpty().toList().mapIndexed { index, form ->
            mapOf("uuid" to uuid(form, "working-history", userId, index), "companyName" to form["company_name"],
                "position" to form["position"], "displayPosition" to form["position"], "description" to form["description"],
                "displayNameAndPositionSlashed" to "${form["company_name"]} / ${form["position"]}", "duration" to duration(form),
                "employmentType" to form["employment_type"], "occupationTypeV2Object" to form["occupation_type"]?.let { name -> occupationType(state) { it.getString("type") == name } },
                "privacyStatus" to form["privacy_status"], "autocompletionResultId" to form["autocompletion_result_id"])
        }

    /** The schools the user [userId] added (the academic records), oldest first. */
    private fun educations(state: ServerState, userId: Long): List<Map<String, Any?>> =
        state.academicRecords[userId].orEmpty().toList().mapIndexed { index, form ->
            mapOf("uuid" to uuid(form, "education", userId, index), "schoolName" to form["school_name"], "major" to form["major"],
                "description" to form["description"], "duration" to duration(form), "privacyStatus" to form["privacy_status"],
                "autocompletionResultId" to form["autocompletion_result_id"], "displayNameAndPositionSlashed" to listOfNotNull(form["school_name"], form["major"]).joinToString(" / ").ifEmpty { null },
                "schoolNameEditable" to true, "majorEditable" to true, "durationEditable" to true)
        }

    /** A stored output of the user [userId], with the work experience it is linked to. */
    private fun linked(state: ServerState, userId: Long, output: Map<String, Any?>): Map<String, Any?> =
        output + ("experience" to workExperiences(state, userId).firstOrNull { it["uuid"] == output["experienceUuid"] })

    /** A stored writing (or general) output of the user [userId], with the work experience it is linked to and its url's host (null for an empty url). */
    private fun withLinkAndHost(state: ServerState, userId: Long, output: Map<String, Any?>): Map<String, Any?> =
        linked(state, userId, output).let { it + mapOf("experienceType" to it["experience"]?.let { "WORK_EXPERIENCE" },
            "displayUrl" to runCatching { java.net.URI(output["url"] as String).host }.getOrNull()) }

    /** The preference of the user [userId]: the scout status, and every opportunity offered, marked when the user is open to it. */
    private fun preference(state: ServerState, userId: Long): Map<String, Any?> {
        val profile = state.profiles[userId]
        return mapOf(
            "userId" to userId.toString(), "scoutStatus" to profile?.scoutStatus,
            "opportunities" to state.offeredOpportunities.map { offered ->
                mapOf(
                    "name" to offered.getString("name"), "label" to offered.getString("label"), "category" to offered.getString("category"),
                    "selected" to (profile?.opportunities?.contains(offered.getString("name")) == true),
                )
            },
        )
    }
}
