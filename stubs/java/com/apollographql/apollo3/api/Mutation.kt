// Stand-in for Apollo's Mutation under its Apollo 3 package name, which some of the app's generated
// operations implement (their variables written without Apollo 4's withDefaultValues, their root
// field an Apollo 3 CompiledField). toApollo() hands such a mutation to the served Apollo 4 client.
package com.apollographql.apollo3.api

import com.apollographql.apollo3.api.json.JsonWriter

interface Mutation<D : Mutation.Data> {
    interface Data : com.apollographql.apollo.api.Mutation.Data

    fun id(): String

    fun document(): String

    fun name(): String

    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)

    fun adapter(): Adapter<D>

    fun rootField(): CompiledField
}

/** The same mutation as Apollo 4 runs it. */
fun <D : Mutation.Data> Mutation<D>.toApollo(): com.apollographql.apollo.api.Mutation<D> {
    val mutation = this
    return object : com.apollographql.apollo.api.Mutation<D> {
        override fun id() = mutation.id()

        override fun document() = mutation.document()

        override fun name() = mutation.name()

        override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) =
            mutation.serializeVariables(writer, customScalarAdapters)

        override fun adapter() = mutation.adapter()

        override fun rootField() = mutation.rootField().apollo
    }
}
