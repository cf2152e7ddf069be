package app.graphql.models

/** The data of another userById query: the user's id, as the userById query's. */
typealias UserByIdQuery = UserByIdData

typealias UserByIdQueryUser = UserById
