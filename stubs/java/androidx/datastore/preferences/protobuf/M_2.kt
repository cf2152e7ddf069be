// Stand-in for a minified helper class that R8 merged into this name: Dagger's
// DoubleCheck.provider(new SwitchingProvider(component, index)) as called by the app's AppComponent;
// m(text, number) joins a text and a number (a string template).
package androidx.datastore.preferences.protobuf

import app.callback.AppComponent
import app.callback.SwitchingProvider
import dagger.internal.DoubleCheck
import providers.ValueProvider

object M_2 {
    @JvmStatic
    fun j(component: AppComponent, index: Int): ValueProvider =
        DoubleCheck.provider(SwitchingProvider<kotlin.Any?>(component, index))

    /** Ends a data class's toString: appends [value] and [tail] and returns the text. */
    @JvmStatic
    fun r(sb: StringBuilder, value: String?, tail: String): String = sb.append(value).append(tail).toString()

    @JvmStatic
    fun m(text: String, number: Long): String = text + number
}
