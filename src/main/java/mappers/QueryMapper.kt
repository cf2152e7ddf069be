package mappers

/** The row mappers of DiscoverSection.sq: DispatchLambda's kinds 21-23 (the same merged lambda). */
typealias QueryMapper = app.dispatch.DispatchLambda
