package app.membership

import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity
import io.reactivex.rxjava3.core.Observable
import store.CountryStore

/** The country the user signs up in: the stored choice, else [defaultCountry]. */
class TokenRepository(private val countryStore: CountryStore) {
    fun currentToken(): Observable<CountryApiEntity> =
        Observable.fromCallable { countryStore.country.get() ?: defaultCountry }

    companion object {
        @JvmField
        val defaultCountry: CountryApiEntity = CountryApiEntity.JAPAN
    }
}
