package d3

/** View binding's lookup of a required child view, as the company home widgets import it. */
typealias ViewFinder = views.ViewFinder
