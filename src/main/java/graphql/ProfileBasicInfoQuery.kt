/*
 * Fetches one user's preference and basic profile by id and flattens them into a single Data
 * record. read walks user to profile and user to preference through JsonFields. write rebuilds the
 * full nested map with __typename values and takes userId from the query's id, since Data does not
 * keep it. rootField() and OPERATION_DOCUMENT select the same fields and must change together with
 * read and write. PROFILE_FIELDS is shared with the profile and preference mutations, which take
 * its first two entries.
 */
package graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import profiledata.Opportunity

/**
 * The basic info of the user with the numeric id [id] that the basic-info tab shows, each null while
 * unset: the birthday (an ISO date), the gender (the name of a data.api.entity.v2.Gender), the
 * occupation type (an OccupationType2 name and its label), the willingness to change jobs and to take
 * a side job (JobWillingnessStatus names), the scout status (a ScoutStatus name) and every opportunity
 * offered, marked when the user is open to it (both from the user's preference), and the languages
 * (LanguageSkillName and LanguageSkillLevel names) with who may see them (a PrivacyStatus).
 */
data class ProfileBasicInfoQuery(
    val id: String,
) : Query<ProfileBasicInfoQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        // The numeric id is written as a JSON string, the form the document's ID! variable is sent
        // in.
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    /**
     * A null user leaves every nullable Data field null and both lists empty, through the ?.
     * chains and orEmpty(). Once user is present, profile and preference are required (obj
     * throws), but occupationType and jobWillingness may be absent. An occupationType that is
     * present must carry both name and label. The jobWillingness object is looked up twice, once
     * for each field.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields ->
            val user = fields.objOrNull("user")
            val profile = user?.obj("profile")
            val occupationType = profile?.objOrNull("occupationType")
            Data(
                profile?.stringOrNull("birthday"), profile?.stringOrNull("gender"),
                occupationType?.string("name"), occupationType?.string("label"),
                profile?.objOrNull("jobWillingness")?.stringOrNull("careerChangeWillingness"),
                profile?.objOrNull("jobWillingness")?.stringOrNull("sideJobWillingness"),
                user?.obj("preference")?.stringOrNull("scoutStatus"),
                user?.obj("preference")?.objList("opportunities").orEmpty().map {
                    // Each of the four fields is required, so one incomplete opportunity fails the
                    // whole read. Entries keep the server's order.
                    Opportunity(it.string("name"), it.string("label"), it.string("category"), it.boolean("selected"))
                },
                profile?.objList("languageSkills").orEmpty().map { LanguageSkill(it.string("id"), it.string("name"), it.string("level")) },
                profile?.stringOrNull("languageSkillsPrivacyStatus"),
            )
        },
        write = { data ->
            mapOf(
                "user" to mapOf(
                    "__typename" to "User", "id" to id,
                    "preference" to mapOf(
                        "__typename" to "UserPreference", "userId" to id, "scoutStatus" to data.scoutStatus,
                        "opportunities" to data.opportunities.map {
                            // Every rebuilt object carries its __typename, because the selection
                            // asks for __typename on each object level.
                            mapOf("__typename" to "UserPreferenceOpportunity", "name" to it.name, "label" to it.label, "category" to it.category, "selected" to it.selected)
                        },
                    ),
                    "profile" to mapOf(
                        "__typename" to "Profile", "userId" to id, "birthday" to data.birthday, "gender" to data.gender,
                        "occupationType" to data.occupationName?.let { mapOf("__typename" to "OccupationType", "name" to it, "label" to data.occupationLabel) },
                        "jobWillingness" to mapOf(
                            "__typename" to "ProfileJobWillingness", "careerChangeWillingness" to data.careerChangeWillingness,
                            "sideJobWillingness" to data.sideJobWillingness,
                        ),
                        "languageSkills" to data.languageSkills.map { mapOf("__typename" to "LanguageSkill", "id" to it.id, "name" to it.name, "level" to it.level) },
                        "languageSkillsPrivacyStatus" to data.languageSkillsPrivacyStatus,
                    ),
                ),
            )
        },
    )

    /**
     * The tree mirrors OPERATION_DOCUMENT field by field. Where an object starts with __typename
     * and userId, it reuses PROFILE_FIELDS entries instead of repeating them: preference gets
     * PROFILE_FIELDS.take(2) plus scoutStatus and opportunities, and each nested object gets
     * PROFILE_FIELDS[0]. The profile takes all four entries, which adds birthday and gender,
     * matching "profile { __typename userId birthday gender ... }".
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Query)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "user", GraphqlSchema.User, mapOf("id" to GraphqlSchema.variable("id")),
                    listOf(
                        GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
                        GraphqlSchema.field("id", GraphqlSchema.ID.notNull()),
                        GraphqlSchema.field(
                            "preference", PREFERENCE.notNull(),
                            selections = PROFILE_FIELDS.take(2) + GraphqlSchema.field("scoutStatus", GraphqlSchema.String) + GraphqlSchema.field(
                                "opportunities", OPPORTUNITY.notNull().list().notNull(),
                                selections = listOf(PROFILE_FIELDS[0]) + listOf("name", "label", "category").map { GraphqlSchema.field(it, GraphqlSchema.String.notNull()) } +
                                    GraphqlSchema.field("selected", GraphqlSchema.Boolean.notNull()),
                            ),
                        ),
                        GraphqlSchema.field(
                            "profile", GraphqlSchema.Profile.notNull(),
                            selections = PROFILE_FIELDS + listOf(
                                GraphqlSchema.field(
                                    "occupationType", OCCUPATION_TYPE,
                                    selections = listOf(
                                        PROFILE_FIELDS[0],
                                        GraphqlSchema.field("name", GraphqlSchema.String.notNull()),
                                        GraphqlSchema.field("label", GraphqlSchema.String.notNull()),
                                    ),
                                ),
                                GraphqlSchema.field(
                                    "jobWillingness", JOB_WILLINGNESS.notNull(),
                                    selections = listOf(PROFILE_FIELDS[0]) + listOf("careerChangeWillingness", "sideJobWillingness").map { GraphqlSchema.field(it, GraphqlSchema.String) },
                                ),
                                GraphqlSchema.field(
                                    "languageSkills", LANGUAGE_SKILL.notNull().list().notNull(),
                                    selections = listOf(PROFILE_FIELDS[0]) + listOf("id", "name", "level").map { GraphqlSchema.field(it, GraphqlSchema.String.notNull()) },
                                ),
                                GraphqlSchema.field("languageSkillsPrivacyStatus", GraphqlSchema.String),
                            ),
                        ),
                    ),
                ),
            ),
        )
        .build()

    /**
     * A flattened view of the response. occupationName and occupationLabel both come from one
     * occupationType object and are both null when it is absent. write rebuilds occupationType
     * only when occupationName is non-null.
     */
    data class Data(
        val birthday: String?,
        val gender: String?,
        val occupationName: String?,
        val occupationLabel: String?,
        val careerChangeWillingness: String?,
        val sideJobWillingness: String?,
        val scoutStatus: String?,
        val opportunities: List<Opportunity>,
        val languageSkills: List<LanguageSkill>,
        val languageSkillsPrivacyStatus: String?,
    ) : Query.Data

    /**
     * Name and level stay as the server's strings; id is what LANGUAGE_SKILL is keyed by.
     */
    data class LanguageSkill(val id: String, val name: String, val level: String)

    companion object {
        /**
         * Order matters: callers use take(2) and [0] to get __typename and userId, so any new
         * entry must go at the end.
         */
        val PROFILE_FIELDS: List<CompiledField> = listOf(
            GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
            GraphqlSchema.field("userId", GraphqlSchema.String.notNull()),
            GraphqlSchema.field("birthday", GraphqlSchema.String),
            GraphqlSchema.field("gender", GraphqlSchema.String),
        )

        /**
         * Keyed by userId, as in PartialUpdateUserPreferenceMutation, so both operations identify
         * a user's preference the same way.
         */
        private val PREFERENCE = ObjectType.Builder("UserPreference").keyFields(listOf("userId")).build()
        /**
         * OccupationType, ProfileJobWillingness and UserPreferenceOpportunity get no key fields,
         * so they have no identity of their own apart from their parent.
         */
        private val OCCUPATION_TYPE = ObjectType.Builder("OccupationType").build()
        private val JOB_WILLINGNESS = ObjectType.Builder("ProfileJobWillingness").build()
        private val OPPORTUNITY = ObjectType.Builder("UserPreferenceOpportunity").build()
        /**
         * Each language skill is identified by its own id, unlike the unkeyed objects above.
         */
        private val LANGUAGE_SKILL = ObjectType.Builder("LanguageSkill").keyFields(listOf("id")).build()

        const val OPERATION_ID: String = "dd5d1e46f1796672a6ddad7f45b9fdcfdeded2e421f10a2ae0b7ba331397d577"

        /**
         * Must select exactly what rootField() declares and read() expects. Adding a field means
         * changing the document, rootField(), read and write.
         */
        const val OPERATION_DOCUMENT: String =
            "query ProfileBasicInfo(\$id: ID!) { user(id: \$id) { __typename id preference { __typename userId scoutStatus opportunities { __typename name label category selected } } profile { __typename userId birthday gender occupationType { __typename name label } jobWillingness { __typename careerChangeWillingness sideJobWillingness } languageSkills { __typename id name level } languageSkillsPrivacyStatus } } }"

        const val OPERATION_NAME: String = "ProfileBasicInfo"
    }
}
