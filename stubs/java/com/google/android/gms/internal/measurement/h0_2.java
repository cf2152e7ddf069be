// Stand-in for the measurement SDK's client (zzdf) under its minified name h0_2 (Java, so Kotlin
// callers see platform types): a is the log tag, e the registered listeners (listener to proxy),
// h the measurement service once bound, e(task) queues a task for the SDK's worker thread.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class h0_2 {
    public interface Service {
        void registerOnMeasurementEventListener(f0_2 listener) throws RemoteException;
    }

    public final String a;
    public final List<Pair<Object, f0_2>> e = new ArrayList<>();
    public Service h;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public h0_2(String tag) {
        a = tag;
    }

    public void e(Runnable task) {
        worker.execute(task);
    }
}
