package common

/** The lazy view model of a fragment (androidx.lifecycle's). */
typealias ViewModelLazy<VM> = androidx.lifecycle.ViewModelLazy<VM>
