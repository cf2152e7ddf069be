package apiclient

/** A GraphQL operation a form sends, as Apollo's Operation. */
typealias Request<D> = com.apollographql.apollo.api.Operation<D>
