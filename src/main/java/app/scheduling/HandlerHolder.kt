package app.scheduling

import android.os.Handler

/** The handler delayed work is posted to. */
class HandlerHolder(@JvmField val handler: Handler)
