/*
 * Decodes an OutputUnion by first reading its __typename. Then, for each of six inline fragments,
 * it reads the fragment from the rewound reader only when ComposeHelpers.matchesFilter accepts
 * that fragment's type condition. Fragments that do not match stay null, so the returned union
 * carries the typename plus whichever fragment fields were accepted. toJson mirrors this by
 * writing __typename and then every non-null fragment into the same JSON object, in the order they
 * are read.
 */
package app.adapter

import app.graphql.fragments.Award
import app.graphql.fragments.AwardMapper
import app.graphql.fragments.Certification
import app.graphql.fragments.CertificationMapper
import app.graphql.fragments.GeneralOutput
import app.graphql.fragments.GeneralOutputMapper
import app.graphql.fragments.NumberOutput
import app.graphql.fragments.NumberOutputMapper
import app.graphql.fragments.MitaZa
import app.graphql.fragments.MitaZaMapper
import app.graphql.fragments.WritingOutput
import app.graphql.fragments.WritingOutputMapper
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter
import app.graphql.models.OutputUnion
import app.graphql.runtime.Adapter
import app.graphql.runtime.AdapterContext
import app.graphql.runtime.Adapters
import app.ui.helpers.ComposeHelpers

/**
 * Adapter for [OutputUnion]. Each branch reads one `... on <Type>` inline fragment,
 * chosen by the `__typename` of the object.
 */
object OutputUnionAdapter : Adapter<OutputUnion> {
    /**
     * Only __typename is looked up by name here; the fields of each fragment are left to the
     * per-fragment mappers.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: AdapterContext,
    ): OutputUnion {
        var __typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // check throws IllegalStateException when no __typename key was matched, because every
        // fragment decision below depends on it.
        check(__typename != null) { "__typename was not found" }
        // The context's types and names are fetched once and passed, with the typename, to every
        // matchesFilter call.
        val knowntypenames = customScalarAdapters.types
        val t_mapdata = customScalarAdapters.names
        var writing: WritingOutput? = null
        // The six checks are independent and none is skipped when an earlier one matched, so more
        // than one fragment can be filled if matchesFilter accepts several conditions.
        if (ComposeHelpers.matchesFilter(ComposeHelpers.createFromStrings("WritingOutput"),
        knowntypenames, __typename, t_mapdata)
        ) {
            // The rewind before each mapper makes every matching fragment start from the rewound
            // position, not from where the __typename loop or the previous mapper stopped.
            reader.rewind()
        writing = WritingOutputMapper.fromJson(reader, customScalarAdapters)
        }
        var visual: MitaZa? = null
        if (ComposeHelpers.matchesFilter(ComposeHelpers.createFromStrings("MitaZa"),
        knowntypenames, __typename, t_mapdata)
        ) {
            reader.rewind()
        visual = MitaZaMapper.fromJson(reader, customScalarAdapters)
        }
        var number: NumberOutput? = null
        if (ComposeHelpers.matchesFilter(ComposeHelpers.createFromStrings("NumberOutput"),
        knowntypenames, __typename, t_mapdata)
        ) {
            reader.rewind()
        number = NumberOutputMapper.fromJson(reader, customScalarAdapters)
        }
        var general: GeneralOutput? = null
        if (ComposeHelpers.matchesFilter(ComposeHelpers.createFromStrings("GeneralOutput"),
        knowntypenames, __typename, t_mapdata)
        ) {
            reader.rewind()
        general = GeneralOutputMapper.fromJson(reader, customScalarAdapters)
        }
        var award: Award? = null
        if (ComposeHelpers.matchesFilter(ComposeHelpers.createFromStrings("Award"),
        knowntypenames, __typename, t_mapdata)
        ) {
            reader.rewind()
        award = AwardMapper.fromJson(reader, customScalarAdapters)
        }
        var certification: Certification? = null
        if (ComposeHelpers.matchesFilter(ComposeHelpers.createFromStrings("Certification"),
        knowntypenames, __typename, t_mapdata)
        ) {
            reader.rewind()
        certification = CertificationMapper.fromJson(reader, customScalarAdapters)
        }
        // Example: if only the NumberOutput condition matches the typename, the result has number
        // set, and writing, visual, general, award and certification are all null.
        return OutputUnion(
            __typename = __typename,
            writing = writing,
            visual = visual,
            number = number,
            general = general,
            award = award,
            certification = certification
            )
        }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: AdapterContext,
        value: OutputUnion,
    ) {
        writer.name("__typename")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No field name is written before a fragment, so each mapper writes into the current
        // object, and fragments that are null are skipped entirely.
        value.writing?.let { 
          WritingOutputMapper.toJson(writer, customScalarAdapters, it)
        }
        value.visual?.let { 
          MitaZaMapper.toJson(writer, customScalarAdapters, it)
        }
        value.number?.let { 
          NumberOutputMapper.toJson(writer, customScalarAdapters, it)
        }
        value.general?.let { 
          GeneralOutputMapper.toJson(writer, customScalarAdapters, it)
        }
        value.award?.let { 
          AwardMapper.toJson(writer, customScalarAdapters, it)
        }
        value.certification?.let { 
          CertificationMapper.toJson(writer, customScalarAdapters, it)
        }
    }
}
