package net

/** Gives the socket a connection uses. */
fun interface Socket {
    fun get(): Any?
}
