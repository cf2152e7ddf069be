// Stand-in for a list update callback R8 merged under M3.c_2 (Epoxy's diff helper): the updates
// it receives, as (operation, first, second), operation 0 changed, 1 moved, 2 inserted, 3 removed.
package M3

class c_2 {
    @JvmField
    val updates = ArrayList<IntArray>()
}
