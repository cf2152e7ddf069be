package graphql

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

/**
 * The schema types the profile operations select, and a builder for their compiled selections
 * (what Apollo's normalized cache reads from rootField()).
 */
object GraphqlSchema {
    val ID = CustomScalarType("ID", "kotlin.String")
    val String = CustomScalarType("String", "kotlin.String")
    val Boolean = CustomScalarType("Boolean", "kotlin.Boolean")
    val Int = CustomScalarType("Int", "kotlin.Int")

    val Query: ObjectType = ObjectType.Builder("Query").build()
    val Mutation: ObjectType = ObjectType.Builder("Mutation").build()
    val User: ObjectType = ObjectType.Builder("User").keyFields(listOf("id")).build()
    // Keyed by userId, as the app's schema (app/graphql/schema) keys it.
    val Profile: ObjectType = ObjectType.Builder("Profile").keyFields(listOf("userId")).build()
    val PageInfo: ObjectType = ObjectType.Builder("PageInfo").build()
    val Section: ObjectType = ObjectType.Builder("Section").keyFields(listOf("id")).build()
    val Discover: ObjectType = ObjectType.Builder("Discover").build()
    val DiscoverEdge: ObjectType = ObjectType.Builder("DiscoverEdge").build()
    val DiscoverNode: ObjectType = ObjectType.Builder("DiscoverNode").build()
    val ForYou: ObjectType = ObjectType.Builder("ForYou").build()
    val Card: ObjectType = ObjectType.Builder("Card").keyFields(listOf("id")).build()
    val Feed: ObjectType = ObjectType.Builder("Feed").keyFields(listOf("id")).build()
    val FeedItem: ObjectType = ObjectType.Builder("FeedItem").build()
    val Header: ObjectType = ObjectType.Builder("SectionHeader").build()
    val Footer: ObjectType = ObjectType.Builder("SectionFooter").build()
    val Payload: ObjectType = ObjectType.Builder("MutationPayload").build()
    // The union of JobPost and MeetupPost (both keyed by id); an interface here, as the cache keys no union.
    val Project: InterfaceType = InterfaceType.Builder("Project").keyFields(listOf("id")).build()

    /**
     * One selected field. Each argument value is either a literal or a [CompiledVariable] naming an
     * operation variable.
     */
    fun field(
        name: String,
        type: CompiledType,
        arguments: Map<String, Any?> = emptyMap(),
        selections: List<CompiledSelection> = emptyList(),
    ): CompiledField = CompiledField.Builder(name, type)
        .arguments(
            arguments.map { (argument, value) ->
                CompiledArgument.Builder(CompiledArgumentDefinition.Builder(argument).build())
                    .value(value)
                    .build()
            },
        )
        .selections(selections)
        .build()

    fun variable(name: String) = CompiledVariable(name)
}
