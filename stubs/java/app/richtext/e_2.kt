// Stand-in for Play Core's OnSuccessListener under the minified name app.richtext.e_2, as the app's
// Java listeners implement it; it is the same listener as l6.e_2.
package app.richtext

interface e_2 : l6.e_2<Any?> {
    override fun onSuccess(o: Any?)
}
