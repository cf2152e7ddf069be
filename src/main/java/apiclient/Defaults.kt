package apiclient

/** An input field left out of the request (its server default applies), as Apollo's Optional.Absent. */
typealias Defaults = com.apollographql.apollo.api.Optional.Absent
