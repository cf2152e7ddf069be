// Stand-in for Apollo's Optional.Present under an invented name: an input field sent with [value].
package app.experience.share

data class Present<out V>(val value: V) : O5.a_2<V>()
