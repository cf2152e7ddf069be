// Stand-in for Firebase's com.google.firebase.components.Qualified under its minified name y7.o_2
// (Firebase is not served): a type and the qualifier it is provided under; a(type) is unqualified.
package y7

data class o_2(val qualifier: Class<*>?, val type: Class<*>) {
    companion object {
        @JvmStatic
        fun a(type: Class<*>): o_2 = o_2(null, type)
    }
}
