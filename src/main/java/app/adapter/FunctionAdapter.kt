package app.adapter

/** The app's function handed to Rx as a mapper: the same class as adapters.FunctionAdapter. */
typealias FunctionAdapter = adapters.FunctionAdapter
