package app.adapter

import app.experience.share.OccupationType
import app.graphql.adapter.ViewerQueryDataAdapter
import app.graphql.models.LanguageSkill
import app.graphql.models.NumberOutputData
import app.graphql.models.OccupationTypeTree
import app.graphql.models.PartialUpdateProfile
import app.graphql.models.Profile
import app.graphql.models.ProfileWithGender
import app.graphql.models.ProjectIndexKeywordFragment
import app.graphql.models.UserById
import app.graphql.models.Viewer
import app.graphql.schema.Gender
import app.graphql.schema.OccupationType2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import graphql.JsonFields

/**
 * Reads the fields of one object (the caller's obj() opens and closes it, or a fragment reads the
 * object its parent has rewound) and builds the model from them; writes the model's fields back
 * into the open object. Fields the model does not hold are read past.
 */
class FieldsMapper<T>(
    private val read: (JsonFields) -> T,
    private val write: (T) -> Map<String, Any?>,
) : Adapter<T> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
        val fields = mutableMapOf<String, Any?>()
        while (reader.hasNext()) fields[reader.nextName()] = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        return read(JsonFields(fields))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
        for ((name, field) in write(value)) {
            writer.name(name)
            NullableAnyAdapter.toJson(writer, customScalarAdapters, field)
        }
    }
}

// languageSkill { __typename ...on LanguageSkill { level fields } id }
val LanguageSkillMapper = FieldsMapper(
    { LanguageSkill(it.string("__typename"), it.string("id")) },
    { mapOf("__typename" to it.__typename, "id" to it.id) },
)

// numberOutput { __typename ...on NumberOutput { experience item fields } uuid }
val NumberOutputDataAdapter = FieldsMapper(
    { NumberOutputData(it.string("__typename"), it.string("uuid")) },
    { mapOf("__typename" to it.__typename, "uuid" to it.uuid) },
)

// partialUpdateProfile { profile { __typename userId gender } }; an unknown gender reads as UNKNOWN__.
val PartialUpdateProfileMapper = FieldsMapper(
    {
        val profile = it.obj("profile")
        PartialUpdateProfile(
            ProfileWithGender(
                profile.string("__typename"), profile.string("userId"),
                profile.stringOrNull("gender")?.let(Gender::safeValueOf),
            ),
        )
    },
    { mapOf("profile" to mapOf("__typename" to it.profile.__typename, "userId" to it.profile.userId, "gender" to it.profile.gender?.rawValue)) },
)

val ProfileMapper = FieldsMapper(
    { Profile(it.string("__typename"), it.string("userId")) },
    { mapOf("__typename" to it.__typename, "userId" to it.userId) },
)

val ProfileRefAdapter = ProfileMapper

// The inline fragment on ProjectIndexPageKeyword: key and label.
val ProjectIndexKeywordFragmentMapper = FieldsMapper(
    { ProjectIndexKeywordFragment(it.string("key"), it.string("label")) },
    { mapOf("key" to it.key, "label" to it.label) },
)

val UserByIdFieldMapper = FieldsMapper(
    { UserById(it.string("id"), it.string("__typename")) },
    { mapOf("id" to it.id, "__typename" to it.__typename) },
)

val UserByIdQueryUserMapper = UserByIdFieldMapper

/** The viewer { id profile { userId __typename avatar { url } } __typename } the viewer query reads. */
val ViewerMapper: Adapter<Viewer> = ViewerQueryDataAdapter.ViewerAdapter

/**
 * occupationTypeTrees { __typename occupationType { name label } subtypes { name label } }: the
 * tree's type with its subtypes as children.
 */
val OccupationTypeTreeAdapter = FieldsMapper(
    { tree ->
        fun type(fields: JsonFields, children: List<OccupationType>) =
            OccupationType(OccupationType2.safeValueOf(fields.string("name")), fields.string("label"), children)
        val subtypes = tree.objListOrNull("subtypes").orEmpty().filterNotNull().map { type(it, emptyList()) }
        OccupationTypeTree(type(tree.obj("occupationType"), subtypes))
    },
    { tree ->
        fun type(value: OccupationType) = mapOf("name" to value.name.rawValue, "label" to value.label)
        mapOf(
            "__typename" to "OccupationTypeTree",
            "occupationType" to type(tree.value),
            "subtypes" to tree.value.children.map(::type),
        )
    },
)
