package lib.reactive;

import io.reactivex.Flowable;

/** RxJava 2's Flowable under another name. */
public abstract class Source<T> extends Flowable<T> {
}
