// Stand-in for kotlinx.serialization's PolymorphicKind under the minified name ah.b_2 (the served
// SerialKind hierarchy is sealed): wraps the served kind; b is PolymorphicKind.SEALED.
package ah

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind

class b_2 private constructor(@JvmField val kind: SerialKind) {
    companion object {
        @JvmField
        val b = b_2(PolymorphicKind.SEALED)
    }
}
