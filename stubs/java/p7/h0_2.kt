// Stand-in for Tink's OutputPrefixType proto enum under its minified name p7.h0_2: the prefix a key's
// ciphertexts and signatures carry.
package p7

enum class h0_2 {
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
