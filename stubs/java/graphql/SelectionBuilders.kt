// Apollo's outlined selection helpers under the name MitaTiaFields and UserConnectionFields import:
// the same helpers as app.graphql.models.ErrorFactory (fragment, arguments).
package graphql

typealias SelectionBuilders = app.graphql.models.ErrorFactory
