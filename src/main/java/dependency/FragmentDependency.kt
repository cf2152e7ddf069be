package dependency

/** What the component injects into the number output editor; it needs nothing of its own. */
interface FragmentDependency
