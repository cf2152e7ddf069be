// Moshi's @FromJson under the name the app's generated Moshi setup checks for.
package json

typealias FromJsonAnnotation = com.squareup.moshi.FromJson
