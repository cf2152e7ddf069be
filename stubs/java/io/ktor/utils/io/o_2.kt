// Stand-in for Ktor's byte channel implementation under its minified name o_2: a ByteReadChannel
// backed by the served ByteChannel, with z = readRemaining(max).
package io.ktor.utils.io

import kotlinx.io.Source

class o_2(private val channel: ByteChannel = ByteChannel()) : ByteReadChannel by channel {
    /** Reads up to max bytes, suspending until they arrive or the channel closes. */
    suspend fun z(max: Long): Source = channel.readRemaining(max)
}
