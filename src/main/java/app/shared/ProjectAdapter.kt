package app.shared

/** The Adapter of the Project table: its kind and hiringTypeAndLabels columns' adapters. */
class ProjectAdapter(@JvmField val kindAdapter: Any, @JvmField val listAdapter: Any)
