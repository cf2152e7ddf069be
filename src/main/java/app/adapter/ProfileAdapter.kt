/*
 * Converts a ProfileData to and from JSON with a single field, profile, whose content
 * ProfileMapper handles through Adapters.adapterOf with the flag true in both directions. fromJson
 * reads the field in a name loop and reports its absence before building ProfileData.
 */
package app.adapter

import H4.ByteReader
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.graphql.models.Profile
import app.graphql.models.ProfileData
import app.graphql.runtime.Adapter
import app.graphql.runtime.AdapterContext
import app.graphql.runtime.Adapters

object ProfileAdapter : Adapter<ProfileData> {
    val RESPONSE_NAMES: List<String> = listOf("profile")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: AdapterContext,
    ): ProfileData {
        var profile: Profile? = null
        while (true) {
            // Index 0 is profile, and any other selectName result ends the loop; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> profile =
                    Adapters.adapterOf(
                        ProfileMapper,
                        true,
                    ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If no profile key was matched, the variable stays null and is passed to
        // ByteReader.missingValue.
        if (profile == null) {
            ByteReader.missingValue(reader, "profile")
        }
        return ProfileData(
            profile = profile
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: AdapterContext,
            value: ProfileData,
        ) {
            writer.name("profile")
            Adapters.adapterOf(ProfileMapper, true).toJson(
                writer,
                customScalarAdapters,
                value.profile
            )
        }
    }
