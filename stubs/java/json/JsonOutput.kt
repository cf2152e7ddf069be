// Moshi's JsonWriter under the name the app's Moshi setup uses.
package json

typealias JsonOutput = com.squareup.moshi.JsonWriter
