// Stand-in for Firebase's com.google.firebase.components.ComponentContainer under its minified name
// F4.C0_2: the same interface as lookup.ComponentLookup.
package F4

typealias C0_2 = lookup.ComponentLookup
