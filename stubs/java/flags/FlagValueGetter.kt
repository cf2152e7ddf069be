// Stand-in for Guava's Supplier as the measurement SDK reads its flags through it, under an invented
// name: get() is the flag's value.
package flags

interface FlagValueGetter {
    fun get(): Any?
}
