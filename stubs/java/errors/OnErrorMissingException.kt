// Stand-in for io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException under an invented name.
package errors

typealias OnErrorMissingException = io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
