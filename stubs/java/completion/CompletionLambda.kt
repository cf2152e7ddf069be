// Stand-in for a merged Runnable under an invented name. Kind 0 (the only one built) completes the
// emitter once it runs.
package completion

class CompletionLambda(@JvmField val emitter: Nf.b_2, @JvmField val kind: Int) : Runnable {
    override fun run() {
        check(kind == 0) { "No completion of kind $kind" }
        emitter.a()
    }
}
