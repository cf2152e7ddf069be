// Stand-in for com.google.firebase.components.Component under its minified name y7.a_2 (Firebase is
// not served): a is the component's name, b the keys it is provided under, c its dependencies, d its
// instantiation (0 lazy, 1 always eager, 2 eager in the default app), e its type (0 value,
// 1 set), f the factory that creates its instance, g the events it publishes. It is the
// registry.ComponentEntry whose factory callers read.
package y7

import registry.ComponentEntry
import registry.InstanceFactory

class a_2<T>(
    @JvmField val a: String?,
    @JvmField val b: Set<T>,
    @JvmField val c: Set<Any?>,
    @JvmField val d: Int,
    @JvmField val e: Int,
    @JvmField val f: InstanceFactory,
    @JvmField val g: Set<Any?>
) : ComponentEntry {
    override val factory: InstanceFactory
        get() = f

    override fun toString(): String = "Component<$b>{$d, type=$e, deps=$c}"
}
