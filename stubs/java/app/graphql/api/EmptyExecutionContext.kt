// Stand-in for Apollo Kotlin 4's EmptyExecutionContext (internal there) under an invented name:
// the served ExecutionContext.Empty.
package app.graphql.api

import com.apollographql.apollo.api.ExecutionContext

val EmptyExecutionContext: ExecutionContext = ExecutionContext.Empty
