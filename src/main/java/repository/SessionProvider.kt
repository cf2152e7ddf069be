package repository

import app.membership.TokenRepository
import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity
import io.reactivex.rxjava3.core.Observable
import store.CountryStore

/** The signed-in session's country: the stored choice, else the default country. */
class SessionProvider(private val countryStore: CountryStore) {
    val country: Observable<CountryApiEntity>
        get() = Observable.fromCallable { countryStore.country.get() ?: TokenRepository.defaultCountry }
}
