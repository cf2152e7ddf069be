package feature

import javax.inject.Provider

/**
 * Routes to the app's feature entry points: feature name to the provider of its entry.
 */
class FeatureRouter(@JvmField val routes: Map<String, Provider<Any?>>) {
    fun route(feature: String): Any? = routes[feature]?.get()
}
