package interest

/** The fragment component as the interest editing screen's injector (Hilt's generated injector interface). */
interface EditInterestInjector
