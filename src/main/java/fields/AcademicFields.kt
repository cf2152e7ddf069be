package fields

/** The interest editing screen's field marker; kind names the R8-merged constructor used. */
class AcademicFields(val kind: Int)
