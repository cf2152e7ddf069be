// Stand-in for a card's image callback under its minified name v6.a_2 (an R8-merged listener
// interface): b() runs when the card's image is ready.
package v6

interface a_2 {
    fun b()
}
