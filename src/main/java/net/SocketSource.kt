package net

/** Where a connection's socket comes from. */
typealias SocketSource = Socket
