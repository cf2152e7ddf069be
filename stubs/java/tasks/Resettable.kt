// Stand-in for a resettable resource interface under an invented name: reset() clears its state,
// release() gives its resources up.
package tasks

interface Resettable {
    fun reset()

    fun release()
}
