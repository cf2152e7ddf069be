// Stand-in for kotlinx.serialization.SerializationException (what decoding a response body throws)
// under an invented name.
package serialization

typealias DecodingException = kotlinx.serialization.SerializationException
