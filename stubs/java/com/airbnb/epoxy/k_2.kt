// Stand-in for Epoxy's EpoxyRecyclerView under its minified name com.airbnb.epoxy.k_2.
package com.airbnb.epoxy

typealias k_2 = EpoxyRecyclerView
