// Stand-in for com.google.android.gms.common.api.internal.RemoteCall under its minified name G5.j_2:
// k(client, completion) sends the call through the connected client and completes the task source
// when the service answers.
package G5

import android.os.RemoteException

interface j_2<A, R> {
    @Throws(RemoteException::class)
    fun k(client: A, completion: l6.h_2<R>)
}
