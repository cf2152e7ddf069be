// Stand-in for io.reactivex.rxjava3.exceptions.CompositeException under an invented name.
package errors

typealias CompositeErrorException = io.reactivex.rxjava3.exceptions.CompositeException
