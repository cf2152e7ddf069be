package Vb

/**
 * The image model the visual output editor's rows are bound with.
 */
typealias MitaZaImageBinding = mitaza.MitaZaImage
