// Stand-in for a merged success continuation of Firebase Remote Config; kind picks the body. Kind 24
// follows the storing of the defaults: the stored container is dropped and the chain ends with a
// null result.
package listeners

import tasks.TaskUtils

class TaskListener(@JvmField val kind: Int) : (Any?) -> TaskUtils.Task<Any?> {
    override fun invoke(result: Any?): TaskUtils.Task<Any?> = when (kind) {
        24 -> TaskUtils.forResult(null)
        else -> throw IllegalStateException("Unknown task listener kind $kind")
    }
}
