/*
 * Stand-in for the RxLife library: toMain(owner) observes on the main thread and disposes the
 * subscription when the owner is destroyed.
 */
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableConverter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class RxLife {

    private RxLife() {
    }

    public static <T> ObservableConverter<T, Observable<T>> toMain(LifecycleOwner owner) {
        return upstream -> new Observable<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                upstream.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LifeObserver<>(owner.getLifecycle(), observer));
            }
        };
    }

    /** Passes events on until disposed, by the downstream or by the lifecycle reaching ON_DESTROY. */
    private static final class LifeObserver<T> implements Observer<T>, Disposable, LifecycleEventObserver {
        private final Lifecycle lifecycle;
        private final Observer<? super T> downstream;
        private Disposable upstream;
        private volatile boolean disposed;

        LifeObserver(Lifecycle lifecycle, Observer<? super T> downstream) {
            this.lifecycle = lifecycle;
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            downstream.onSubscribe(this);
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                dispose();
            } else if (!isDisposed()) {
                lifecycle.addObserver(this);
            }
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dispose();
            }
        }

        @Override
        public void onNext(T t) {
            if (!isDisposed()) {
                downstream.onNext(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (!isDisposed()) {
                lifecycle.removeObserver(this);
                downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!isDisposed()) {
                lifecycle.removeObserver(this);
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            upstream.dispose();
            lifecycle.removeObserver(this);
        }

        @Override
        public boolean isDisposed() {
            // Not the upstream's state: observeOn marks itself disposed before it hands on a terminal event.
            return disposed;
        }
    }
}
