// Moshi's @ToJson under the name the app's generated Moshi setup checks for.
package json

typealias ToJsonAnnotation = com.squareup.moshi.ToJson
