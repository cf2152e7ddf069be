package apiclient

/** An input field sent with its value, as Apollo's Optional.Present. */
typealias Argument<V> = com.apollographql.apollo.api.Optional.Present<V>
