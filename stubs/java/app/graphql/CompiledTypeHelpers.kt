// Apollo's outlined type helpers under the name ExperienceSelections imports: the same helpers as
// app.graphql.models.ErrorFactory (nonNullListOf).
package app.graphql

typealias CompiledTypeHelpers = app.graphql.models.ErrorFactory
