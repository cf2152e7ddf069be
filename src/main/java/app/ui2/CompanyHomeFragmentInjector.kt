package app.ui2

/** The fragment component's side that injects CompanyHomeFragment. */
interface CompanyHomeFragmentInjector
