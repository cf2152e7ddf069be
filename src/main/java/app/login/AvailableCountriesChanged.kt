/*
 * Login mutation carrying the loading state of the countries offered for sign-up.
 */
package app.login

import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity
import loadable.CountryModel

data class AvailableCountriesChanged(val countries: CountryModel<List<CountryApiEntity>>) : LoginMutation()
