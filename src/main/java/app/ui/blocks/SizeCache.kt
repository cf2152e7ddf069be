package app.ui.blocks

/** The sizes of images already loaded, by key: the same cache as the visual outputs'. */
typealias SizeCache = Fb.SizeCache
