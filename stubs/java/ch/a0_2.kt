// Stand-in for kotlinx.serialization's ContextualSerializer under the minified name ch.a0_2: its
// fallback serializer's descriptor, whose annotations the contextual descriptor carries.
package ch

import kotlinx.serialization.descriptors.SerialDescriptor

class a0_2(@JvmField val fallbackDescriptor: SerialDescriptor?) {
    /** The fallback descriptor's annotations. */
    @JvmField
    val b: List<Annotation> = fallbackDescriptor?.annotations.orEmpty()
}
