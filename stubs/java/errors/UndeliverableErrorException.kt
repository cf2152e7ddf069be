// Stand-in for io.reactivex.rxjava3.exceptions.UndeliverableException under an invented name.
package errors

typealias UndeliverableErrorException = io.reactivex.rxjava3.exceptions.UndeliverableException
