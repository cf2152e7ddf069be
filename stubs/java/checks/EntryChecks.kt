// Stand-in for Guava's CollectPreconditions.checkEntryNotNull (as shaded into Dagger's generated
// map builders) under the name SwitchingProvider calls: a map entry may not have a null key or value.
package checks

object EntryChecks {
    @JvmStatic
    fun checkEntryNotNull(key: Any?, value: Any?) {
        if (key == null) {
            throw NullPointerException("null key in entry: null=$value")
        }
        if (value == null) {
            throw NullPointerException("null value in entry: $key=null")
        }
    }
}
