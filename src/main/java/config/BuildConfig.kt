/*
 * Exposes the app flavor from AppFlavors.current as a static field.
 */
package config

import flavor.AppFlavors

object BuildConfig {
    @JvmField
    val flavor: AppFlavor = AppFlavors.current
}
