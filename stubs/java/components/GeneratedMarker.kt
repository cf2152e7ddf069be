// Stand-in for Hilt's GeneratedComponent marker interface under the name the app's components
// implement.
package components

interface GeneratedMarker
