// Stand-in for kotlin.jvm.JvmClassMappingKt (KClass.java, KClass.javaObjectType) under an invented
// name.
package draw

import kotlin.reflect.KClass

object ClassMappings {
    fun javaClassOf(kClass: KClass<*>): Class<*> = kClass.java

    fun javaObjectTypeOf(kClass: KClass<*>): Class<*> = kClass.javaObjectType
}
