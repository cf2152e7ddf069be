// Stand-in for one of Hilt's entry-point interfaces of the singleton component under the name the
// app's AppComponent implements (a marker here: nothing in the build calls through it).
package entrypoints

interface ComponentAccess
