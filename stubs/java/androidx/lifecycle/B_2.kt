// Stand-in for androidx.lifecycle.LifecycleOwner under its minified name B_2.
package androidx.lifecycle

interface B_2 : LifecycleOwner
