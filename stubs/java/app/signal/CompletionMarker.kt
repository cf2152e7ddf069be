// Stand-in for kotlin.Unit under the name the merged callbacks return once an effect has run.
package app.signal

typealias CompletionMarker = Unit
