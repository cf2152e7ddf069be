package app.image

/** The project screen's binding, as the header-image click reads its image. */
typealias ViewHolderHolder = bindings.ScreenBinding
