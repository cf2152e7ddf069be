// Stand-in for io.reactivex.rxjava3.exceptions.MissingBackpressureException under an invented name.
package errors

typealias BackpressureException = io.reactivex.rxjava3.exceptions.MissingBackpressureException
