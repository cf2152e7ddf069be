package foundation

import runtime.HostedScope

/** An observation: its owner, the entries recorded under it and the scope it runs in. */
class ObserverEntry(@JvmField val owner: ObserverOwner?, @JvmField val entries: MutableList<Any?>, @JvmField val scope: HostedScope?)
