// Stand-in for org.slf4j.LoggerFactory under its minified name uh.b_2: d(type) is getLogger(type).
package uh

import org.slf4j.LoggerFactory

object b_2 {
    @JvmStatic
    fun d(type: Class<*>): a_2 = a_2(LoggerFactory.getLogger(type))
}
