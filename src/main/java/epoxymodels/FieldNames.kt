package epoxymodels

/** The holder of a member of the project's team. */
class FieldNames : ItemHolder()
