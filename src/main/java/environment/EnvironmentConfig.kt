package environment

/**
 * The environment configuration AppComponent builds from the current debug overrides; it is the
 * same object SwitchingProvider receives from createDebugOverrides() as app.retry.IntPool.
 */
typealias EnvironmentConfig = app.retry.IntPool
