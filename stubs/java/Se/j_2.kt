// Stand-in for Hilt's ViewComponentManager.FragmentContextWrapper under its minified name Se.j_2:
// the same class as P9.n_2.
package Se

typealias j_2 = P9.n_2
