// Stand-in for kotlinx.coroutines.CoroutineScope under the minified name Jg.c_2.
package Jg

import kotlinx.coroutines.CoroutineScope

interface c_2 : CoroutineScope
