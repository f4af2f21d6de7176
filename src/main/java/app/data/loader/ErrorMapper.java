package app.data.loader;

import java.io.IOException;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** Turns an I/O error of a load into a {@link Result.Failure}; any other error is passed on. */
public final class ErrorMapper<T> implements Function<Throwable, SingleSource<T>> {
    @Override
    @SuppressWarnings("unchecked")
    public SingleSource<T> apply(Throwable error) {
        return error instanceof IOException ? (SingleSource<T>) Single.just(new Result.Failure((IOException) error)) : Single.error(error);
    }
}
