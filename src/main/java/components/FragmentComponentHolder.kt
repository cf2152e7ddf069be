package components

/** Hilt's fragment component manager under the name the profile flow pages use. */
typealias FragmentComponentHolder = componentmanager.ComponentManager
