// Stand-in for a Hilt entry point of the activity component under the name the app uses: the
// account holder of the activity.
package entrypoints

import composite.ActivityAccountHolder

interface ActivityAccess {
    fun accountHolder(): ActivityAccountHolder
}
