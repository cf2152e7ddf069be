/*
 * Apply action holding a comment and an exposed flag, printed as "Apply(comment=..., exposed=...)"
 * rather than under its class name.
 */
package app.apply

public data class ApplyState(
    val comment: String,
    val exposed: Boolean,
) : ApplyAction() {
    override fun toString(): String = "Apply(comment=$comment, exposed=$exposed)"
}
