package welcome

import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity
import io.reactivex.rxjava3.core.Single

/** The country step's view model: the repository the chosen country is saved through. */
class CountryViewModel(@JvmField val repository: Repository) {
    fun interface Repository {
        fun updateCountry(country: CountryApiEntity): Single<Any>
    }
}
