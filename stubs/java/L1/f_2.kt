// Stand-in for androidx.core.view.accessibility.AccessibilityNodeProviderCompat under its minified
// name L1.f_2: the provider of a view's virtual accessibility nodes (owner answers for them).
package L1

class f_2(@JvmField val owner: Any)
