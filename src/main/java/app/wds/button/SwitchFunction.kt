/*
 * Bundles many one-argument functions into one class, where the Int fixed at construction picks
 * the branch that every invoke call runs. Each branch first casts its argument, so a value of the
 * wrong type throws there. Any selector outside 0 to 28 reaches the final MainEvent test.
 */
package app.wds.button

import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity
import com.milarex.android.visit.data.api.entity.v2.RegistrationStatusApiEntity

import headline.HeadlineInput
import headlineedit.HeadlineEditState
import kotlinx.serialization.json.JsonBuilder
import main.ConsumedEvent
import main.MainEvent
import main.MainUiState
import nameedit.NameEditState
import nameedit.NameInput
import navigation.ScreenArgs
import profile.ProfileId
import profile.ProfileInitialState
import profile.ProfileState
import session.SessionState
import kotlin.reflect.KClass

class SwitchFunction(val `$switch`: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (`$switch`) {
            // Cases 0 and 1 move a value between ButtonElevation and z.o_2 in opposite directions.
            0 -> z.o_2((value as ButtonElevation).value)

            1 -> ButtonElevation((value as z.o_2).a)

            2 -> {
                N0.s_2.f(value as N0.j_2, 0)
                Unit
            }

            // The mask keeps only the low 32 bits of the Long before toInt. Case 4 runs the same
            // expression.
            3 -> d1.h_2(H4.h_2.a(0, ((value as d1.j_2).a and 0xffffffffL).toInt()))

            4 -> d1.h_2(H4.h_2.a(0, ((value as d1.j_2).a and 0xffffffffL).toInt()))

            5 -> {
                (value as N0.j_2).i(N0.q_2.r, Unit)
                Unit
            }

            6 -> {
                N0.q_2.l.a(value as N0.j_2, true)
                Unit
            }

            7 -> {
                // Only the cast runs here, so this branch checks the type and returns Unit. Case
                // 15 does the same for e.n_2.
                value as P0.G_2
                Unit
            }

            8 -> ProfileInitialState(value as ScreenArgs)

            9 -> ProfileId((value as SessionState).profile.id)

            10 -> ProfileState(value as ProfileId)

            11 -> {
                val type = value as KClass<*>
                val serializer = a.a_2.M(type)
                // Yg.c_2 is used only when the first lookup gives null and ch.d0_2.g accepts the
                // type. Otherwise the result is null.
                serializer ?: if (ch.d0_2.g(type)) Yg.c_2(type) else null
            }

            12 -> {
                val type = value as KClass<*>
                // Same lookup and fallback as case 11. A non-null result is then passed to Ag.m.C.
                val serializer = a.a_2.M(type) ?: if (ch.d0_2.g(type)) Yg.c_2(type) else null
                if (serializer != null) Ag.m.C(serializer) else null
            }

            13 -> (value as RegistrationStatusApiEntity).status

            14 -> {
                val throwable = value as Throwable
                // A 400 response counts as a plain "false" result instead of an error.
                if (throwable is xh.n_2 && throwable.r == 400) Ef.q_2.c(false) else Ef.q_2.a(throwable)
            }

            15 -> {
                value as e.n_2
                Unit
            }

            // A null profile name becomes an empty input. Case 22 does the same for the headline.
            16 -> NameInput((value as SessionState).profile.name ?: "")

            17 -> NameEditState(value as ScreenArgs)

            18 -> {
                (value as JsonBuilder).ignoreUnknownKeys = true
                Unit
            }

            19 -> {
                Bh.c_2.a.d(value as Throwable?, "Unhandled error.")
                Unit
            }

            20 -> (value as CountryApiEntity).country

            21 -> HeadlineEditState(value as ScreenArgs)

            22 -> HeadlineInput((value as SessionState).profile.headline ?: "")

            23 -> (value as MainUiState).avatar

            24 -> (value as MainUiState).destination

            25 -> {
                Bh.c_2.a.d(value as Throwable, "Failed to fetch my profile avatar.")
                // Logs the failure, then returns the same Rf.s_2.r that cases 26 and 28 return
                // without using their input.
                Rf.s_2.r
            }

            26 -> {
                value as CountryApiEntity
                Rf.s_2.r
            }

            27 -> (value as Long?) == null

            28 -> {
                value as Boolean
                Rf.s_2.r
            }

            else -> (value as MainEvent) !is ConsumedEvent
        }
    }
}
