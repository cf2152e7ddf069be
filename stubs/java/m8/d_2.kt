// Stand-in for Firebase Performance's Counter under its minified name m8.d_2: r is its name, s its
// count.
package m8

import java.util.concurrent.atomic.AtomicLong

class d_2(@JvmField val r: String, @JvmField val s: AtomicLong)
