/*
 * Reads and writes GraphQL enum values and input objects as JSON through one adapter class whose
 * integer index picks the handled type. The companion holds one shared instance for each index
 * from 0 to 29. The input-object branches of toJson reach other instances through those fields to
 * write nested objects and lists; for example, index 23 descends to 17, then to 18, 20 and 19.
 * fromJson decodes only enums, maps an unmatched raw string to UNKNOWN__, and throws for every
 * other index. toJson casts the value to the indexed type, then writes either a bare enum raw
 * value or the object's field names and values. Optional fields are written only when they hold a
 * U_2.
 */
package app.graphql.adapters

import app.graphql.schema.CreateSkillInput
import app.graphql.schema.DeleteSkillInput
import app.graphql.schema.EnumA
import app.graphql.schema.EnumB
import app.graphql.schema.EnumC
import app.graphql.schema.EnumD
import app.graphql.schema.EnumE
import app.graphql.schema.EnumF
import app.graphql.schema.EnumG
import app.graphql.schema.IdOnly
import app.graphql.schema.IdRef
import app.graphql.schema.ImageMedia
import app.graphql.schema.JobPostSearchDevelopmentOptionsInput
import app.graphql.schema.KeyFilter
import app.graphql.schema.KeyHolder
import app.graphql.schema.KeyOnly
import app.graphql.schema.KeyRef
import app.graphql.schema.KeyValue
import app.graphql.schema.KeyWrapper
import app.graphql.schema.OccupationType2
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.ProfileExternalLinkOperationInput
import app.graphql.schema.ProfileNamePartsPartialInput
import app.graphql.schema.ProjectIndexPageJobPostSearchParametersInput
import app.graphql.schema.ProjectIndexPageOccupationTypeTreeInput
import app.graphql.schema.SearchInput
import app.graphql.schema.SkillOperationInput
import app.graphql.schema.SupportProjectInput
import app.graphql.schema.UpdateProfileExternalLinkInput
import app.graphql.schema.UrlAndUserInput

import h1.ParseHelper

import i4.Adapter
import i4.Adapters
import i4.CustomScalarAdapters
import i4.U_2

import m4.JsonReader
import m4.JsonWriter

/**
 * Adapter shared by several GraphQL enums and input objects; [index] selects the handled type.
 */
