// Stand-in for kotlin.collections.EmptySet (internal in the stdlib) as the app's generated Java
// adapters pass it: no JSON qualifier annotations.
package collections

object EmptySet : Set<Annotation> by emptySet()
