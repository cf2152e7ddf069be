// Stand-in for Apollo Kotlin 4's Executable.variables(customScalarAdapters, withDefaultValues =
// true) under an invented name: the operation's variables with their default values.
package app.graphql.variables

import app.graphql.api.AdapterContext
import com.apollographql.apollo.annotations.ApolloInternal
import com.apollographql.apollo.api.Executable
import com.apollographql.apollo.api.variables

@OptIn(ApolloInternal::class)
fun <D : Executable.Data> resolveVariables(operation: Executable<D>, context: AdapterContext): Executable.Variables =
    operation.variables(context.scalarAdapters(), true)
