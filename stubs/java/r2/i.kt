// Stand-in for androidx.navigation.NavArgs under its minified name r2.i: an interface (Java code
// implements it) extending the served one.
package r2

interface i : androidx.navigation.NavArgs
