// Stand-in for kotlinx.serialization's SerialKind.CONTEXTUAL under the minified name ah.j_2 (the
// served SerialKind hierarchy is sealed): wraps the served kind; d is SerialKind.CONTEXTUAL.
package ah

import kotlinx.serialization.descriptors.SerialKind

class j_2 private constructor(@JvmField val kind: SerialKind) {
    companion object {
        @JvmField
        val d = j_2(SerialKind.CONTEXTUAL)
    }
}
