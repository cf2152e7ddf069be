package app.graphql.adapters

import app.graphql.schema.EmploymentType
import app.graphql.schema.IdOnly
import app.graphql.schema.ImageMedia
import app.graphql.schema.MitaZaImageInput
import app.graphql.schema.OccupationType2
import app.graphql.schema.PrivacyStatus
import app.graphql.schema.ProfileNamePartsPartialInput
import app.graphql.schema.UnitSelection
import app.graphql.schema.YearMonthDurationInput
import app.graphql.schema.YearMonthDurationPartialInput
import app.graphql.schema.YearMonthInput
import app.graphql.schema.YearMonthPartialInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Adapters of the schema's input objects, writing each field under its schema name. */
object ObjectKeys {
    /**
     * The input [value] as JSON values (for AnyAdapter): an input object's fields by schema name, an
     * Absent field left out, a Present one by its value; an enum by its schema name; a list item by item.
     */
    fun jsonOf(value: Any?): Any? = when (value) {
        is YearMonthInput -> fields("year" to value.year, "month" to value.month)
        is YearMonthPartialInput -> fields("year" to value.year, "month" to value.month)
        is YearMonthDurationInput -> fields("start" to value.start, "end" to value.end)
        is YearMonthDurationPartialInput -> fields("start" to value.start, "end" to value.end)
        is ImageMedia -> fields("type" to value.type.rawValue, "url" to value.url)
        is IdOnly -> fields("id" to value.id)
        is ProfileNamePartsPartialInput -> fields("firstName" to value.firstName, "lastName" to value.lastName)
        is MitaZaImageInput -> fields("createImage" to value.createImage, "deleteImage" to value.deleteImage)
        is PrivacyStatus -> value.rawValue
        is EmploymentType -> value.rawValue
        is OccupationType2 -> value.rawValue
        is UnitSelection -> value.rawValue
        is List<*> -> value.map(::jsonOf)
        else -> value
    }

    /** Writes an operation's [variables] by name: an Absent one is left out, a Present one written as its value. */
    fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, variables: Map<String, Any?>) {
        for ((name, value) in variables) {
            if (value is Optional.Absent) continue
            writer.name(name)
            NullableAnyAdapter.toJson(writer, customScalarAdapters, jsonOf(if (value is Optional.Present<*>) value.value else value))
        }
    }

    private fun fields(vararg fields: Pair<String, Any?>): Map<String, Any?> = fields
        .filter { it.second !is Optional.Absent }
        .associate { (name, field) -> name to jsonOf(if (field is Optional.Present<*>) field.value else field) }

    /** YearMonthInput { year month }: month only when given. */
    @JvmField
    val yearMonthInputAdapter: Adapter<YearMonthInput> = InputFieldsAdapter()

    /** YearMonthDurationPartialInput { start end }: each end, and each end's parts, only when given. */
    @JvmField
    val yearMonthDurationPartialInputAdapter: Adapter<YearMonthDurationPartialInput> = InputFieldsAdapter()

    /** Writes an input object's fields ([jsonOf]) inside the object that obj() opens; an input is never read. */
    private class InputFieldsAdapter<T : Any> : Adapter<T> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T =
            throw UnsupportedOperationException("Input type used in output position")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
            for ((name, field) in jsonOf(value) as Map<*, *>) {
                writer.name(name as String)
                NullableAnyAdapter.toJson(writer, customScalarAdapters, field)
            }
        }
    }
}
