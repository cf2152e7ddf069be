// Stand-in for androidx.appcompat.view.menu.SubMenuBuilder under its minified name p.D_2: z is the
// parent menu, A the item that opens it (a its id); k() is the parent's root.
package p

class D_2(@JvmField val z: l_2, @JvmField val A: Item) : l_2() {
    class Item(@JvmField val a: Int)

    override fun k(): l_2 = z.k()
}
