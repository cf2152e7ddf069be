package app.ui.helpers

import app.membership.AuthSession
import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import loadable.CountryEntityModel
import loadable.CountryModel
import loadable.Failure
import loadable.Loading

/** Loading, then the single's value, or the failure. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> createSingleWithDefault(source: SingleSource<out T>): Ef.i<CountryModel<T>> =
    Ef.i.of(
        Single.wrap(source as SingleSource<T>)
            .map<CountryModel<T>> { CountryEntityModel(it) }
            .onErrorReturn { Failure(it) }
            .toObservable()
            .startWithItem(Loading)
    )

/** Loading, then the single's value, or [default] when it fails. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> createSingleWithDefault(source: SingleSource<*>, default: T): Ef.i<CountryModel<T>> =
    Ef.i.of(
        Single.wrap(source as SingleSource<T>)
            .onErrorReturnItem(default)
            .map<CountryModel<T>> { CountryEntityModel(it) }
            .toObservable()
            .startWithItem(Loading)
    )

/** The session's countries as a loading state. */
fun AuthSession.clipCountries(): Ef.i<CountryModel<List<CountryApiEntity>>> = createSingleWithDefault(countries)
