package app.profile.coroutine

import app.apollo.ApolloClientRef
import app.graphql.core.GraphQlCall
import app.meetup.MeetupHeldAtBinding
import app.profile.data.GraphQlRequestBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs the request block for the bound call in the context held by the call's client. */
suspend fun CoroutineScope.runProfileUpdateSuspend(binding: MeetupHeldAtBinding) {
    // Both casts throw ClassCastException if the binding's call is not a GraphQlCall or its client
    // is not an ApolloClientRef.
    val call = binding.call as GraphQlCall
    withContext(call.client as ApolloClientRef, GraphQlRequestBlock(call, null))
}
