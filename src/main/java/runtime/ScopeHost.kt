package runtime

/** Hosts observation scopes: detaches one, observes a value. */
interface ScopeHost {
    fun detach(scope: HostedScope, cause: Throwable?)

    fun observe(value: Any?)
}
