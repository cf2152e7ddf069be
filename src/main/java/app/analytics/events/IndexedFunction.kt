/*
 * Dispatches on a fixed index to one of twenty-nine numbered branches or a fallback. Most branches
 * treat the argument as a string callback, call it once with a constant name and return Unit. The
 * rest call a or b on a u3.a_2, format a QueryPair as text, or hand the value to N0.s_2.f. Because
 * the behaviour is fixed at construction, one instance always runs the same branch for every call.
 */
package app.analytics.events

/**
 * Shared body of several small callbacks; [index] selects which one runs.
 * Most of them report the name of a changed table through the given emitter.
 */
class IndexedFunction(private val index: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Each branch casts value on its own, so an argument of a type the branch does not expect
        // throws ClassCastException before anything is emitted or returned.
        return when (index) {
            // Several indices emit the same name: 0 through 2 all emit Post, and 20 through 24 all
            // emit Project. The index therefore identifies the callback, not the table name.
            0 -> {
                val emit = value as (String) -> Unit
                emit("Post")
                Unit
            }
            1 -> {
                val emit = value as (String) -> Unit
                emit("Post")
                Unit
            }
            2 -> {
                val emit = value as (String) -> Unit
                emit("Post")
                Unit
            }
            3 -> {
                val emit = value as (String) -> Unit
                emit("PostRelatedPost")
                Unit
            }
            4 -> {
                val emit = value as (String) -> Unit
                emit("PostRelatedPost")
                Unit
            }
            5 -> {
                val emit = value as (String) -> Unit
                emit("PostSpaceOrdinalInCompany")
                Unit
            }
            6 -> {
                val emit = value as (String) -> Unit
                emit("PostSpaceOrdinalInCompany")
                Unit
            }
            7 -> {
                val emit = value as (String) -> Unit
                emit("PostSpace")
                Unit
            }
            8 -> {
                val emit = value as (String) -> Unit
                emit("PostSpace")
                Unit
            }
            9 -> {
                val emit = value as (String) -> Unit
                emit("PostTaggedUser")
                Unit
            }
            10 -> {
                val emit = value as (String) -> Unit
                emit("PostTaggedUser")
                Unit
            }
            11 -> {
                val emit = value as (String) -> Unit
                emit("PremiumEntry")
                Unit
            }
            12 -> {
                val emit = value as (String) -> Unit
                emit("ProfileImpressionClosePrivacySettingCoach")
                Unit
            }
            // Indices 13 and 15 call a(0) and b(0) on the value cast to u3.a_2 and return that
            // result instead of Unit. The not-null assertion throws NullPointerException if the
            // call yields null.
            13 -> {
                val cursor = value as u3.a_2
                cursor.a(0)!!
            }
            14 -> {
                val emit = value as (String) -> Unit
                emit("ProjectClickHistoryOnSearch")
                Unit
            }
            15 -> {
                val cursor = value as u3.a_2
                cursor.b(0)!!
            }
            16 -> {
                val emit = value as (String) -> Unit
                emit("ProjectDiscoverSection")
                Unit
            }
            17 -> {
                val emit = value as (String) -> Unit
                emit("ProjectDiscoverSection")
                Unit
            }
            18 -> {
                val emit = value as (String) -> Unit
                emit("ProjectPageInfo")
                Unit
            }
            19 -> {
                val emit = value as (String) -> Unit
                emit("ProjectPageInfo")
                Unit
            }
            20 -> {
                val emit = value as (String) -> Unit
                emit("Project")
                Unit
            }
            21 -> {
                val emit = value as (String) -> Unit
                emit("Project")
                Unit
            }
            22 -> {
                val emit = value as (String) -> Unit
                emit("Project")
                Unit
            }
            23 -> {
                val emit = value as (String) -> Unit
                emit("Project")
                Unit
            }
            24 -> {
                val emit = value as (String) -> Unit
                emit("Project")
                Unit
            }
            // Index 25 returns a string rather than Unit. For example, a pair with key page and
            // value 2 yields page=2.
            25 -> {
                val pair = value as QueryPair
                "${pair.key}=${pair.value}"
            }
            26 -> {
                val emit = value as (String) -> Unit
                emit("User")
                Unit
            }
            27 -> {
                val emit = value as (String) -> Unit
                emit("VisitSuggestion")
                Unit
            }
            28 -> {
                val emit = value as (String) -> Unit
                emit("VisitTimeslot")
                Unit
            }
            else -> {
                // Any index above 28 or below 0 lands here, casts the value to N0.j_2 and passes
                // it, together with 0, to N0.s_2.f.
                val receiver = value as N0.j_2
                N0.s_2.f(receiver, 0)
                Unit
            }
        }
    }
}
