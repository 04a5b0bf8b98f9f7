// Stand-in for RxLife (com.rxjava.rxlife), not served: the members this app calls.
package com.rxjava.rxlife;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.ObservableConverter;

/**
 * For Observable.as(...): the subscription is disposed when the owner reaches the event
 * (ON_DESTROY unless given).
 */
public class RxLife {

    public static <T> ObservableConverter<T, ObservableLife<T>> as(LifecycleOwner owner) {
        return as(owner, Lifecycle.Event.ON_DESTROY);
    }

    public static <T> ObservableConverter<T, ObservableLife<T>> as(LifecycleOwner owner, Lifecycle.Event event) {
        return upstream -> new ObservableLife<>(upstream, owner, event);
    }
}
