// Stand-in for Apollo Kotlin 4's com.apollographql.apollo.api.CustomScalarType under its minified
// name i4.x_2: a schema scalar and the Kotlin class name it maps to.
package i4

import app.graphql.api.GraphQlTypeRef
import com.apollographql.apollo.api.CustomScalarType

class x_2(name: String, className: String) : app.graphql.ast.ScalarType() {
    override val apollo: CustomScalarType = CustomScalarType(name, className)
}
