package app.dispatch

/** The profile row DispatchLambda kind 6 stores. */
typealias ProfileEntity = dao.ProfileEntity
