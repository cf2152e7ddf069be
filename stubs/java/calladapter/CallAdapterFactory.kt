// Stand-in for retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory under the name the app's DI
// builds, handing on to the served factory: kind 0 runs calls synchronously on the subscribing
// thread, kind 1 asynchronously on OkHttp's dispatcher.
package calladapter

import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

class CallAdapterFactory(@JvmField val kind: Int) : CallAdapter.Factory() {
    private val delegate: RxJava3CallAdapterFactory = when (kind) {
        0 -> RxJava3CallAdapterFactory.createSynchronous()
        1 -> RxJava3CallAdapterFactory.create()
        else -> throw IllegalStateException("Unknown call adapter kind $kind")
    }

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
        delegate.get(returnType, annotations, retrofit)
}
