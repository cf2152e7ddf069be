/*
 * Acts as one function object whose type code picks its job: type 0 sends any throwable as a
 * ShowError event, type 1 selects the given country and returns a stream that also carries a
 * SetCountry partial state, and any other type sends errors unless they are ExpectedError. Error
 * cases return Unit.
 */
package app.login

import Ef.i
import Sf.d_2
import app.error.ExpectedError
import app.mapper.Mapper
import com.milarex.android.visit.data.api.entity.v2.CountryApiEntity

class CountryFlowErrorHandler(
    val viewModel: LoginViewModel,
    val type: Int
) : (Any?) -> Any {

    override fun invoke(o: Any?): Any {
        when (type) {
            0 -> {
                val throwable = o as Throwable?
                val event = ShowError(throwable!!)
                viewModel.sendEvent(event)
                return Unit
            }
            1 -> {
                val country = o as CountryApiEntity
                val selected = viewModel.countryRepository.selectCountry(country)
                val mapper = Mapper(29)
                val callback = DispatchingCallback(7, mapper)
                // The selection result goes through DispatchingCallback type 7, which runs
                // Mapper(29) and casts its output to LoginPartialState. That result is combined
                // with a SetCountry state for the same country.
                return i.m(d_2(selected, callback, 1).h(), i.l(SetCountry(country)))
            }
            else -> {
                val throwable = o as Throwable?
                // Expected errors are not shown to the user.
                if (throwable !is ExpectedError) {
                    // A null value is not an ExpectedError, so it gets this far and the !! throws
                    // NullPointerException.
                    val event = ShowError(throwable!!)
                    viewModel.sendEvent(event)
                }
                return Unit
            }
        }
    }
}
