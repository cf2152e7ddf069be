// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat under its minified name
// L1.e_2: wraps the platform node info.
package L1

import android.view.accessibility.AccessibilityNodeInfo

class e_2(@JvmField val info: AccessibilityNodeInfo)
