package membership

/** The same type as network.RequestFailedException: a request that failed, wrapping the cause. */
typealias RequestFailedException = network.RequestFailedException
