// Stand-in for Google's datatransport Priority under its minified name i5.d_2.
package i5

enum class d_2 { DEFAULT, VERY_LOW, HIGHEST }
