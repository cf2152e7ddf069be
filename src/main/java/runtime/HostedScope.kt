package runtime

/** An observation scope and the host it is attached to. */
class HostedScope(@JvmField var host: ScopeHost?)
