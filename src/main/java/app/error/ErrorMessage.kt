package app.error

/** The failure a toast tells of: a WrappedFailure or NetworkFailure. */
typealias ErrorMessage = errors.ErrorWrapper
