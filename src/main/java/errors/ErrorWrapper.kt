package errors

/** A failure of the connection requests list, carrying its cause (WrappedFailure, NetworkFailure). */
abstract class ErrorWrapper(cause: Throwable) : Exception(cause)
