package flowprofile

/** The profile flow's shared view model, under the name the host and the birthday page use. */
typealias ProjectDatabase = flow.FlowViewModel
