package usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import country.CountryEntry
import store.CountryStore

/** The user's country as the app knows it, null until one is chosen or not one the app serves. */
class GetUserCountryUseCase(private val countryStore: CountryStore) {
    operator fun invoke(): LiveData<CountryEntry?> = execute()

    fun execute(): LiveData<CountryEntry?> = countryStore.country.map { CountryEntry.fromApiCode(it?.code) }
}
