package profileitems

/** One image or video of a visual output (mitaza) being edited. */
typealias VisualOutput = app.experience.share.Item
