// Stand-in for androidx.lifecycle's LiveDataReactiveStreams publisher subscription under its minified
// name K_2: the live data t, observed for the owner s, hands its values to the subscriber r_3 as far as
// requested (w); u is cancelled, v observing, x the latest value not yet requested. b(value) is
// onChanged.
package androidx.lifecycle

import org.reactivestreams.Subscriber

class K_2(@JvmField val r_3: Subscriber<Any?>, @JvmField val s: LifecycleOwner, @JvmField val t: h0_2<Any?>) : Observer<Any?> {
    @JvmField var u = false
    @JvmField var v = false
    @JvmField var w = 0L
    @JvmField var x: Any? = null

    fun b(value: Any?) {
        if (u) return
        if (w > 0) {
            x = null
            r_3.onNext(value)
            if (w != Long.MAX_VALUE) w--
        } else {
            x = value
        }
    }

    override fun onChanged(value: Any?) = b(value)
}
