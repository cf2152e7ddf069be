/*
 * Downloads one user's profile action list and turns the JSON into the ActionList tree. fetch
 * reads the whole response as text and parses it to a JSON object. parse then builds each section
 * through the items, text and flag helpers. Only the primary section is required; the company
 * request and secondary sections, the unknown-type items and every list inside them may be
 * missing.
 */
package shared

import com.milarex.visit.app.shared.feature.profile.ActionListReactor.ActionList
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The server's profile action list: GET /api/v1/users/{id}/profile_action_list. */
class ActionListApi(private val client: HttpClient, private val config: Config) {
    suspend fun fetch(userId: Long): ActionList {
        val body = client.get("${config.baseUrl}/api/v1/users/$userId/profile_action_list").bodyAsText()
        // A body whose top level is not a JSON object throws here, before any section is read.
        return parse(Json.parseToJsonElement(body).jsonObject)
    }

    private fun parse(json: JsonObject): ActionList {
        // getValue throws when primary_section is absent, so a response without it fails the whole
        // fetch.
        val primary = json.getValue("primary_section").jsonObject
        // The company request and secondary sections become null when their key is missing or not
        // an object, and the sheet then leaves them out.
        return ActionList(
            primarySection = ActionList.PrimarySection(
                ActionList.PrimarySection.ExperienceCategory(
                    items(primary, "experience") { ActionList.PrimarySection.ExperienceCategory.Item(it.text("title"), it.text("url"), it.flag("completed")) },
                ),
                ActionList.PrimarySection.BasicInfoCategory(
                    items(primary, "basic_info") { ActionList.PrimarySection.BasicInfoCategory.Item(it.text("title"), it.text("url"), it.flag("completed")) },
                ),
                ActionList.PrimarySection.PrCategory(
                    items(primary, "pr") { ActionList.PrimarySection.PrCategory.Item(it.text("title"), it.text("url"), it.flag("completed")) },
                ),
            ),
            companyRequestSection = (json["company_request_section"] as? JsonObject)?.let { section ->
                ActionList.CompanyRequestSection(
                    items(section, "items") { ActionList.CompanyRequestSection.Item(it.text("company_name"), it.text("title"), it.text("url")) },
                )
            },
            secondarySection = (json["secondary_section"] as? JsonObject)?.let { section ->
                ActionList.SecondarySection(
                    items(section, "items") { ActionList.SecondarySection.Item(it.text("title"), it.text("cta_label"), it.text("url")) },
                )
            },
            unknownTypesItems = items(json, "unknown_types_items") { ActionList.UnknownTypesItem(it.text("title"), it.text("url")) },
        )
    }

    /**
     * A missing key or a non-array value gives an empty list; each element must be an object, or
     * jsonObject throws.
     */
    private fun <T> items(json: JsonObject, key: String, item: (JsonObject) -> T): List<T> =
        (json[key] as? JsonArray).orEmpty().map { item(it.jsonObject) }

    /**
     * Required field: a missing key throws NoSuchElementException.
     */
    private fun JsonObject.text(key: String): String = getValue(key).jsonPrimitive.content

    /**
     * Optional flag: an item without "completed" counts as not done, while a present value that is
     * not a boolean throws.
     */
    private fun JsonObject.flag(key: String): Boolean = this[key]?.jsonPrimitive?.boolean ?: false
}
