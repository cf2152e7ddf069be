// Stand-in for the log service's error under its minified name De.b_2: the log event could not be
// sent (network or I/O failure).
package De

import java.io.IOException

class b_2(cause: IOException) : Exception("Log event not sent", cause)
