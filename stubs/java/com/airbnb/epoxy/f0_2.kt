// Stand-in for Epoxy's EpoxyVisibilityTracker under its minified name f0_2: served by Epoxy itself.
package com.airbnb.epoxy

typealias f0_2 = EpoxyVisibilityTracker
