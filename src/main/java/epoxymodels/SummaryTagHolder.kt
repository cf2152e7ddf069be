package epoxymodels

/** The holder of a summary tag. */
class SummaryTagHolder : ItemHolder()
