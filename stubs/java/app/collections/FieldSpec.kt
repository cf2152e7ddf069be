// Stand-in for kotlin.collections.EmptySet (internal in the stdlib) under the name the REST field
// sets (app.api.fieldsets) give a set that has no fields: EMPTY is the empty set.
package app.collections

class FieldSpec private constructor() : Set<String> by emptySet() {
    companion object {
        @JvmField
        val EMPTY = FieldSpec()
    }
}
