// Stand-in for Play Core's AppUpdateOptions under its minified name W6.l_2: a(type) is
// AppUpdateOptions.defaultOptions(appUpdateType) (1 = IMMEDIATE, 0 = FLEXIBLE).
package W6

class l_2 private constructor(@JvmField val appUpdateType: Int, @JvmField val allowAssetPackDeletion: Boolean) {
    companion object {
        @JvmStatic
        fun a(appUpdateType: Int): l_2 = l_2(appUpdateType, false)
    }
}
