/*
 * Adapts one stored function object to several callback interfaces, choosing its concrete type
 * from the integer _arity fixed at construction. Each entry point casts _boundFn to the type
 * paired with the current _arity and forwards the arguments unchanged. apply and g also cast the
 * returned value to the type that branch expects. A mismatched _arity and _boundFn pair only shows
 * up when a method runs, as a ClassCastException.
 */
package app.country

import app.dispatch.DispatchLambda
import gallery.GalleryConsumer
import app.lambdas.DispatchFunction
import membership.MembershipFunction
import model.CountryModel
import profile.ProfileConsumer
import profile.ProfileFunction
import profile.ProfileHandler
import profile.ProfileResult
import app.apply.CaptureFunction

class DelegatingAdapter(
    val _arity: Int,
    val _boundFn: Any
) : If.e_2, If.c_2, Ef.j_2, If.b_2 {
    override fun apply(args: Any): Any {
        // Any _arity without a branch here, such as 2 or 5, falls to the else case, which needs
        // _boundFn to be a MappingFunction that returns a List.
        return when (_arity) {
            0 -> {
                (_boundFn as CaptureFunction).invoke(args) as CountryModel
            }

            1 -> {
                (_boundFn as MappingFunction).invoke(args) as ResultAction
            }

            6 -> {
                (_boundFn as ProfileFunction).invoke(args) as Ef.q_2
            }

            // Arity 7 runs the function only for its effect and hands back Unit instead of its
            // result.
            7 -> {
                (_boundFn as ProfileFunction).invoke(args)
                Unit
            }

            9 -> {
                (_boundFn as CaptureFunction).invoke(args) as Ef.d_2
            }

            16 -> {
                (_boundFn as CaptureFunction).invoke(args) as Ef.i
            }

            17 -> {
                (_boundFn as CaptureFunction).invoke(args) as ProfileResult
            }

            21 -> {
                (_boundFn as MappingFunction).invoke(args) as Ef.d_2
            }

            24 -> {
                (_boundFn as MembershipFunction).invoke(args) as Ef.q_2
            }

            26 -> {
                (_boundFn as MappingFunction).invoke(args) as Ef.d_2
            }

            else -> {
                (_boundFn as MappingFunction).invoke(args) as List<*>
            }
        }
    }

    override fun d(args: Any?) {
        // Every branch drops the function's result. Arities without a case here, including 0 and
        // 1, fall to the CaptureFunction call.
        when (_arity) {
            2 -> {
                (_boundFn as CountryCallback).invoke(args)
            }

            4 -> {
                (_boundFn as CaptureFunction).invoke(args)
            }

            8 -> {
                (_boundFn as GalleryConsumer).invoke(args)
            }

            10 -> {
                (_boundFn as ProfileConsumer).invoke(args)
            }

            11 -> {
                (_boundFn as CaptureFunction).invoke(args)
            }

            12 -> {
                (_boundFn as ProfileConsumer).invoke(args)
            }

            13 -> {
                (_boundFn as MappingFunction).invoke(args)
            }

            14 -> {
                (_boundFn as MappingFunction).invoke(args)
            }

            15 -> {
                (_boundFn as ProfileHandler).invoke(args)
            }

            18 -> {
                (_boundFn as ProfileHandler).invoke(args)
            }

            19 -> {
                (_boundFn as GalleryConsumer).invoke(args)
            }

            20 -> {
                (_boundFn as GalleryConsumer).invoke(args)
            }

            22 -> {
                (_boundFn as MembershipFunction).invoke(args)
            }

            23 -> {
                val d = (_boundFn as DispatchLambda)
                d.invoke(args)
            }

            25 -> {
                (_boundFn as MembershipFunction).invoke(args)
            }

            else -> {
                (_boundFn as CaptureFunction).invoke(args)
            }
        }
    }

    override fun g(
        arg1: Any,
        arg2: Any
    ): Any {
        // Both paths need _boundFn to be a two-argument DispatchFunction; only the expected result
        // differs, a List for arity 5 and a CountryModel for any other value.
        return when (_arity) {
            5 -> {
                (_boundFn as DispatchFunction).invoke(arg1, arg2) as List<*>
            }

            else -> {
                (_boundFn as DispatchFunction).invoke(arg1, arg2) as CountryModel
            }
        }
    }

    // Collects the bound flow in a global coroutine that is cancelled together with the emitter
    override fun i(emitter: Rf.i) {
        val scope = Eg.e0_2.r
        val dispatcher = Eg.Q_2.b
        // _boundFn is cast to Hg.j_2 here whatever _arity holds, and the returned job is kept so
        // the next line can pass it to the emitter.
        val job = Eg.F_2.z(
            scope,
            P6.a_2.Q(dispatcher, jg.h_2.r),
            Eg.D_2.ATOMIC,
            Mg.d_2(_boundFn as Hg.j_2, emitter, null)
        )
        Jf.b_2.e(emitter, Jf.a_2(Mg.b_2(job)))
    }
}
