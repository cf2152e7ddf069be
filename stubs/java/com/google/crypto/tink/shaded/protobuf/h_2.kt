// Stand-in for Tink's shaded protobuf LiteralByteString under its minified name h_2: a ByteString
// over the given bytes.
package com.google.crypto.tink.shaded.protobuf

class h_2(bytes: ByteArray) : i(bytes)
