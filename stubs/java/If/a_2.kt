// Stand-in for io.reactivex.rxjava3.functions.Action under its minified name If.a_2: run().
package If

fun interface a_2 : io.reactivex.rxjava3.functions.Action
