// Stand-in for kotlinx.serialization.SerializationException under its minified name Yg.g_2.
package Yg

typealias g_2 = kotlinx.serialization.SerializationException
