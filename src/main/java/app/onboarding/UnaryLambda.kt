/*
 * Packs many unrelated one-argument functions into one class: firstParam, fixed at construction,
 * selects the branch that invoke runs. Each branch casts its argument to the type it expects, so a
 * mismatched argument throws ClassCastException. The branches read SignupState fields, wrap values
 * into state actions, test query keys, format map entries, record analytics identity, map
 * occupation types to selectable rows, log errors and do small Int arithmetic. Any firstParam
 * outside 0 to 28 falls to the else branch.
 */
package app.onboarding

import app.profile.occupation.OccupationTypeSelection
import app.profile.occupation.SetOccupationTypes
import app.profile.occupation.SetUpdatingState
import app.profile.occupation.State
import com.milarex.android.visit.data.api.entity.v2.OccupationTypeApiEntity
import kotlinx.serialization.json.JsonPrimitive
import resource.Resource

class UnaryLambda(
    val firstParam: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (firstParam) {
            0 -> {
                val x = p1 as SignupState
                return x.passwordError
            }
            1 -> {
                val x = p1 as SignupState
                return Pair(x.termsOfUseLink, x.privacyPolicyLink)
            }
            2 -> {
                val x = p1 as SignupState
                return x.isAuthenticating
            }
            3 -> {
                val x = p1 as SignupState
                val isEmailRegistered = x.isEmailRegistered
                // True while the email registration check is Loading or while authentication is in
                // progress.
                return (isEmailRegistered is Loading || x.isAuthenticating)
            }
            4 -> {
                val x = p1 as SignupState
                return x.authMode
            }
            5 -> {
                val x = p1 as SignupState
                return x.email
            }
            6 -> {
                val x = p1 as SignupState
                return x.emailError
            }
            7 -> {
                val x = p1 as SignupState
                return x.password
            }
            8 -> {
                val state = p1 as CountryModel
                return SetAccessTokenStatus(state)
            }
            9 -> {
                val queryKey = p1 as QueryKey
                return queryKey is UpdateEmail
            }
            10 -> {
                val state = p1 as CountryModel
                return SetIsEmailRegistered(state)
            }
            11 -> {
                val queryKey = p1 as QueryKey
                return queryKey is UpdateEmail
            }
            12 -> {
                val entry = p1 as Map.Entry<*, *>
                // The key is written as a quoted, escaped JSON string literal, while the value
                // uses its plain toString; key "id" with value 7 gives "id":7. A non-String key
                // throws ClassCastException.
                return JsonPrimitive(entry.key as String).toString() + ":" + entry.value
            }
            13 -> {
                val userId = p1 as Long?
                val firebaseAnalytics = AnalyticsHolder.firebaseAnalytics
                val measurement = firebaseAnalytics.a
                // A null userId stays null rather than becoming the text "null".
                measurement.e(com.google.android.gms.internal.measurement.k0_2(measurement, userId?.toString(), 1))
                return Unit
            }
            14 -> {
                val userId = p1 as Long?
                AnalyticsState.userId = userId
                return Unit
            }
            15 -> {
                val userType = p1 as String?
                AnalyticsState.userType = userType
                return Unit
            }
            16 -> {
                // Branches 16, 20 and 23 only check the argument's type and return Unit.
                p1 as BackPressedCallback
                return Unit
            }
            17 -> {
                val it = p1 as ListSelection
                return it.items.size
            }
            18 -> {
                val it = p1 as ListSelection
                return it.selection()
            }
            19 -> {
                return (p1 as ListSelection).selected
            }
            20 -> {
                p1 as BackPressedCallback
                return Unit
            }
            21 -> {
                return (p1 as SkillEntity).name
            }
            22 -> {
                p1 as SyncResult
                return false
            }
            23 -> {
                p1 as BackPressedCallback
                return Unit
            }
            24 -> {
                val state = p1 as State
                // A null occupation type list yields an empty list; otherwise each entry becomes a
                // row marked selected when it equals state.selectedOccupationType.
                return (state.occupationTypes.get() as List<OccupationTypeApiEntity>?)
                    .takeIf { it != null }
                    ?.map { occupationType ->
                        OccupationTypeSelection(
                            occupationType = occupationType,
                            selected = occupationType == state.selectedOccupationType
                        )
                    }
                    ?: emptyList<OccupationTypeSelection>()
            }
            25 -> {
                val occupationTypes = p1 as Resource<List<OccupationTypeApiEntity>>
                return SetOccupationTypes(occupationTypes)
            }
            26 -> {
                val updating = p1 as Resource<Unit>
                return SetUpdatingState(updating)
            }
            27 -> {
                ProjectLogger.instance.log(p1 as Throwable)
                return true
            }
            28 -> {
                // Branch 28 returns its Int plus one, so 4 becomes 5 and Int.MAX_VALUE wraps to
                // Int.MIN_VALUE; the else branch returns the decimal text, so 4 becomes "4".
                return (p1 as Int) + 1
            }
            else -> {
                return (p1 as Int).toString()
            }
        }
    }
}
