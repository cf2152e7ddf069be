// Stand-in for a holder R8 merged under H9.y_2: keeps its owner.
package H9

class y_2(@JvmField val owner: Any)
