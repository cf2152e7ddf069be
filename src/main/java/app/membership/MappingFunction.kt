/*
 * Adapts a stored function to two callback interfaces, If.e_2 through apply and If.c_2 through d,
 * casting function to a concrete type picked by index before invoking it. apply returns the call's
 * result, while d discards it. The indices listed in the two methods do not overlap, and any other
 * index falls to an else branch. An index paired with the wrong method, or with a function of
 * another type, therefore fails the cast with ClassCastException.
 */
package app.membership

import app.apply.CaptureFunction
import app.state.StateLambda
import app.country.MappingFunction as CountryMappingFunction
import app.dispatch.DispatchLambda
import app.lambdas.MultiActionLambda
import app.transaction.PairMapper

// Forwards to the wrapped function selected by [index].
class MappingFunction(
    @JvmField val index: Int,
    @JvmField val function: Function1<*, *>,
) : If.e_2<Any?, Any?>,
    If.c_2 {
    /**
     * In this package, index 1 routes to a MembershipFetchFunction, 5 to a CaptureFunction and 14
     * to a StateLambda, and each result is returned. The d-only indices 6, 7, 9, 11 and 24 would
     * reach the CompanyHomeViewModel cast here.
     */
    override fun apply(o: Any?): Any? =
        when (index) {
            0 -> (function as MembershipFetchFunction).invoke(o)
            1 -> (function as MembershipFetchFunction).invoke(o)
            2 -> (function as CountryMappingFunction).invoke(o)
            3 -> (function as CountryMappingFunction).invoke(o)
            4 -> (function as CaptureFunction).invoke(o)
            5 -> (function as CaptureFunction).invoke(o)
            8 -> (function as PairMapper).invoke(o)
            10 -> (function as CandidacyDatabase).invoke(o)
            12 -> (function as CountryMappingFunction).invoke(o)
            13 -> (function as MultiActionLambda).invoke(o)
            14 -> (function as StateLambda).invoke(o)
            15 -> (function as CompanyHomeViewModel).invoke(o)
            16 -> (function as CompanyHomeViewModel).invoke(o)
            17 -> (function as CountryMappingFunction).invoke(o)
            18 -> (function as SectionId).invoke(o)
            19 -> (function as PairMapper).invoke(o)
            20 -> (function as CompanyHomeViewModel).invoke(o)
            21 -> (function as SectionId).invoke(o)
            22 -> (function as SectionId).invoke(o)
            23 -> (function as CountryMappingFunction).invoke(o)
            25 -> (function as CountryMappingFunction).invoke(o)
            26 -> (function as CompanyHomeViewModel).invoke(o)
            else -> (function as CompanyHomeViewModel).invoke(o)
        }

    /**
     * Index 6, built by MembershipFetchFunction for its save step, lands here and runs only for
     * its side effect. Any unlisted index falls to DispatchLambda.
     */
    override fun d(o: Any?) {
        when (index) {
            6 -> (function as MembershipFetchFunction).invoke(o)
            7 -> (function as CandidacyDatabase).invoke(o)
            9 -> (function as MembershipFetchFunction).invoke(o)
            11 -> (function as CountryMappingFunction).invoke(o)
            24 -> (function as SectionId).invoke(o)
            27 -> (function as DispatchLambda).invoke(o)
            else -> (function as DispatchLambda).invoke(o)
        }
    }
}
