// Stand-in for kotlinx.serialization's SerialDescriptorsKt under the minified name r7.b_2:
// l(...) is buildSerialDescriptor(serialName, kind, typeParameters, builderAction), with the kind
// given as one of the ah.* wrappers.
package r7

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object b_2 {
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun l(
        serialName: String,
        kind: Any,
        typeParameters: Array<SerialDescriptor>,
        builderAction: Function1<ClassSerialDescriptorBuilder, Unit>,
    ): SerialDescriptor {
        val serialKind: SerialKind = when (kind) {
            is ah.b_2 -> kind.kind
            is ah.j_2 -> kind.kind
            else -> kind as SerialKind
        }
        return buildSerialDescriptor(serialName, serialKind, *typeParameters) { builderAction(this) }
    }
}
