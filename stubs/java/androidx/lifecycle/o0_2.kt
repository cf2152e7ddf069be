// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its minified name o0_2.
package androidx.lifecycle

typealias o0_2 = ViewModelProvider.Factory
