// Stand-in for Firebase A/B Testing's component registrar (Firebase is not served): a(container)
// makes the A/B testing component, here the experiments by origin, of which this build runs none.
package com.google.firebase.abt.component

object AbtRegistrar {
    @JvmStatic
    fun a(container: F4.C0_2): Map<String, Any> = emptyMap()
}
