// Stand-in for Ktor's ParametersBuilder.build() under the minified name l3.p_2: c(builder) builds
// the parameters, as uf.q_2.
package l3

object p_2 {
    @JvmStatic
    fun c(builder: nf.C_2): Any = uf.q_2(builder.build())
}
