// Stand-in for Compose's MutableState under the minified name T.W_2.
package T

import androidx.compose.runtime.MutableState

interface W_2<T> : MutableState<T>
