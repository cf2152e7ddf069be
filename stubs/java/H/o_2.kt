// Stand-in for androidx.compose.foundation's text layout cache entry under its minified name H.o_2.
package H

class o_2
