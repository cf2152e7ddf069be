// Stand-in for the Compose runtime's composition tracing (ComposerKt) under an invented name: the
// same object as runtime.ComposeRuntime.
package tracing

typealias ComposeTrace = runtime.ComposeRuntime
