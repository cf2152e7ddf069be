// Stand-in for the Kotlin standard library's kotlin.reflect.GenericArrayTypeImpl (internal there)
// under the same name, in the package of its caller, app.helpers.AppUtils.
package app.helpers

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

class GenericArrayTypeImpl(private val elementType: Type) : GenericArrayType {

    override fun getGenericComponentType(): Type = elementType

    override fun getTypeName(): String = "${AppUtils.typeToString(elementType)}[]"

    override fun equals(other: Any?): Boolean = other is GenericArrayType && genericComponentType == other.genericComponentType

    override fun hashCode(): Int = genericComponentType.hashCode()

    override fun toString(): String = typeName
}
