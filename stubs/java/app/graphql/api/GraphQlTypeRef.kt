// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.CompiledType under the app's name
// app.graphql.api.GraphQlTypeRef: the base of the minified type stand-ins (i4.P_2, i4.X_2, i4.x_2,
// i4.s_2), each of which holds the served type it stands for.
package app.graphql.api

import com.apollographql.apollo.api.CompiledType

abstract class GraphQlTypeRef {
    abstract val apollo: CompiledType
}
