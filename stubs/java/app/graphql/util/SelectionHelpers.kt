// Apollo's outlined selection helpers under the name the search selections import: the same
// helpers as app.graphql.models.ErrorFactory (singleArgument).
package app.graphql.util

typealias SelectionHelpers = app.graphql.models.ErrorFactory
