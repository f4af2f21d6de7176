/*
 * Turns a LoadTask into a Single. At each subscription, RxJava's create calls the task with an
 * Emitter that wraps that subscription's emitter, so the task reports through the LoadCallback
 * interface.
 */
package StringDecryptor.loading.core.internal.loaders;

import StringDecryptor.loading.Deferred;
import StringDecryptor.loading.LoadCallback;
import StringDecryptor.loading.LoadTask;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

/** RxJava's {@code Single.create} under the name the code uses: runs the task with an {@link Emitter}. */
public class Loader<T> extends Deferred<T> {
    public Loader(LoadTask task) {
        // The task runs once per subscriber. An exception it throws reaches that subscriber as an
        // error through Single.create.
        super(Single.create(emitter -> task.load(new Emitter(emitter))));
    }

    /** The emitter a task receives: hands each call on to RxJava's. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class Emitter implements LoadCallback {
        public final SingleEmitter emitter;

        public Emitter(SingleEmitter emitter) {
            this.emitter = emitter;
        }

        // An alias of onSuccess: both deliver the one value to the wrapped emitter.
        public void onResult(Object value) {
            emitter.onSuccess(value);
        }

        @Override
        public void onSuccess(Object value) {
            emitter.onSuccess(value);
        }

        @Override
        public void onError(Throwable error) {
            emitter.onError(error);
        }

        @Override
        public void setDisposable(Disposable disposable) {
            emitter.setDisposable(disposable);
        }

        @Override
        public void setCancellable(Cancellable cancellable) {
            emitter.setCancellable(cancellable);
        }

        @Override
        public boolean isDisposed() {
            return emitter.isDisposed();
        }

        @Override
        public boolean tryOnError(Throwable error) {
            // Unlike onError, this returns false rather than sending the error to RxJava's global
            // handler when the subscriber is already gone.
            return emitter.tryOnError(error);
        }
    }
}
