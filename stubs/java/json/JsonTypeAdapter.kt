// Moshi's JsonAdapter under the name the app's Moshi setup uses.
package json

typealias JsonTypeAdapter<T> = com.squareup.moshi.JsonAdapter<T>
