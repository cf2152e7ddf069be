// Stand-in for Hilt's GeneratedComponent marker interface under the name the app's components
// implement: it is Hilt's own, so Hilt's entry points accept the app's components.
package components

import dagger.hilt.internal.GeneratedComponent

interface GeneratedMarker : GeneratedComponent
