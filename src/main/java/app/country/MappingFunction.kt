/*
 * Maps one argument to a result, with the mapping picked by the _arity fixed at construction.
 * Branches wrap values in ResultAction subclasses, pull a field out of an API entity or a Pair, or
 * pass a Throwable to Ef.a_2.i, wrapping it first depending on its 422 code. Others set fields on
 * a passed-in object or call a String callback with a fixed name. The argument is cast per branch,
 * so a wrong type for the chosen _arity throws, and nothing but _arity is kept between calls.
 */
package app.country

import app.analytics.events.PostFraction
import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity
import com.milarex.android.visit.data.api.entity.v2.EnvironmentApiEntity
import com.milarex.android.visit.data.api.entity.v2.MembershipSectionApiEntity
import com.milarex.android.visit.data.api.entity.v2.ProjectFilterConditionApiEntity
import java.io.File
import membership.RequestFailedException
import membership.UnprocessableEntityException
import membership.UnprocessableSubcodeException
import model.CountryModel
import org.json.JSONException
import org.json.JSONObject
import timer.TimerEvent
import timer.TimerTick

class MappingFunction(
    val _arity: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (_arity) {
            0 -> {
                SetAvailableCountries(countries = p1 as List<*>)
            }

            1 -> {
                SetUserCountry(country = p1 as CountryModel)
            }

            2 -> {
                SetPushPreferenceSettings(pushPreferencesSettings = p1 as List<*>)
            }

            3 -> {
                qg.c_2.A(File(p1 as String))
            }

            // Arities 4, 5, 11, 16 and 22 all pass the Throwable to the same call and return Unit.
            4 -> {
                Bh.c_2.a.c(p1 as Throwable)
                Unit
            }

            5 -> {
                Bh.c_2.a.c(p1 as Throwable)
                Unit
            }

            6 -> {
                val throwable = p1 as Throwable
                // Only a 422 xh.n_2 has its body read. A body of {"data":{"subcode":471}} gives
                // 471 and the wrapped type. With {"data":{}} or malformed text the JSON calls
                // throw, which is caught, so subcode is null and the original throwable goes
                // through. A missing body also gives null. Exceptions other than JSONException are
                // not caught here.
                if (throwable is xh.n_2 && throwable.r == 422) {
                    val subcode = try {
                        val errorBodyJson = throwable.t?.c?.n()?.let {
                            JSONObject(it).getJSONObject("data")
                        }
                        errorBodyJson?.getInt("subcode")
                    } catch (e: JSONException) {
                        Q5.g_2.u(throwable, e)
                        null
                    }
                    // A 422 response carrying subcode 471 gets its own error type
                    if (subcode == 471) {
                        Ef.a_2.i(UnprocessableSubcodeException(throwable))
                    } else {
                        Ef.a_2.i(throwable)
                    }
                } else {
                    Ef.a_2.i(throwable)
                }
            }

            7 -> {
                val throwable = p1 as Throwable
                // Any throwable other than a 422 xh.n_2, whatever its type, is wrapped in
                // RequestFailedException.
                if (throwable is xh.n_2 && throwable.r == 422) {
                    Ef.a_2.i(UnprocessableEntityException(throwable))
                } else {
                    Ef.a_2.i(RequestFailedException(throwable))
                }
            }

            8 -> {
                val child = (p1 as EnvironmentApiEntity)
                child.countries
            }

            9 -> {
                // Arities 9 and 10 both ignore the pair's first element and return the second as a
                // List.
                val (_, resultCodeObj) = p1 as Pair<*, *>
                resultCodeObj as List<*>
            }

            10 -> {
                val (_, resultCodeObj) = p1 as Pair<*, *>
                resultCodeObj as List<*>
            }

            11 -> {
                Bh.c_2.a.c(p1 as Throwable)
                Unit
            }

            // The fallback gg.s_2.r is used only when the looked-up entity or its items is null.
            // An entity with no occupation_types items yields an empty list instead.
            12 -> {
                (gg.k_2.q0(p1 as List<*>) as ProjectFilterConditionApiEntity?)
                    ?.items
                    ?.filter { it.key == "occupation_types" }
                    ?.map { it.value }
                    ?: gg.s_2.r
            }

            13 -> {
                // userCountry wins when set; defaultCountry is used only when userCountry is null.
                val environment = (p1 as EnvironmentApiEntity)
                CountryApiEntity(
                    code = environment.userCountry ?: environment.defaultCountry
                )
            }

            14 -> {
                v2.p1_2(p1 as Throwable)
            }

            15 -> {
                val (_, membershipSections) =
                    p1 as Pair<*, List<MembershipSectionApiEntity>>
                // all() is true for an empty list, so having no sections gives the same result as
                // sections whose items are all empty.
                v2.q1_2(membershipSections.all { it.items.isEmpty() })
            }

            16 -> {
                Bh.c_2.a.c(p1 as Throwable)
                Unit
            }

            17 -> {
                val config = p1 as app.retry.J_2
                config.e = 1
                config.a = app.retry.I_2.s
                app.retry.J_2.a(config)
                Unit
            }

            18 -> {
                val post = (p1 as PostFraction)
                post.postId.value
            }

            19 -> {
                (p1 as r2.f_2).a = 2130837546
                // The cast on the line above smart-casts p1, so the following assignments need no
                // cast.
                p1.b = 2130837543
                Unit
            }

            20 -> {
                (p1 as r2.Y_2).a = true
                Unit
            }

            21 -> {
                (p1 as r2.f_2).a = 2130837547
                p1.b = 2130837543
                p1.c = 2130837545
                p1.d = 2130837548
                Unit
            }

            22 -> {
                Bh.c_2.a.c(p1 as Throwable)
                Unit
            }

            23 -> {
                // The Long is only type-checked; every tick maps to the same TimerTick object.
                p1 as Long
                TimerTick
            }

            24 -> {
                p1 as TimerEvent
                Rf.s_2.r
            }

            25 -> {
                // Arities 25 to 28 and every other value, including negatives and 29 or above,
                // call the given callback with a fixed name and return Unit. Arities 26 and 27
                // pass the same name.
                val extensionArgs = (p1 as Function1<String, Unit>)
                extensionArgs("ActionListSecondaryItemMarkLater")
                Unit
            }

            26 -> {
                val extensionArgs = (p1 as Function1<String, Unit>)
                extensionArgs("CandidacyPageInfo")
                Unit
            }

            27 -> {
                val extensionArgs = (p1 as Function1<String, Unit>)
                extensionArgs("CandidacyPageInfo")
                Unit
            }

            28 -> {
                val extensionArgs = (p1 as Function1<String, Unit>)
                extensionArgs("Candidacy")
                Unit
            }

            else -> {
                val extensionArgs = (p1 as Function1<String, Unit>)
                extensionArgs("Company")
                Unit
            }
        }
    }
}
