// Stand-in for the descriptor builder of kotlinx.serialization's SealedClassSerializer under the
// minified name Yg.d_2 (kind 0): the "type" element names the subclass, the contextual "value"
// element has one element per subclass.
package Yg

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

class d_2(private val serializer: e_2, private val kind: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        check(kind == 0) { "Sealed descriptor builder kind $kind" }
        builder.element("type", String.serializer().descriptor)
        val value = buildSerialDescriptor("kotlinx.serialization.Sealed<${serializer.serialName}>", SerialKind.CONTEXTUAL) {
            serializer.subclassDescriptors.forEach { element(it.serialName, it) }
        }
        builder.element("value", value)
    }
}
