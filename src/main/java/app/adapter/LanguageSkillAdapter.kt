/*
 * Converts a LanguageSkillWrapper to and from JSON with a single field, languageSkill, whose
 * content LanguageSkillMapper handles through Adapters.adapterOf. fromJson collects the field in a
 * name loop, hands an absent value to ByteReader.missingValue, then builds the wrapper. toJson
 * writes the same field back with the same adapterOf flag, so both directions treat the nested
 * value alike.
 */
package app.adapter

import H4.ByteReader
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.graphql.models.LanguageSkill
import app.graphql.models.LanguageSkillWrapper
import app.graphql.runtime.Adapter
import app.graphql.runtime.AdapterContext
import app.graphql.runtime.Adapters

object LanguageSkillAdapter : Adapter<LanguageSkillWrapper> {
    val RESPONSE_NAMES: List<String> = listOf("languageSkill")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: AdapterContext,
    ): LanguageSkillWrapper {
        var languageSkill: LanguageSkill? = null
        while (true) {
            // selectName yields 0 for languageSkill, and any other result ends the loop; if the
            // key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> languageSkill =
                    Adapters.adapterOf(
                        LanguageSkillMapper,
                        true,
                    ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If no languageSkill key was matched, the variable is still null and is passed to
        // ByteReader.missingValue before the wrapper is constructed.
        if (languageSkill == null) {
            ByteReader.missingValue(reader, "languageSkill")
        }
        return LanguageSkillWrapper(
            languageSkill = languageSkill
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: AdapterContext,
            value: LanguageSkillWrapper,
        ) {
            writer.name("languageSkill")
            Adapters.adapterOf(LanguageSkillMapper, true).toJson(
                writer,
                customScalarAdapters,
                value.languageSkill
            )
        }
    }
