package app.experience.share

/** A form sent as one [Mutation]. */
interface RequestableForm {
    fun toRequest(): Mutation
}

/** The mutation a [RequestableForm] sends. */
typealias Mutation = com.apollographql.apollo.api.Mutation<*>
