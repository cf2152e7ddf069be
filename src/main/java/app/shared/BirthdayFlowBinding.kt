package app.shared

/** The birthday page's view binding under the name its event observer uses. */
typealias BirthdayFlowBinding = common.FragmentFlowBirthdayBinding
