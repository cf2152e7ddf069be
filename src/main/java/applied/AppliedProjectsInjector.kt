package applied

/** What the component provides to the applied projects screen; it needs nothing injected. */
interface AppliedProjectsInjector
