// Stand-in for descriptor builders R8 merged into b9.b_2; kind 7 is ContextualSerializer's: the
// descriptor carries the fallback serializer's annotations.
package b9

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class b_2(private val kind: Int, private val serializer: Any) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        when (kind) {
            7 -> builder.annotations = (serializer as ch.a0_2).fallbackDescriptor?.annotations.orEmpty()
            else -> throw IllegalStateException("Descriptor builder kind $kind")
        }
    }
}
