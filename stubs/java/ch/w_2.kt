// Stand-in for kotlinx.serialization's EnumDescriptor under the minified name ch.w_2: the
// descriptor of an enum, one element per constant.
package ch

import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialKind

@OptIn(SealedSerializationApi::class)
class w_2(serialName: String, elementsCount: Int) : f0_2(serialName, elementsCount) {
    override val kind: SerialKind
        get() = SerialKind.ENUM
}
