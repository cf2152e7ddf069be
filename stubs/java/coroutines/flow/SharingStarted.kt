// Stand-in for kotlinx.coroutines.flow.SharingStarted's companion under the name the Java view
// models import: EAGERLY is the served SharingStarted.Eagerly.
package coroutines.flow

class SharingStarted private constructor() {
    companion object {
        @JvmField
        val EAGERLY = StartedEagerly()
    }
}
