// Stand-in for androidx.core's Consumer under the name the app's merged callbacks implement:
// accept(value) receives an event.
package app.events

typealias EventCallback = androidx.core.util.Consumer<Any>
