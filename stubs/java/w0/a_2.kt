// Stand-in for Compose's FocusManager under the minified name w0.a_2.
package w0

interface a_2 {
    /** Clears the focus; with [force] set, even from a focused node that refuses to give it up. */
    fun a(force: Int)
}