class TypeAdapter(val index: Int) : Adapter<Any?> {
    /**
     * There are thirty shared instances, indices 0 through 29. The nested branches of toJson refer
     * to these fields, so renumbering one here changes which branch writes that nested type. The
     * class keeps no state besides index, so one instance per type serves every call.
     */
    companion object {
        val enumGAdapter = TypeAdapter(0)
        val createInputAdapter = TypeAdapter(1)
        val createAdapter = TypeAdapter(2)
        val imageMediaAdapter = TypeAdapter(3)
        val deleteInputAdapter = TypeAdapter(4)
        val deleteAdapter = TypeAdapter(5)
        val idOnlyAdapter = TypeAdapter(6)
        val enumAAdapter = TypeAdapter(7)
        val occupationType2Adapter = TypeAdapter(8)
        val privacyStatusAdapter = TypeAdapter(9)
        val profileExternalLinkOperationAdapter = TypeAdapter(10)
        val enumCAdapter = TypeAdapter(11)
        val enumDAdapter = TypeAdapter(12)
        val enumEAdapter = TypeAdapter(13)
        val profileNamePartsAdapter = TypeAdapter(14)
        val featureTagsAdapter = TypeAdapter(15)
        val hiringTypesAdapter = TypeAdapter(16)
        val searchParametersAdapter = TypeAdapter(17)
        val keywordsAdapter = TypeAdapter(18)
        /**
         * Index 19 writes both the root and every subtype of an occupation type tree in branch 20.
         */
        val rootAdapter = TypeAdapter(19)
        val occupationTypeTreesAdapter = TypeAdapter(20)
        val orderAdapter = TypeAdapter(21)
        val developerOptionAdapter = TypeAdapter(22)
        val searchInputAdapter = TypeAdapter(23)
        val areasAdapter = TypeAdapter(24)
        val enumBAdapter = TypeAdapter(25)
        val skillOperationAdapter = TypeAdapter(26)
        val enumFAdapter = TypeAdapter(27)
        val supportProjectAdapter = TypeAdapter(28)
        /**
         * Index 29 has no case of its own. It falls into the else branch of both methods, which
         * writes UpdateProfileExternalLinkInput and throws on read. Any index above 29 takes the
         * same paths.
         */
        val updateInputAdapter = TypeAdapter(29)
        /**
         * Writes a PrivacyStatus as its bare raw string. Branch 9 of toJson delegates here, while
         * the other enum branches inline the same writer.value call.
         */
        fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PrivacyStatus) {
            writer.value(value.rawValue)
        }
    }

    /**
     * Only the nine enum indices 0, 7, 8, 9, 11, 12, 13, 25 and 27 return a value. Every other
     * index throws, whether it has an explicit input branch, is 29, or is out of range, because
     * these types have no read path here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? {
        when (index) {
            0 -> {
                // The raw string comes from ParseHelper.readString. The enum is then found by a
                // linear scan over knownValues, using exact, case-sensitive equality on rawValue.
                val rawValue = ParseHelper.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                val safeValue = EnumG.knownValues.find { it.rawValue == rawValue }
                // An unmatched string yields UNKNOWN__ rather than an error, so callers must
                // expect UNKNOWN__ as a result. For example, if knownValues held raw strings "A"
                // and "B", reading "C" returns EnumG.UNKNOWN__.
                return (safeValue ?: EnumG.UNKNOWN__)
            }
            1 -> {
                // The value returned by ParseHelper.inputInOutputPosition is thrown here, and the
                // same throw repeats for every input-object index below. No token is consumed into
                // a result.
                throw ParseHelper.inputInOutputPosition(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            }
            2 -> {
                throw ParseHelper.inputInOutputPosition(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            }
            3 -> {
                throw ParseHelper.inputInOutputPosition(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            }
            4 -> {
                throw ParseHelper.inputInOutputPosition(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            }
            5 -> {
                throw ParseHelper.inputInOutputPosition(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            }
            6 -> {
                throw ParseHelper.inputInOutputPosition(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            }
            7 -> {
                // Same lookup as branch 0, with its own UNKNOWN__ fallback; the other enum
                // branches below follow this pattern too.
                val rawValue = ParseHelper.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                val safeValue = EnumA.knownValues.find { it.rawValue == rawValue }
                return (safeValue ?: EnumA.UNKNOWN__)
            }
            8 -> {
                val rawValue = ParseHelper.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                val safeValue = OccupationType2.knownValues.find { it.rawValue == rawValue }
                return (safeValue ?: OccupationType2.UNKNOWN__)
            }
            9 -> {
                // An unmatched string becomes PrivacyStatus.UNKNOWN__, and branch 9 of toJson
                // would write that entry's own rawValue back out.
                val rawValue = ParseHelper.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                val safeValue = PrivacyStatus.knownValues.find { it.rawValue == rawValue }
                return (safeValue ?: PrivacyStatus.UNKNOWN__)
            }
            10 -> {
                throw ParseHelper.inputInOutputPosition(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            }
            11 -> {
                val rawValue = ParseHelper.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                val safeValue = EnumC.knownValues.find { it.rawValue == rawValue }
                return (safeValue ?: EnumC.UNKNOWN__)
            }
            12 -> {
                val rawValue = ParseHelper.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                val safeValue = EnumD.knownValues.find { it.rawValue == rawValue }
                return (safeValue ?: EnumD.UNKNOWN__)
            }
            13 -> {
                val rawValue = ParseHelper.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                val safeValue = EnumE.knownValues.find { it.rawValue == rawValue }
                return (safeValue ?: EnumE.UNKNOWN__)
            }
            14 -> {
                throw ParseHelper.inputInOutputPosition(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            }
            15 -> {
                throw ParseHelper.inputInOutputPosition(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            }
            16 -> {
                throw ParseHelper.inputInOutputPosition(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            }
            17 -> {
                throw ParseHelper.inputInOutputPosition(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            }
            18 -> {
                throw ParseHelper.inputInOutputPosition(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            }
            19 -> {
                throw ParseHelper.inputInOutputPosition(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            }
            20 -> {
                throw ParseHelper.inputInOutputPosition(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            }
            21 -> {
                throw ParseHelper.inputInOutputPosition(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            }
            22 -> {
                throw ParseHelper.inputInOutputPosition(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            }
            23 -> {
                throw ParseHelper.inputInOutputPosition(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            }
            24 -> {
                throw ParseHelper.inputInOutputPosition(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            }
            25 -> {
                val rawValue = ParseHelper.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                val safeValue = EnumB.knownValues.find { it.rawValue == rawValue }
                return (safeValue ?: EnumB.UNKNOWN__)
            }
            26 -> {
                throw ParseHelper.inputInOutputPosition(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            }
            27 -> {
                val rawValue = ParseHelper.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
                val safeValue = EnumF.knownValues.find { it.rawValue == rawValue }
                return (safeValue ?: EnumF.UNKNOWN__)
            }
            28 -> {
                throw ParseHelper.inputInOutputPosition(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            }
            else -> {
                // Reached for index 29 and for any index outside 0 to 28 that has no case.
                throw ParseHelper.inputInOutputPosition(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            }
        }
    }

    /**
     * Each branch starts with an as cast that checks the runtime type and smart-casts value for
     * the lines that follow. A value of the wrong type, or null, makes the cast throw before
     * anything is written. Enum branches write a single bare value. Input-object branches write
     * only names and values, so an enclosing JSON object must already be open; the nested calls
     * wrap these adapters in Adapters.obj before calling toJson.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Any?,
    ) {
        when (index) {
            0 -> {
                // The cast must match the index: passing an EnumA to index 0 throws at this cast.
                value as EnumG
                writer.value(value.rawValue)
            }
            1 -> {
                // url is required and always written. userId follows only when it is a U_2, so a
                // UrlAndUserInput whose userId is not one produces only the url key.
                value as UrlAndUserInput
                writer.name("url")
                Adapters.StringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.url,
                )
                ((value.userId) as? U_2)?.let {
                    writer.name("userId")
                    // The U_2 itself is handed to Adapters.present, which wraps a nullable string
                    // adapter. The same pairing recurs for every optional string field below.
                    Adapters.present(Adapters.NullableStringAdapter).toJson(
                        writer = writer,
                        customScalarAdapters = customScalarAdapters,
                        value = it,
                    )
                }
            }
            2 -> {
                value as CreateSkillInput
            }
            3 -> {
                // Writes the required visualType and imageUrl first, then the optional
                // embeddedMediaUrl and imageMeta. Each optional key is written only when its field
                // is a U_2.
                value as ImageMedia
                writer.name("visualType")
                // visualType is written directly as its raw string, not through one of the enum
                // indices of this class.
                writer.value(value.visualType.rawValue)
                writer.name("imageUrl")
                Adapters.StringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.imageUrl,
                )
                ((value.embeddedMediaUrl) as? U_2)?.let {
                    writer.name("embeddedMediaUrl")
                    Adapters.present(Adapters.NullableStringAdapter).toJson(
                        writer = writer,
                        customScalarAdapters = customScalarAdapters,
                        value = it,
                    )
                }
                ((value.imageMeta) as? U_2)?.let {
                    writer.name("imageMeta")
                    // imageMeta is written by the adapter held in ObjectKeys.imageMeta, wrapped in
                    // obj, then nullable, then present.
                    Adapters.present(Adapters.nullable(Adapters.obj(ObjectKeys.imageMeta,
                            false))).toJson(
                        writer = writer,
                        customScalarAdapters = customScalarAdapters,
                        value = it,
                    )
                }
            }
            4 -> {
                // IdRef is the delete payload of a profile external link operation, reached from
                // branch 10 through deleteInputAdapter.
                value as IdRef
                writer.name("id")
                Adapters.StringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.id,
                )
            }
            5 -> {
                value as DeleteSkillInput
            }
            6 -> {
                // IdOnly writes the same single id key as IdRef but is a distinct type, so it has
                // its own index. Passing an IdRef here makes the cast fail.
                value as IdOnly
                writer.name("id")
                Adapters.StringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.id,
                )
            }
            7 -> {
                value as EnumA
                writer.value(value.rawValue)
            }
            8 -> {
                value as OccupationType2
                writer.value(value.rawValue)
            }
            9 -> {
                // Delegates to the companion writeValue, which writes the same bare raw string the
                // other enum branches write inline.
                value as PrivacyStatus
                writeValue(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value,
                )
            }
            10 -> {
                // Up to three optional nested objects are written, always in the order
                // createInput, updateInput, deleteInput, through indices 1, 29 and 4. A field that
                // is not a U_2 is left out. For example, an operation carrying only a delete
                // writes a single deleteInput key.
                value as ProfileExternalLinkOperationInput
                ((value.createInput) as? U_2)?.let {
                    writer.name("createInput")
                    Adapters.present(Adapters.nullable(Adapters.obj(TypeAdapter.createInputAdapter,
                            false))).toJson(
                        writer = writer,
                        customScalarAdapters = customScalarAdapters,
                        value = it,
                    )
                }
                ((value.updateInput) as? U_2)?.let {
                    writer.name("updateInput")
                    // Index 29 is reached only through this field, and its output comes from the
                    // else branch of toJson.
                    Adapters.present(Adapters.nullable(Adapters.obj(TypeAdapter.updateInputAdapter,
                            false))).toJson(
                        writer = writer,
                        customScalarAdapters = customScalarAdapters,
                        value = it,
                    )
                }
                ((value.deleteInput) as? U_2)?.let {
                    writer.name("deleteInput")
                    Adapters.present(Adapters.nullable(Adapters.obj(TypeAdapter.deleteInputAdapter,
                            false))).toJson(
                        writer = writer,
                        customScalarAdapters = customScalarAdapters,
                        value = it,
                    )
                }
            }
            11 -> {
                value as EnumC
                writer.value(value.rawValue)
            }
            12 -> {
                value as EnumD
                writer.value(value.rawValue)
            }
            13 -> {
                value as EnumE
                writer.value(value.rawValue)
            }
            14 -> {
                value as ProfileNamePartsPartialInput
                // Like the U_2-guarded optional fields elsewhere, each name key is written only
                // when firstName or lastName is a U_2.
                ((value.firstName) as? U_2)?.let {
                    writer.name("firstName")
                    Adapters.present(Adapters.NullableStringAdapter).toJson(
                        writer = writer,
                        customScalarAdapters = customScalarAdapters,
                        value = it,
                    )
                }
                ((value.lastName) as? U_2)?.let {
                    writer.name("lastName")
                    Adapters.present(Adapters.NullableStringAdapter).toJson(
                        writer = writer,
                        customScalarAdapters = customScalarAdapters,
                        value = it,
                    )
                }
            }
            15 -> {
                // Branches 15, 16, 18, 19, 21 and 24 each write one required key field and differ
                // only in the cast type. That type must match the list or field that refers to the
                // branch in branches 17 and 20.
                value as KeyFilter
                writer.name("key")
                Adapters.StringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.key,
                )
            }
            16 -> {
                value as KeyRef
                writer.name("key")
                Adapters.StringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.key,
                )
            }
            17 -> {
                // Writes five required lists, then order, then workingConnectedUsersFilter, always
                // in this order and with every key present. An empty list still writes its key
                // with an empty array.
                value as ProjectIndexPageJobPostSearchParametersInput
                writer.name("keywords")
                run {
                    // The element adapter is built once per list and reused for each item. Each
                    // keyword must be a KeyValue, because index 18 casts to it.
                    val itemAdapter = Adapters.obj(keywordsAdapter, false)
                    writer.beginArray()
                    // Items are written in list order between beginArray and endArray, and those
                    // two calls must stay paired for the JSON to close.
                    value.keywords.forEach { item ->
                        itemAdapter.toJson(
                            writer = writer,
                            customScalarAdapters = customScalarAdapters,
                            value = item,
                        )
                    }
                    writer.endArray()
                }
                writer.name("occupationTypeTrees")
                run {
                    // Each tree item goes to index 20, which writes root and subtypes through
                    // index 19, so this key holds two levels of nesting.
                    val itemAdapter = Adapters.obj(occupationTypeTreesAdapter, false)
                    writer.beginArray()
                    value.occupationTypeTrees.forEach { item ->
                        itemAdapter.toJson(
                            writer = writer,
                            customScalarAdapters = customScalarAdapters,
                            value = item,
                        )
                    }
                    writer.endArray()
                }
                writer.name("hiringTypes")
                run {
                    // hiringTypes items go to index 16 and must be KeyRef values.
                    val itemAdapter = Adapters.obj(hiringTypesAdapter, false)
                    writer.beginArray()
                    value.hiringTypes.forEach { item ->
                        itemAdapter.toJson(
                            writer = writer,
                            customScalarAdapters = customScalarAdapters,
                            value = item,
                        )
                    }
                    writer.endArray()
                }
                writer.name("featureTags")
                run {
                    // featureTags items go to index 15 and must be KeyFilter values.
                    val itemAdapter = Adapters.obj(featureTagsAdapter, false)
                    writer.beginArray()
                    value.featureTags.forEach { item ->
                        itemAdapter.toJson(
                            writer = writer,
                            customScalarAdapters = customScalarAdapters,
                            value = item,
                        )
                    }
                    writer.endArray()
                }
                writer.name("areas")
                run {
                    // areas items go to index 24 and must be KeyHolder values.
                    val itemAdapter = Adapters.obj(areasAdapter, false)
                    writer.beginArray()
                    value.areas.forEach { item ->
                        itemAdapter.toJson(
                            writer = writer,
                            customScalarAdapters = customScalarAdapters,
                            value = item,
                        )
                    }
                    writer.endArray()
                }
                writer.name("order")
                // order is a single required object written by index 21 as a KeyWrapper, not a
                // list.
                Adapters.obj(orderAdapter, false).toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.order,
                )
                // Written last and unconditionally, with no U_2 check.
                writer.name("workingConnectedUsersFilter")
                Adapters.f.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.workingConnectedUsersFilter,
                )
            }
            18 -> {
                value as KeyValue
                writer.name("key")
                Adapters.StringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.key,
                )
            }
            19 -> {
                value as KeyOnly
                writer.name("key")
                Adapters.StringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.key,
                )
            }
            20 -> {
                // For example, a tree with root key "r" and two subtypes writes the root object,
                // then a subtypes array of two elements, all through index 19. With no subtypes it
                // still writes subtypes as an empty array.
                value as ProjectIndexPageOccupationTypeTreeInput
                writer.name("root")
                Adapters.obj(rootAdapter, false).toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.root,
                )
                writer.name("subtypes")
                run {
                    // Subtypes reuse the root's adapter, so each one must be a KeyOnly.
                    val itemAdapter = Adapters.obj(rootAdapter, false)
                    writer.beginArray()
                    value.subtypes.forEach { item ->
                        itemAdapter.toJson(
                            writer = writer,
                            customScalarAdapters = customScalarAdapters,
                            value = item,
                        )
                    }
                    writer.endArray()
                }
            }
            21 -> {
                value as KeyWrapper
                writer.name("key")
                Adapters.StringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.key,
                )
            }
            22 -> {
                value as JobPostSearchDevelopmentOptionsInput
            }
            23 -> {
                // Both fields are optional: searchParameters goes to index 17 and developerOption
                // to index 22. When neither is a U_2, the branch writes no keys.
                value as SearchInput
                ((value.searchParameters) as? U_2)?.let {
                    writer.name("searchParameters")
                    Adapters.present(Adapters.nullable(Adapters.obj(searchParametersAdapter,
                            false))).toJson(
                        writer = writer,
                        customScalarAdapters = customScalarAdapters,
                        value = it,
                    )
                }
                ((value.developerOption) as? U_2)?.let {
                    writer.name("developerOption")
                    Adapters.present(Adapters.nullable(Adapters.obj(developerOptionAdapter,
                            false))).toJson(
                        writer = writer,
                        customScalarAdapters = customScalarAdapters,
                        value = it,
                    )
                }
            }
            24 -> {
                value as KeyHolder
                writer.name("key")
                Adapters.StringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.key,
                )
            }
            25 -> {
                value as EnumB
                writer.value(value.rawValue)
            }
            26 -> {
                // The JSON keys here are delete, create and update rather than the property names,
                // and they are written in that order. delete and create go to indices 5 and 2;
                // update goes to the adapter in ObjectKeys.update.
                value as SkillOperationInput
                ((value.deleteInput) as? U_2)?.let {
                    writer.name("delete")
                    Adapters.present(Adapters.nullable(Adapters.obj(TypeAdapter.deleteAdapter,
                            false))).toJson(
                        writer = writer,
                        customScalarAdapters = customScalarAdapters,
                        value = it,
                    )
                }
                ((value.createInput) as? U_2)?.let {
                    writer.name("create")
                    Adapters.present(Adapters.nullable(Adapters.obj(TypeAdapter.createAdapter,
                            false))).toJson(
                        writer = writer,
                        customScalarAdapters = customScalarAdapters,
                        value = it,
                    )
                }
                ((value.updateInput) as? U_2)?.let {
                    writer.name("update")
                    Adapters.present(Adapters.nullable(Adapters.obj(ObjectKeys.update,
                            false))).toJson(
                        writer = writer,
                        customScalarAdapters = customScalarAdapters,
                        value = it,
                    )
                }
            }
            27 -> {
                value as EnumF
                writer.value(value.rawValue)
            }
            28 -> {
                value as SupportProjectInput
                // projectId is the only key, and it is always written.
                writer.name("projectId")
                Adapters.StringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.projectId,
                )
            }
            else -> {
                // This default branch serves index 29 and any unlisted index. An out-of-range
                // index given a value of another type fails at this cast.
                value as UpdateProfileExternalLinkInput
                writer.name("id")
                Adapters.StringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.id,
                )
                // url follows id, and both are required.
                writer.name("url")
                Adapters.StringAdapter.toJson(
                    writer = writer,
                    customScalarAdapters = customScalarAdapters,
                    value = value.url,
                )
            }
        }
    }
}
