package dao

/** The updates status DAO, under the name of the component's data store. */
typealias VisitDataStore = AccountStore
