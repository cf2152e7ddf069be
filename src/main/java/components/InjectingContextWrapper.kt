package components

/** Hilt's fragment context wrapper under the name the profile flow pages use. */
typealias InjectingContextWrapper = componentmanager.ComponentContextWrapper
