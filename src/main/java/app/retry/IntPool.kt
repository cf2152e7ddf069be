package app.retry

import debug.DebugOverrides

/**
 * The app's environment constants, resolved from the debug overrides in force. AppComponent builds a
 * new one on each call, so a changed override is seen by the next binding that asks.
 */
class IntPool(@JvmField val overrides: DebugOverrides)
