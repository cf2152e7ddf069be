// Stand-in for kotlinx.serialization.Serializable under the name the decompiled Java classes carry:
// a marker only (their serializers are written out beside them).
package annotations

@Target(AnnotationTarget.CLASS)
annotation class Serializable2
