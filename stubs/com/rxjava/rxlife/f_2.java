/*
 * Stand-in for the lifecycle-bound request of the HTTP client, which is not served here: runs the
 * request off the main thread and hands its result to the observer on the main thread, unless the
 * screen that owns it has been destroyed by then.
 */
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class f_2<T> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Callable<T> request;
    private LifecycleOwner owner;

    public f_2(Callable<T> request) {
        this.request = request;
    }

    /** Binds the delivery to the scope's screen. */
    public f_2<T> g(h_2 scope) {
        owner = scope.owner;
        return this;
    }

    /**
     * Sends the request; onNext(result) then onComplete(), or onError(error), follow on the main
     * thread.
     */
    public void c(DisposableObserver<T> observer) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                T result = request.call();
                main.post(() -> {
                    if (alive()) {
                        observer.onNext(result);
                        observer.onComplete();
                    }
                });
            } catch (Throwable error) {
                main.post(() -> {
                    if (alive()) {
                        observer.onError(error);
                    }
                });
            }
        });
    }

    private boolean alive() {
        return owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }
}
