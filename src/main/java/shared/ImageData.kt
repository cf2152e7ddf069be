package shared

/** An image a screen's flow carries; LoadedMapper pairs it with a flag into app.feature.ImageFields. */
class ImageData
