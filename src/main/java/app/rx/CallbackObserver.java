package app.rx;

import io.reactivex.observers.DisposableObserver;

/** An RxJava 2 observer of an API answer; subclasses take the answer, the end and the error. */
public abstract class CallbackObserver extends DisposableObserver<Object> {
}
