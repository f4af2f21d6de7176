package StringDecryptor.loading;

import io.reactivex.SingleEmitter;

/** RxJava's {@link SingleEmitter} under the name the code uses. */
public interface LoadCallback extends SingleEmitter<Object> {
}
