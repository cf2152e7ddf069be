// Stand-in for kotlinx.serialization's SealedClassSerializer under the minified name Yg.e_2: the
// sealed base class's serial name and the descriptors of its subclasses.
package Yg

import kotlinx.serialization.descriptors.SerialDescriptor

class e_2(
    @JvmField val serialName: String,
    @JvmField val subclassDescriptors: List<SerialDescriptor>,
)
