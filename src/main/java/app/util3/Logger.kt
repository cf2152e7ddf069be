// The shared logger, in its WorkManager Logger role.
package app.util3

typealias Logger = logging.Logger
