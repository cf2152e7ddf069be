// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory under its minified name p_2 (h:
// getDefaultViewModelProviderFactory, an extension where it is called).
package androidx.lifecycle

typealias p_2 = HasDefaultViewModelProviderFactory
