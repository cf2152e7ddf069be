package components

/** Hilt's interface of a class that holds its own component. */
typealias GeneratedComponentManager = dagger.hilt.internal.GeneratedComponentManager<Any>
