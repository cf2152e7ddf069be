// Stand-in for Apollo's Optional.Absent under its minified name i4.T_2 (i is the one instance): an
// input field left out of the request.
package i4

class T_2 private constructor() : O5.a_2<Nothing>() {
    companion object {
        @JvmField
        val i = T_2()
    }
}
