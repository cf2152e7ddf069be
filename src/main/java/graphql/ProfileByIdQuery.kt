/*
 * Fetches a user's public profile by id and turns the nested user and profile objects into one
 * User value, with lists of jobs, links, outputs and schools. User.read parses the response
 * through JsonFields, and User.toMap builds the reverse map, so the adapter can both read
 * responses and write data back in the shape rootField() declares. User.selections is that
 * declared shape and is passed whole to rootField(). Month reads and writes the year and month
 * pairs at the start and end of every range. read, toMap, selections and OPERATION_DOCUMENT
 * describe the same fields and have to change together.
 */
package graphql

import app.experience.share.ExperienceForSelect
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Loads the profile of the user with the numeric id [id] (sent as a GraphQL ID). A user that does
 * not exist comes back as a null user.
 */
data class ProfileByIdQuery(
    val id: String,
) : Query<ProfileByIdQuery.Data> {

    /**
     * id(), document() and name() return the companion's constants, which are the same for every
     * id value.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Only the id variable exists. It is written as a JSON string even though it holds digits,
     * since the document declares $id as ID!.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The key matches the document's $id, so the server binds the value to user(id: $id).
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    /**
     * A null or absent user gives Data(null) rather than an error, and that null is how a missing
     * user shows up. write calls toMap only for a present user and otherwise writes user as null.
     */
    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { fields -> Data(fields.objOrNull("user")?.let(User::read)) },
        write = { data -> mapOf("user" to data.user?.toMap()) },
    )

    /**
     * There is a single root field, user, with its id argument bound to the variable. It selects
     * User.selections, the list whose shape read and toMap follow.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", GraphqlSchema.Query)
        .selections(
            listOf(
                GraphqlSchema.field(
                    "user",
                    GraphqlSchema.User,
                    mapOf("id" to GraphqlSchema.variable("id")),
                    User.selections,
                ),
            ),
        )
        .build()

    /**
     * user is nullable, matching the nullable GraphqlSchema.User type in rootField().
     */
    data class Data(
        val user: User?,
    ) : Query.Data

    /** The profile fields both profile queries select. */
    data class User(
        val id: String,
        val reference: String?,
        val displayName: String,
        val tagline: String?,
        val introduction: String?,
        val statement: String?,
        val location: String?,
        val avatarUrl: String?,
        val skills: List<ProfileSkill>?,
        val workExperiences: List<WorkExperience>,
        val externalLinksDisplayed: Boolean,
        val externalLinks: List<ExternalLink>,
        val occupationTypeName: String?,
        val careerChangeWillingness: String?,
        val sideJobWillingness: String?,
        val rawCoverImageUrl: String?,
        val writingOutputs: List<WritingOutput>,
        val mitaZas: List<MitaZa>,
        val generalOutputs: List<GeneralOutput>,
        val educations: List<Education>,
        val numberOutputs: List<NumberOutput> = emptyList(),
    ) {
        /** The work experiences as the output editors offer them to link to: "company / position". */
        fun experienceChoices(): List<ExperienceForSelect> =
            workExperiences.map { ExperienceForSelect(it.uuid, it.companyName, it.position, "${it.companyName} / ${it.position}") }

        /**
         * Rebuilds the map that read() parses, with __typename on every object and the profile's
         * userId set to id. A null occupationTypeName leaves occupationType null. Ranges go
         * through Month.duration, which always returns a map: both ends null still give a duration
         * object. For example, a job from April 2020 with no end becomes duration {start {year
         * 2020, month 4}, end null}. Lists are written in the order User holds them.
         */
        fun toMap(): Map<String, Any?> = mapOf(
            "__typename" to "User",
            "id" to id,
            "reference" to reference,
            "displayName" to displayName,
            "tagline" to tagline,
            "introduction" to introduction,
            "statement" to statement,
            "location" to location,
            "avatarUrl" to avatarUrl,
            "skills" to skills?.map { mapOf("__typename" to "Skill", "id" to it.id, "name" to it.name) },
            "profile" to mapOf(
                "__typename" to "Profile", "userId" to id,
                "workExperiences" to workExperiences.map {
                    // Each job's start and end go back under a duration object, the place read()
                    // takes them from.
                    mapOf(
                        "__typename" to "WorkExperience", "uuid" to it.uuid, "companyName" to it.companyName, "position" to it.position, "description" to it.description,
                        "duration" to Month.duration(it.start, it.end), "employmentType" to it.employmentType, "privacyStatus" to it.privacyStatus,
                    )
                },
                "externalLinksDisplayed" to externalLinksDisplayed,
                "externalLinks" to externalLinks.map { mapOf("__typename" to "ProfileExternalLink", "id" to it.id, "url" to it.url, "displayLabel" to it.displayLabel) },
                "occupationType" to occupationTypeName?.let { mapOf("__typename" to "OccupationType", "name" to it) },
                "jobWillingness" to mapOf(
                    "__typename" to "ProfileJobWillingness", "careerChangeWillingness" to careerChangeWillingness, "sideJobWillingness" to sideJobWillingness,
                ),
                "rawCoverImageUrl" to rawCoverImageUrl,
                "writingOutputs" to writingOutputs.map {
                    // year and month go back under publishTime, the one date that is a single
                    // month rather than a range. A null month is written as null.
                    mapOf(
                        "__typename" to "WritingOutput", "uuid" to it.uuid, "experienceUuid" to it.experienceUuid, "title" to it.title,
                        "description" to it.description, "url" to it.url, "displayUrl" to it.displayUrl,
                        "publishTime" to mapOf("__typename" to "YearMonth", "year" to it.year, "month" to it.month), "privacyStatus" to it.privacyStatus,
                    )
                },
                "mitaZas" to mitaZas.map { output ->
                    mapOf(
                        "__typename" to "MitaZa", "uuid" to output.uuid, "experienceUuid" to output.experienceUuid, "title" to output.title,
                        "description" to output.description, "url" to output.url,
                        "duration" to Month.duration(output.start, output.end),
                        "privacyStatus" to output.privacyStatus,
                        "items" to output.items.map { mapOf("__typename" to "MitaZaItem", "id" to it.id, "imageUrl" to it.imageUrl, "visualType" to it.visualType) },
                    )
                },
                "educations" to educations.map {
                    // An education's school name, major, description and privacy status may all be
                    // null here, as their nullable selections allow.
                    mapOf(
                        "__typename" to "Education", "uuid" to it.uuid, "schoolName" to it.schoolName, "major" to it.major, "description" to it.description,
                        "duration" to Month.duration(it.start, it.end), "privacyStatus" to it.privacyStatus,
                    )
                },
                "generalOutputs" to generalOutputs.map { output ->
                    mapOf(
                        "__typename" to "GeneralOutput", "uuid" to output.uuid, "experienceUuid" to output.experienceUuid, "title" to output.title,
                        "description" to output.description, "url" to output.url, "displayUrl" to output.displayUrl,
                        "duration" to Month.duration(output.start, output.end),
                        "privacyStatus" to output.privacyStatus,
                    )
                },
                "numberOutputs" to numberOutputs.map { output ->
                    mapOf(
                        "__typename" to "NumberOutput", "uuid" to output.uuid, "experienceUuid" to output.experienceUuid, "title" to output.title,
                        "description" to output.description, "url" to output.url, "displayUrl" to output.displayUrl, "figure" to output.figure,
                        "unit" to output.unit, "customUnit" to output.customUnit, "currency" to output.currency,
                        "duration" to Month.duration(output.start, output.end), "privacyStatus" to output.privacyStatus,
                    )
                },
            ),
        )

        /**
         * Holds the parsing code and the selection tree. The ObjectTypes below are read while
         * selections initializes.
         */
        companion object {
            // Every required read throws JsonDataException, so one missing non-null field
            // anywhere, even inside one output, fails the whole user and therefore the query.
            // profile is looked up again for each list with fields.obj("profile"), and each call
            // wraps the same map in a new JsonFields. skills drops null entries with
            // filterNotNull, and the whole list stays null when the server sends none.
            fun read(fields: JsonFields) = User(
                id = fields.string("id"),
                reference = fields.stringOrNull("reference"),
                displayName = fields.string("displayName"),
                tagline = fields.stringOrNull("tagline"),
                introduction = fields.stringOrNull("introduction"),
                statement = fields.stringOrNull("statement"),
                location = fields.stringOrNull("location"),
                avatarUrl = fields.stringOrNull("avatarUrl"),
                skills = fields.objListOrNull("skills")?.filterNotNull()?.map { ProfileSkill(it.string("id"), it.string("name")) },
                workExperiences = fields.obj("profile").objList("workExperiences").map {
                    // A job's duration, start and end are all optional. A missing duration gives
                    // null start and end through the ?. chain and Month.read(null).
                    WorkExperience(
                        it.string("uuid"), it.string("companyName"), it.string("position"), it.stringOrNull("description"),
                        Month.read(it.objOrNull("duration")?.objOrNull("start")), Month.read(it.objOrNull("duration")?.objOrNull("end")),
                        it.stringOrNull("employmentType"), it.stringOrNull("privacyStatus"),
                    )
                },
                externalLinksDisplayed = fields.obj("profile").boolean("externalLinksDisplayed"),
                externalLinks = fields.obj("profile").objList("externalLinks").map { ExternalLink(it.string("id"), it.string("url"), it.string("displayLabel")) },
                occupationTypeName = fields.obj("profile").objOrNull("occupationType")?.string("name"),
                careerChangeWillingness = fields.obj("profile").obj("jobWillingness").stringOrNull("careerChangeWillingness"),
                sideJobWillingness = fields.obj("profile").obj("jobWillingness").stringOrNull("sideJobWillingness"),
                rawCoverImageUrl = fields.obj("profile").stringOrNull("rawCoverImageUrl"),
                writingOutputs = fields.obj("profile").objList("writingOutputs").map {
                    // publishTime is required and must have a year. Its month may be null, for a
                    // piece known only by its year.
                    WritingOutput(
                        it.string("uuid"), it.stringOrNull("experienceUuid"), it.string("title"), it.string("description"), it.string("url"),
                        it.stringOrNull("displayUrl"), it.obj("publishTime").int("year"), it.obj("publishTime").intOrNull("month"), it.string("privacyStatus"),
                    )
                },
                mitaZas = fields.obj("profile").objList("mitaZas").map {
                    // Unlike jobs and schools, a MitaZa must have a duration object (obj throws),
                    // though its start and end may still be null. Every item needs id, imageUrl
                    // and visualType, and items keep the server's order.
                    MitaZa(
                        it.string("uuid"), it.stringOrNull("experienceUuid"), it.string("title"), it.string("description"), it.string("url"),
                        Month.read(it.obj("duration").objOrNull("start")), Month.read(it.obj("duration").objOrNull("end")), it.string("privacyStatus"),
                        it.objList("items").map { item -> MitaZa.Item(item.string("id"), item.string("imageUrl"), item.string("visualType")) },
                    )
                },
                educations = fields.obj("profile").objList("educations").map {
                    // The same optional duration handling as for jobs applies here; only uuid is
                    // required.
                    Education(
                        it.string("uuid"), it.stringOrNull("schoolName"), it.stringOrNull("major"), it.stringOrNull("description"),
                        Month.read(it.objOrNull("duration")?.objOrNull("start")), Month.read(it.objOrNull("duration")?.objOrNull("end")), it.stringOrNull("privacyStatus"),
                    )
                },
                generalOutputs = fields.obj("profile").objList("generalOutputs").map {
                    // Like a MitaZa, a general output requires a duration object, while start and
                    // end inside it may be null.
                    GeneralOutput(
                        it.string("uuid"), it.stringOrNull("experienceUuid"), it.string("title"), it.string("description"), it.string("url"),
                        it.stringOrNull("displayUrl"), Month.read(it.obj("duration").objOrNull("start")), Month.read(it.obj("duration").objOrNull("end")), it.string("privacyStatus"),
                    )
                },
                numberOutputs = fields.obj("profile").objList("numberOutputs").map {
                    // figure and unit are required; customUnit and currency may be null. figure is
                    // read with string(), so a value that is not a JSON string comes back as its
                    // toString() text.
                    NumberOutput(
                        it.string("uuid"), it.stringOrNull("experienceUuid"), it.string("title"), it.string("description"), it.string("url"),
                        it.stringOrNull("displayUrl"), it.string("figure"), it.string("unit"), it.stringOrNull("customUnit"), it.stringOrNull("currency"),
                        Month.read(it.obj("duration").objOrNull("start")), Month.read(it.obj("duration").objOrNull("end")), it.string("privacyStatus"),
                    )
                },
            )

            // Declared before the selections that use it (object properties initialize in order).
            private val SKILL = ObjectType.Builder("Skill").keyFields(listOf("id")).build()
            // Jobs, writing outputs, MitaZas, general and number outputs, and educations are keyed
            // by uuid. Skills, links and MitaZa items are keyed by id.
            private val WORK_EXPERIENCE = ObjectType.Builder("WorkExperience").keyFields(listOf("uuid")).build()
            private val EXTERNAL_LINK = ObjectType.Builder("ProfileExternalLink").keyFields(listOf("id")).build()
            // OccupationType, ProfileJobWillingness, YearMonth and YearMonthDuration have no key
            // fields, so they are reached only through their parent.
            private val OCCUPATION_TYPE = ObjectType.Builder("OccupationType").build()
            private val JOB_WILLINGNESS = ObjectType.Builder("ProfileJobWillingness").build()
            private val WRITING_OUTPUT = ObjectType.Builder("WritingOutput").keyFields(listOf("uuid")).build()
            // Shared by publishTime and by the start and end of every duration.
            private val YEAR_MONTH = ObjectType.Builder("YearMonth").build()
            private val MITA_ZA = ObjectType.Builder("MitaZa").keyFields(listOf("uuid")).build()
            // Items are keyed by id, unlike their MitaZa parent, which is keyed by uuid.
            private val MITA_ZA_ITEM = ObjectType.Builder("MitaZaItem").keyFields(listOf("id")).build()
            private val GENERAL_OUTPUT = ObjectType.Builder("GeneralOutput").keyFields(listOf("uuid")).build()
            private val NUMBER_OUTPUT = ObjectType.Builder("NumberOutput").keyFields(listOf("uuid")).build()
            private val EDUCATION = ObjectType.Builder("Education").keyFields(listOf("uuid")).build()
            // The wrapper of start and end. Whether it may be null depends on the list it sits in
            // (see selections).
            private val YEAR_MONTH_DURATION = ObjectType.Builder("YearMonthDuration").build()
            // Follows the document's { __typename year month }: year is notNull, matching
            // int("year"), and month is nullable, matching intOrNull("month").
            private val YEAR_MONTH_FIELDS = listOf(
                GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
                GraphqlSchema.field("year", GraphqlSchema.Int.notNull()),
                GraphqlSchema.field("month", GraphqlSchema.Int),
            )
            // Used for every duration in the tree. start and end are both nullable, which is why
            // Month.read takes a nullable argument.
            private val DURATION_FIELDS = listOf(
                GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
                GraphqlSchema.field("start", YEAR_MONTH, selections = YEAR_MONTH_FIELDS),
                GraphqlSchema.field("end", YEAR_MONTH, selections = YEAR_MONTH_FIELDS),
            )

            // The whole user selection, handed as-is to rootField(). It has to match the user {
            // ... } part of OPERATION_DOCUMENT and the reads in read(). Nullability here lines up
            // with the reads: a notNull() field is read with string, boolean, obj or objList, and
            // a nullable one with stringOrNull or objOrNull. duration is nullable for jobs and
            // schools but notNull for MitaZas, general outputs and number outputs.
            val selections: List<CompiledField> = listOf(
                GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
                GraphqlSchema.field("id", GraphqlSchema.ID.notNull()),
                GraphqlSchema.field("reference", GraphqlSchema.String),
                GraphqlSchema.field("displayName", GraphqlSchema.String.notNull()),
                GraphqlSchema.field("tagline", GraphqlSchema.String),
                GraphqlSchema.field("introduction", GraphqlSchema.String),
                GraphqlSchema.field("statement", GraphqlSchema.String),
                GraphqlSchema.field("location", GraphqlSchema.String),
                GraphqlSchema.field("avatarUrl", GraphqlSchema.String),
                GraphqlSchema.field(
                    "skills", SKILL.notNull().list(),
                    selections = listOf(
                        GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
                        GraphqlSchema.field("id", GraphqlSchema.ID.notNull()),
                        GraphqlSchema.field("name", GraphqlSchema.String.notNull()),
                    ),
                ),
                GraphqlSchema.field(
                    "profile", GraphqlSchema.Profile.notNull(),
                    selections = listOf(
                        GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
                        GraphqlSchema.field("userId", GraphqlSchema.String.notNull()),
                        GraphqlSchema.field(
                            "workExperiences", WORK_EXPERIENCE.notNull().list().notNull(),
                            selections = listOf(
                                GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("uuid", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("companyName", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("position", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("description", GraphqlSchema.String),
                                GraphqlSchema.field("duration", YEAR_MONTH_DURATION, selections = DURATION_FIELDS),
                                GraphqlSchema.field("employmentType", GraphqlSchema.String),
                                GraphqlSchema.field("privacyStatus", GraphqlSchema.String),
                            ),
                        ),
                        GraphqlSchema.field("externalLinksDisplayed", GraphqlSchema.Boolean.notNull()),
                        GraphqlSchema.field(
                            "externalLinks", EXTERNAL_LINK.notNull().list().notNull(),
                            selections = listOf(
                                GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("id", GraphqlSchema.ID.notNull()),
                                GraphqlSchema.field("url", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("displayLabel", GraphqlSchema.String.notNull()),
                            ),
                        ),
                        GraphqlSchema.field(
                            "occupationType", OCCUPATION_TYPE,
                            selections = listOf(
                                GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("name", GraphqlSchema.String.notNull()),
                            ),
                        ),
                        GraphqlSchema.field(
                            "jobWillingness", JOB_WILLINGNESS.notNull(),
                            selections = listOf(
                                GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("careerChangeWillingness", GraphqlSchema.String),
                                GraphqlSchema.field("sideJobWillingness", GraphqlSchema.String),
                            ),
                        ),
                        GraphqlSchema.field("rawCoverImageUrl", GraphqlSchema.String),
                        GraphqlSchema.field(
                            "writingOutputs", WRITING_OUTPUT.notNull().list().notNull(),
                            selections = listOf(
                                GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("uuid", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("experienceUuid", GraphqlSchema.String),
                                GraphqlSchema.field("title", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("description", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("url", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("displayUrl", GraphqlSchema.String),
                                GraphqlSchema.field("publishTime", YEAR_MONTH.notNull(), selections = YEAR_MONTH_FIELDS),
                                GraphqlSchema.field("privacyStatus", GraphqlSchema.String.notNull()),
                            ),
                        ),
                        GraphqlSchema.field(
                            "mitaZas", MITA_ZA.notNull().list().notNull(),
                            selections = listOf(
                                GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("uuid", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("experienceUuid", GraphqlSchema.String),
                                GraphqlSchema.field("title", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("description", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("url", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("duration", YEAR_MONTH_DURATION.notNull(), selections = DURATION_FIELDS),
                                GraphqlSchema.field("privacyStatus", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field(
                                    "items", MITA_ZA_ITEM.notNull().list().notNull(),
                                    selections = listOf(
                                        GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
                                        GraphqlSchema.field("id", GraphqlSchema.ID.notNull()),
                                        GraphqlSchema.field("imageUrl", GraphqlSchema.String.notNull()),
                                        GraphqlSchema.field("visualType", GraphqlSchema.String.notNull()),
                                    ),
                                ),
                            ),
                        ),
                        GraphqlSchema.field(
                            "educations", EDUCATION.notNull().list().notNull(),
                            selections = listOf(
                                GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("uuid", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("schoolName", GraphqlSchema.String),
                                GraphqlSchema.field("major", GraphqlSchema.String),
                                GraphqlSchema.field("description", GraphqlSchema.String),
                                GraphqlSchema.field("duration", YEAR_MONTH_DURATION, selections = DURATION_FIELDS),
                                GraphqlSchema.field("privacyStatus", GraphqlSchema.String),
                            ),
                        ),
                        GraphqlSchema.field(
                            "generalOutputs", GENERAL_OUTPUT.notNull().list().notNull(),
                            selections = listOf(
                                GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("uuid", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("experienceUuid", GraphqlSchema.String),
                                GraphqlSchema.field("title", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("description", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("url", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("displayUrl", GraphqlSchema.String),
                                GraphqlSchema.field("duration", YEAR_MONTH_DURATION.notNull(), selections = DURATION_FIELDS),
                                GraphqlSchema.field("privacyStatus", GraphqlSchema.String.notNull()),
                            ),
                        ),
                        GraphqlSchema.field(
                            "numberOutputs", NUMBER_OUTPUT.notNull().list().notNull(),
                            selections = listOf(
                                GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("uuid", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("experienceUuid", GraphqlSchema.String),
                                GraphqlSchema.field("title", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("description", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("url", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("displayUrl", GraphqlSchema.String),
                                GraphqlSchema.field("figure", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("unit", GraphqlSchema.String.notNull()),
                                GraphqlSchema.field("customUnit", GraphqlSchema.String),
                                GraphqlSchema.field("currency", GraphqlSchema.String),
                                GraphqlSchema.field("duration", YEAR_MONTH_DURATION.notNull(), selections = DURATION_FIELDS),
                                GraphqlSchema.field("privacyStatus", GraphqlSchema.String.notNull()),
                            ),
                        ),
                    ),
                ),
            )
        }
    }

    /** A job of the user's work history. */
    data class WorkExperience(
        val uuid: String,
        val companyName: String,
        val position: String,
        val description: String?,
        val start: Month? = null,
        val end: Month? = null,
        val employmentType: String? = null,
        val privacyStatus: String? = null,
    )

    /** An article or post of the user's, published in [year] ([month] when known); [experienceUuid] links it to a job. */
    data class WritingOutput(
        val uuid: String,
        val experienceUuid: String?,
        val title: String,
        val description: String,
        val url: String,
        val displayUrl: String?,
        val year: Int,
        val month: Int?,
        val privacyStatus: String,
    )

    /** A visual output of the user's: its images ([items]), shown from [start] to [end]; [experienceUuid] links it to a job. */
    data class MitaZa(
        val uuid: String,
        val experienceUuid: String?,
        val title: String,
        val description: String,
        val url: String,
        val start: Month?,
        val end: Month?,
        val privacyStatus: String,
        val items: List<Item>,
    ) {
        /** An image (or video, [visualType]) of the output. */
        data class Item(val id: String, val imageUrl: String, val visualType: String)
    }

    /** A school of the user's: its name and the major studied. */
    data class Education(
        val uuid: String,
        val schoolName: String?,
        val major: String?,
        val description: String?,
        val start: Month? = null,
        val end: Month? = null,
        val privacyStatus: String? = null,
    )

    /** Other work of the user's, from [start] to [end]; [experienceUuid] links it to a job. */
    data class GeneralOutput(
        val uuid: String,
        val experienceUuid: String?,
        val title: String,
        val description: String,
        val url: String,
        val displayUrl: String?,
        val start: Month?,
        val end: Month?,
        val privacyStatus: String,
    )

    /** A result in numbers of the user's: [figure] in [unit] (a UnitSelection name), from [start] to [end]; [experienceUuid] links it to a job. */
    data class NumberOutput(
        val uuid: String,
        val experienceUuid: String?,
        val title: String,
        val description: String,
        val url: String,
        val displayUrl: String?,
        val figure: String,
        val unit: String,
        val customUnit: String?,
        val currency: String?,
        val start: Month?,
        val end: Month?,
        val privacyStatus: String,
    )

    /** A month of a range: [year], and [month] when known. */
    data class Month(val year: Int, val month: Int?) {
        /**
         * Produces the YearMonth object that publishTime, start and end hold in the response, with
         * month null when unknown.
         */
        fun toMap() = mapOf("__typename" to "YearMonth", "year" to year, "month" to month)

        companion object {
            // A null object gives null, not an error. year is required, and month may be missing:
            // an object holding only year 2021 gives Month(2021, null).
            fun read(fields: JsonFields?) = fields?.let { Month(it.int("year"), it.intOrNull("month")) }

            /** A range's data from [start] to [end], as the cache holds it. */
            fun duration(start: Month?, end: Month?) = mapOf("__typename" to "YearMonthDuration", "start" to start?.toMap(), "end" to end?.toMap())
        }
    }

    /** A link of the user's profile, shown under its label. */
    data class ExternalLink(val id: String, val url: String, val displayLabel: String)

    /**
     * The constants that id(), document() and name() return.
     */
    companion object {
        const val OPERATION_ID: String = "32044f6ed666bb192e53fffeb591784ea319fa6806f67f7853eea99fa8489248"

        /**
         * The whole selection on one line. Every object repeats __typename, and each duration
         * repeats start { __typename year month } end { __typename year month }, as
         * DURATION_FIELDS does.
         */
        const val OPERATION_DOCUMENT: String =
            "query ProfileById(\$id: ID!) { user(id: \$id) { __typename id reference displayName tagline introduction statement location avatarUrl skills { __typename id name } profile { __typename userId workExperiences { __typename uuid companyName position description duration { __typename start { __typename year month } end { __typename year month } } employmentType privacyStatus } externalLinksDisplayed externalLinks { __typename id url displayLabel } occupationType { __typename name } jobWillingness { __typename careerChangeWillingness sideJobWillingness } rawCoverImageUrl writingOutputs { __typename uuid experienceUuid title description url displayUrl publishTime { __typename year month } privacyStatus } mitaZas { __typename uuid experienceUuid title description url duration { __typename start { __typename year month } end { __typename year month } } privacyStatus items { __typename id imageUrl visualType } } educations { __typename uuid schoolName major description duration { __typename start { __typename year month } end { __typename year month } } privacyStatus } generalOutputs { __typename uuid experienceUuid title description url displayUrl duration { __typename start { __typename year month } end { __typename year month } } privacyStatus } numberOutputs { __typename uuid experienceUuid title description url displayUrl figure unit customUnit currency duration { __typename start { __typename year month } end { __typename year month } } privacyStatus } } } }"

        const val OPERATION_NAME: String = "ProfileById"
    }
}
