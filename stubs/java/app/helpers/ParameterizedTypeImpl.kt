// Stand-in for the Kotlin standard library's kotlin.reflect.ParameterizedTypeImpl (internal there)
// under the same name, in the package of its caller, app.helpers.AppUtils.
package app.helpers

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(
    private val rawType: Class<*>,
    private val ownerType: Type?,
    typeArguments: List<Type>,
) : ParameterizedType {
    private val typeArguments = typeArguments.toTypedArray()

    override fun getRawType(): Type = rawType

    override fun getOwnerType(): Type? = ownerType

    /**
     * Returns a fresh copy on each call, unlike the standard library's class, which returns its
     * own array.
     */
    override fun getActualTypeArguments(): Array<Type> = typeArguments.copyOf()

    override fun getTypeName(): String = buildString {
        if (ownerType != null) {
            append(AppUtils.typeToString(ownerType))
            append("$")
            append(rawType.simpleName)
        } else {
            append(AppUtils.typeToString(rawType))
        }
        if (typeArguments.isNotEmpty()) {
            typeArguments.joinTo(this, ", ", "<", ">") { AppUtils.typeToString(it) }
        }
    }

    override fun equals(other: Any?): Boolean =
        other is ParameterizedType && rawType == other.rawType && ownerType == other.ownerType &&
            typeArguments.contentEquals(other.actualTypeArguments)

    override fun hashCode(): Int = rawType.hashCode() xor ownerType.hashCode() xor typeArguments.contentHashCode()

    override fun toString(): String = typeName
}
