/*
 * Exposes a CountryFlowErrorHandler as an e_2 function and casts its result to i for every type
 * value.
 */
package app.login

import Ef.i
import If.e_2

class ForwardingFunction(val handler : CountryFlowErrorHandler, val type : Int) : e_2<Any, Any> {

    override fun apply(o: Any): Any {
        return when (type) {
            0 -> handler.invoke(o) as i<*>
            else -> handler.invoke(o) as i<*>
        }
    }
}
