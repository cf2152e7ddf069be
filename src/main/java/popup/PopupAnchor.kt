package popup

/** Which side of its anchor view an anchored popup opens on. */
enum class PopupAnchor {
    TOP,
    BOTTOM,
}
