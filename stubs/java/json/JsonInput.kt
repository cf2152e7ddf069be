// Moshi's JsonReader under the name the app's Moshi setup uses.
package json

typealias JsonInput = com.squareup.moshi.JsonReader
