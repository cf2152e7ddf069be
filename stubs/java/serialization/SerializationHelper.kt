// Stand-in for kotlinx.serialization.internal's throwMissingFieldException (what a plugin-generated
// deserializing constructor calls when a required field is missing) under an invented name.
package serialization

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

object SerializationHelper {
    /** Throws MissingFieldException naming the fields of [goldenMask] that [seenFields] lacks. */
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun throwMissingFieldException(descriptor: SerialDescriptor, seenFields: Int, goldenMask: Int) =
        kotlinx.serialization.internal.throwMissingFieldException(seenFields, goldenMask, descriptor)
}
