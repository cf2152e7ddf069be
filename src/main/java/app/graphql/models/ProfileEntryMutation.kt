package app.graphql.models

import app.graphql.adapters.ObjectKeys
import app.graphql.schema.MutationType
import com.apollographql.apollo.api.CompiledNamedType
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.GraphqlSchema
import graphql.MapDataAdapter

/**
 * A save or a deletion of a profile entry (an output, a work experience, an education): the mutation
 * field [field] with an input of the operation's [variables] (each under its own name, or under
 * [inputNames]' name for it; an Absent one left out). It answers the entry's uuid in [result] of type
 * [resultType], or, when [result] is null, the payload's scalar [answer] (the deleted entry's uuid,
 * or whether it was deleted).
 */
abstract class ProfileEntryMutation(
    private val operationName: String,
    private val document: String,
    private val field: String,
    private val payloadType: CompiledType,
    private val result: String?,
    private val resultType: CompiledNamedType?,
    private val inputNames: Map<String, String> = emptyMap(),
    private val answer: String = "uuid",
    private val answerType: CustomScalarType = GraphqlSchema.String,
) : Mutation<ProfileEntryMutation.Data> {
    /** The variables by name, as the document declares them. */
    protected abstract fun variables(): Map<String, Any?>

    override fun name(): String = operationName

    override fun id(): String = java.security.MessageDigest.getInstance("SHA-256").digest(document.toByteArray()).joinToString("") { "%02x".format(it) }

    override fun document(): String = document

    override fun rootField(): CompiledField {
        val uuid = listOf(GraphqlSchema.field("__typename", GraphqlSchema.String.notNull()), GraphqlSchema.field("uuid", GraphqlSchema.String.notNull()))
        val input = mapOf("input" to variables().keys.associate { (inputNames[it] ?: it) to GraphqlSchema.variable(it) })
        val selections = if (result == null) listOf(GraphqlSchema.field(answer, answerType.notNull()))
        else listOf(GraphqlSchema.field(result, resultType!!.notNull(), selections = uuid))
        return CompiledField.Builder("data", MutationType.type)
            .selections(listOf(GraphqlSchema.field(field, payloadType.notNull(), input, selections)))
            .build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        ObjectKeys.writeVariables(writer, customScalarAdapters, variables())

    override fun adapter(): Adapter<Data> = MapDataAdapter(
        read = { data -> data.obj(field).let { Data(if (result == null) it.values[answer] else it.obj(result).string("uuid")) } },
        write = { data -> mapOf(field to if (result == null) mapOf(answer to data.value) else mapOf(result to mapOf("__typename" to resultType!!.name, "uuid" to data.value))) },
    )

    /** The entry's uuid, or a deletion's [answer]. */
    data class Data(val value: Any?) : Mutation.Data
}
