// Stand-in for Ktor's ContentTypeMatcher under its minified name nf.i: b(contentType) tells whether
// a content type is one the matcher accepts.
package nf

interface i {
    fun b(contentType: h_2): Boolean
}
