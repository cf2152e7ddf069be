/*
 * Builds the profile form requests as plain factory functions that return ready-made operation
 * objects. Each setter passes a map whose keys are partialUpdateProfile input field names, holding
 * only the fields its form edits. Privacy statuses go in as their rawValue strings, and name parts
 * pass through ObjectKeys.jsonOf first.
 */
package app.graphql.models

import app.graphql.adapters.ObjectKeys
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.ProfileNamePartsPartialInput
import graphql.BatchProcessSkillsMutation
import graphql.PartialUpdateProfileMutation
import graphql.ProfileByIdQuery

// The requests of the profile's modeless forms: each changes its fields with partialUpdateProfile
// (or adds a skill), and the profile is fetched again by the user's id.

fun SaveAvatarRequest(rawAvatarUrl: String) = PartialUpdateProfileMutation(mapOf("rawAvatarUrl" to rawAvatarUrl))

/**
 * The URL goes into the map exactly as given; nothing here checks or changes it.
 */
fun CoverImageUpdateCommand(rawCoverImageUrl: String) = PartialUpdateProfileMutation(mapOf("rawCoverImageUrl" to rawCoverImageUrl))

/**
 * Sends the enum's rawValue string rather than the enum itself.
 */
fun SkillsPrivacyUpdateCommand(skillsPrivacyStatus: PrivacyStatus) =
    PartialUpdateProfileMutation(mapOf("skillsPrivacyStatus" to skillsPrivacyStatus.rawValue))

/**
 * The statement and its privacy share one map, so both change in the same mutation.
 */
fun StatementUpdateCommand(statement: String, statementPrivacyStatus: PrivacyStatus) =
    PartialUpdateProfileMutation(mapOf("statement" to statement, "statementPrivacyStatus" to statementPrivacyStatus.rawValue))

/**
 * Tagline, introduction and the introduction's privacy travel together in one partialUpdateProfile
 * call.
 */
fun TaglineAndIntroductionUpdateCommand(tagline: String, introduction: String, introductionPrivacyStatus: PrivacyStatus) =
    PartialUpdateProfileMutation(
        mapOf("tagline" to tagline, "introduction" to introduction, "introductionPrivacyStatus" to introductionPrivacyStatus.rawValue),
    )

/** Adds the skill [skillName]. */
fun SkillUpdateCommand(skillName: String) = BatchProcessSkillsMutation(listOf(mapOf("create" to mapOf("name" to skillName))), false)

/**
 * Each of the three name part inputs is converted with ObjectKeys.jsonOf before it enters the map,
 * while location is sent as a plain string.
 */
fun SaveBasicInfoRequest(
    nameParts: ProfileNamePartsPartialInput,
    namePartsPhonetic: ProfileNamePartsPartialInput,
    namePartsEn: ProfileNamePartsPartialInput,
    location: String,
) = PartialUpdateProfileMutation(
    mapOf(
        "nameParts" to ObjectKeys.jsonOf(nameParts), "namePartsPhonetic" to ObjectKeys.jsonOf(namePartsPhonetic),
        "namePartsEn" to ObjectKeys.jsonOf(namePartsEn), "location" to location,
    ),
)

/**
 * This function, StatementUpdateRequest and TaglineAndIntroductionUpdateRequest build the same
 * ProfileByIdQuery and differ only in name.
 */
fun SkillUpdateRequest(userId: String) = ProfileByIdQuery(userId)

fun StatementUpdateRequest(userId: String) = ProfileByIdQuery(userId)

fun TaglineAndIntroductionUpdateRequest(userId: String) = ProfileByIdQuery(userId)
