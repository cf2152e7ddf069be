// Stand-in for Apollo's CustomScalarType under an invented name: the base of i4.x_2.
package app.graphql.ast

import app.graphql.api.GraphQlTypeRef

abstract class ScalarType : GraphQlTypeRef()
