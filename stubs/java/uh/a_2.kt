// Stand-in for org.slf4j.Logger under its minified name uh.a_2: c(message) is info(message).
package uh

import org.slf4j.Logger

class a_2(private val logger: Logger) {
    fun c(message: String) = logger.info(message)
}
