package app.graphql.adapters

import app.graphql.schema.YearMonthInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/** Adapters of the schema's input objects, writing each field under its schema name. */
object ObjectKeys {
    /** YearMonthInput { year month }: month only when given. */
    @JvmField
    val yearMonthInputAdapter: Adapter<YearMonthInput> = object : Adapter<YearMonthInput> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YearMonthInput =
            throw UnsupportedOperationException("Input type used in output position")

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: YearMonthInput) {
            writer.name("year")
            IntAdapter.toJson(writer, customScalarAdapters, value.year)
            val month = value.month
            if (month is Optional.Present<*>) {
                writer.name("month")
                NullableIntAdapter.toJson(writer, customScalarAdapters, month.value as Int?)
            }
        }
    }
}
