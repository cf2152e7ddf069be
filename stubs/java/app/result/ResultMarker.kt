// Stand-in for kotlin.Unit under the name the merged callbacks return after a side effect.
package app.result

typealias ResultMarker = Unit
