package destination

/** A destination that starts a new back stack: navigating to it clears the screens before it. */
interface RootDestination : Destination
