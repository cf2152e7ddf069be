// One of the app's merged one-argument lambdas (a gallery event): invoke(value) runs its body.
package gallery

typealias GalleryLambda = (Any?) -> Any?
