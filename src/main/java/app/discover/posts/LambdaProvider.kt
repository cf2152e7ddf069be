/*
 * Bundles many zero-argument lambdas into one class. kind selects a branch, and kindOf is the
 * single captured value, cast to whatever type that branch expects. Every invoke call re-runs the
 * chosen branch, and a kindOf of the wrong type fails with ClassCastException. Kinds 6, 9, 14, 18,
 * 21 and 25 take another LambdaProvider and invoke it, so providers nest and the inner one runs
 * first.
 */
package app.discover.posts

import androidx.lifecycle.h0_2
import androidx.lifecycle.s0_2
import app.dispatch2.DispatchSupplier
import app.interop.InteropHolder
import app.network.engine.BaseEngine
import com.airbnb.epoxy.f0_2
import com.milarex.android.visit.onboarding.ui.birthday.BirthdayFragment
import com.milarex.android.visit.profile.ui.flow.FlowProfileFragment
import com.milarex.android.visit.profile.ui.flow.birthday.FlowBirthdayFragment
import com.milarex.android.visit.profile.ui.flow.introduction.FlowIntroductionFragment
import com.milarex.android.visit.profile.ui.flow.occupation.FlowOccupationTypeFragment
import com.milarex.android.visit.profile.ui.flow.statement.FlowStatementFragment
import com.milarex.android.visit.profile.ui.flow.workinghistory.FlowWorkingHistoryFragment
import context.ContextBuilder
import context.ContextKeys
import context.NamedContext
import fragment.FragmentHelpers
import holders.FragmentHolder
import mapping.ContextMapping
import net.Socket
import net.SocketSource
import parsing.ParseInput
import parsing.ParseToken
import sizing.SizeLookup
import java.io.File
import kotlin.jvm.internal.Lambda

/**
 * Extending Lambda with arity 0 and implementing () -> Any? lets an instance be passed wherever a
 * no-argument function is expected.
 */
class LambdaProvider(val kind: Int, val kindOf: Any?) : Lambda<Any?>(0), () -> Any? {

    override operator fun invoke(): Any? {
        return when(kind){
            0 -> (kindOf as () -> Any?)() as s0_2
            1 ->  (kindOf as () -> Any?)() as s0_2
            // Kinds 2 and 3 build an error message string from the unparsed remainder or the token
            // text and return it rather than throwing.
            2 -> "Unexpected end of input: yet to parse ${(kindOf as ParseInput).remaining()}"
            3 -> buildString {
                append("Unexpected end of input: yet to parse '")
                append((kindOf as ParseToken).text)
                append('\'')
            }
            4 ->  (kindOf as () -> Any?)() as s0_2
            5 ->  (kindOf as FlowProfileFragment)
            6 ->   (kindOf as LambdaProvider)() as s0_2
            // Kinds 7, 12, 19, 23 and 28 look up arguments through the fragment of a holder; kind
            // 7 expects an InteropHolder and the others expect a FragmentHolder.
            7 ->  FragmentHelpers.findArgs((kindOf as InteropHolder).fragment as FlowBirthdayFragment)
            8 ->  (kindOf as FlowBirthdayFragment)
            9 ->   (kindOf as LambdaProvider)() as s0_2
            // Kind 10 returns the supplied File unchanged only when its extension is exactly
            // preferences_pb; for example, settings.preferences_pb passes, while settings.json
            // makes check throw IllegalStateException.
            10 ->   (((kindOf as DispatchSupplier).invoke() as File).also {
                    val extension = it.extension
                    check(extension == "preferences_pb") {
                        "File extension for file: $it does not match required extension" +
                                " for Preferences file: preferences_pb"
                    }
                    })
            // Kind 11 returns the cache entry for the packed size only when the state holds
            // neither the sentinel nor a value for which n0.e_2.e is true; otherwise it yields
            // null.
            11 -> {
                val lookup = kindOf as SizeLookup
                // 0x7FC000007FC00000: both packed dimensions are NaN
                if ((lookup.state.value as n0.e_2).a != 9205357640488583168L) {
                    val state = lookup.state
                    if (!n0.e_2.e((state.value as n0.e_2).a)) {
                        val size = (state.value as n0.e_2).a
                        return lookup.cache.get(size)
                    }
                }
                null
            }
            12 ->  FragmentHelpers.findArgs((kindOf as FragmentHolder).fragment as FlowIntroductionFragment)
            13 ->  (kindOf as FlowIntroductionFragment)
            14 ->   (kindOf as LambdaProvider)() as s0_2
            // Kind 15 combines, in this order, a builder with a null argument, a key mapping, the
            // engine's dispatcher and a name element using +.
            15 -> ContextBuilder(null) + ContextMapping(ContextKeys.KEY, 2) +
                    (kindOf as BaseEngine).dispatcher + NamedContext("ktor-okhttp-context")
            16 ->  h0_2.k(kindOf as s0_2)
            17 ->  (kindOf as BirthdayFragment)
            18 ->   (kindOf as LambdaProvider)() as s0_2
            19 ->  FragmentHelpers.findArgs((kindOf as FragmentHolder).fragment as FlowOccupationTypeFragment)
            20 ->     (kindOf as FlowOccupationTypeFragment)
            21 ->   (kindOf as LambdaProvider)() as s0_2
            // For kind 22, kindOf must be both a SocketSource and a Socket.
            22 ->   ((kindOf as SocketSource) as Socket).get()
            23 ->    FragmentHelpers.findArgs((kindOf as FragmentHolder).fragment as FlowStatementFragment)
            24 ->   (kindOf as FlowStatementFragment)
            25 ->  (kindOf as LambdaProvider)() as s0_2
            26 -> f0_2()
            // Kind 27 requires u to be set: a null u throws IllegalArgumentException, and
            // otherwise the holder and its value are passed to r.i.
            27 -> (kindOf as d0.b_2).let {
                val value = it.u
                if (value == null) {
                    throw IllegalArgumentException("Value should be initialized")
                }
                it.r.i(it, value)
            }
            // Any unmatched kind, such as 29 or -1, falls to the else branch below and returns
            // kindOf cast to FlowWorkingHistoryFragment.
            28 -> FragmentHelpers.findArgs((kindOf as FragmentHolder).fragment as FlowWorkingHistoryFragment)
            else ->  (kindOf as FlowWorkingHistoryFragment)
        }

    }

}
