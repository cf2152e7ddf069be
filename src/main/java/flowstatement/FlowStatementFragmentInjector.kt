package flowstatement

/** What the component provides to the statement page; it needs nothing injected. */
interface FlowStatementFragmentInjector
