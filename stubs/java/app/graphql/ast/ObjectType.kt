// Stand-in for Apollo's ObjectType under an invented name: the base of i4.P_2, as the Java selections
// type a schema object type.
package app.graphql.ast

import app.graphql.api.GraphQlTypeRef

abstract class ObjectType : GraphQlTypeRef()
