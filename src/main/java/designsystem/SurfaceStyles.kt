package designsystem

/** Surface styles: plain() has no background or border, from(spec) is spec's look. */
object SurfaceStyles {
    fun plain(): SurfaceStyle = SurfaceStyle(SurfaceSpec())

    fun from(spec: SurfaceSpec): SurfaceStyle = SurfaceStyle(spec)
}
