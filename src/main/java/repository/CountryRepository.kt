package repository

import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity
import country.CountryEntry
import io.reactivex.rxjava3.core.Single

/** The countries the app serves, and which of them run the interest step of onboarding. */
class CountryRepository {
    fun countries(): Single<List<CountryApiEntity>> =
        Single.fromCallable { CountryEntry.entries.map { CountryApiEntity(it.apiCode) } }

    /** Whether the country the user picks runs the interest step of onboarding. */
    fun selectCountry(country: CountryApiEntity): Single<Boolean> = shouldAskInterest(country)

    /** Interest selection is offered in Japan; elsewhere onboarding asks for the occupation. */
    fun shouldAskInterest(country: CountryApiEntity): Single<Boolean> =
        Single.just(country == CountryApiEntity.JAPAN)
}
