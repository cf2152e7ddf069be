package app.update

/** The mutation that sends a profile form's values. */
typealias UpdateCommand = com.apollographql.apollo.api.Mutation<*>

/** The query by which the profile is fetched again after a form's values were sent. */
typealias UpdateRequest = com.apollographql.apollo.api.Query<*>
