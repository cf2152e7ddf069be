// Stand-in for the Kotlin standard library's kotlin.reflect.WildcardTypeImpl (internal there) under
// the same name, in the package of its caller, app.helpers.AppUtils.
package app.helpers

import java.lang.reflect.Type
import java.lang.reflect.WildcardType

class WildcardTypeImpl(private val upperBound: Type?, private val lowerBound: Type?) : WildcardType {

    override fun getUpperBounds(): Array<Type> = arrayOf(upperBound ?: Any::class.java)

    override fun getLowerBounds(): Array<Type> = if (lowerBound == null) emptyArray() else arrayOf(lowerBound)

    override fun getTypeName(): String = when {
        lowerBound != null -> "? super ${AppUtils.typeToString(lowerBound)}"
        upperBound != null && upperBound != Any::class.java -> "? extends ${AppUtils.typeToString(upperBound)}"
        else -> "?"
    }

    override fun equals(other: Any?): Boolean =
        other is WildcardType && upperBounds.contentEquals(other.upperBounds) && lowerBounds.contentEquals(other.lowerBounds)

    override fun hashCode(): Int = upperBounds.contentHashCode() xor lowerBounds.contentHashCode()

    override fun toString(): String = typeName

    companion object {
        @JvmField
        val STAR = WildcardTypeImpl(null, null)
    }
}
