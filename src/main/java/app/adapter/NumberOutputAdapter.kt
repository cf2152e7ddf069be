/*
 * Converts a NumberOutputWrapper to and from JSON with a single field, numberOutput, whose content
 * NumberOutputDataAdapter handles through Adapters.adapterOf. fromJson gathers the field in a name
 * loop, hands an absent value to ByteReader.missingValue, then builds the wrapper. toJson writes
 * the field back with the same adapterOf flag as fromJson.
 */
package app.adapter

import H4.ByteReader
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.graphql.models.NumberOutputData
import app.graphql.models.NumberOutputWrapper
import app.graphql.runtime.Adapter
import app.graphql.runtime.AdapterContext
import app.graphql.runtime.Adapters

object NumberOutputAdapter : Adapter<NumberOutputWrapper> {
    val RESPONSE_NAMES: List<String> = listOf("numberOutput")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: AdapterContext,
    ): NumberOutputWrapper {
        var numberOutput: NumberOutputData? = null
        while (true) {
            // Index 0 is numberOutput, and any other selectName result ends the loop; a repeated
            // key overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> numberOutput =
                    Adapters.adapterOf(
                        NumberOutputDataAdapter,
                        true,
                    ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If no numberOutput key was matched, the variable stays null and is passed to
        // ByteReader.missingValue before the wrapper is built.
        if (numberOutput == null) {
            ByteReader.missingValue(reader, "numberOutput")
        }
        return NumberOutputWrapper(
            numberOutput = numberOutput
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: AdapterContext,
            value: NumberOutputWrapper,
        ) {
            writer.name("numberOutput")
            Adapters.adapterOf(NumberOutputDataAdapter, true).toJson(
                writer,
                customScalarAdapters,
                value.numberOutput
            )
        }
    }
