// Stand-in for retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory under the name the app's DI
// builds, handing on to the served factory: kind 0 runs calls synchronously on the subscribing
// thread, kind 1 asynchronously on OkHttp's dispatcher. A service method returning Nf.c_2 (the
// app's Completable under its minified name) gets the served Completable, as a c_2.
package calladapter

import io.reactivex.rxjava3.core.Completable
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

class CallAdapterFactory(@JvmField val kind: Int) : CallAdapter.Factory() {
    private val delegate: RxJava3CallAdapterFactory = when (kind) {
        0 -> RxJava3CallAdapterFactory.createSynchronous()
        1 -> RxJava3CallAdapterFactory.create()
        else -> throw IllegalStateException("Unknown call adapter kind $kind")
    }

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Nf.c_2::class.java) {
            return delegate.get(returnType, annotations, retrofit)
        }
        @Suppress("UNCHECKED_CAST")
        val completable = delegate.get(Completable::class.java, annotations, retrofit) as CallAdapter<Any, Completable>
        return object : CallAdapter<Any, Nf.c_2> {
            override fun responseType(): Type = completable.responseType()

            override fun adapt(call: Call<Any>): Nf.c_2 = Nf.c_2(3, completable.adapt(call).toSingleDefault(Unit))
        }
    }
}
