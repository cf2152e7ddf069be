// Stand-in for one of Hilt's entry-point interfaces of the singleton component under the name the
// app's AppComponent implements: Hilt's FragmentGetContextFix entry point, which the Hilt fragments
// read through the application (no flag set: Hilt's default).
package entrypoints

import dagger.hilt.android.flags.FragmentGetContextFix

interface ServiceAccess : FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
}
