// Stand-in for io.ktor.utils.io.ByteReadChannel under its minified name s_2.
package io.ktor.utils.io

typealias s_2 = ByteReadChannel
