// Stand-in for Tink's shaded protobuf InvalidProtocolBufferException under its minified name D_2.
package com.google.crypto.tink.shaded.protobuf

import java.io.IOException

class D_2(message: String) : IOException(message)
