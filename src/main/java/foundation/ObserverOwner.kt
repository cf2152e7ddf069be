package foundation

/** What observes a snapshot scope. */
interface ObserverOwner
