package app.shared

/** The statement page's view binding under the name its event observer uses. */
typealias StatementFlowBinding = common.FragmentFlowStatementBinding
