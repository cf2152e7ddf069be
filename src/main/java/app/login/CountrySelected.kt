/*
 * Login mutation for the picked country; SetCountry names this same type.
 */
package app.login

import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity

data class CountrySelected(val country: CountryApiEntity) : LoginMutation()
