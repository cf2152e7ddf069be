package datetime

/** A point in time (kotlinx.datetime's Instant, minified Rg.u_2). */
typealias Instant2 = Rg.u_2
