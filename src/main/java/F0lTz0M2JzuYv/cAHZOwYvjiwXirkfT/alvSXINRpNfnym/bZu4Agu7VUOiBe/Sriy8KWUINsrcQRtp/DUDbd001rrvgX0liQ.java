package F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.alvSXINRpNfnym.bZu4Agu7VUOiBe.Sriy8KWUINsrcQRtp;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.SeksoqjwjKuXKXE4oVXm;
import io.reactivex.Completable;
import io.reactivex.CompletableOnSubscribe;

/** RxJava 2's CompletableCreate under its scrambled name. */
public final class DUDbd001rrvgX0liQ extends SeksoqjwjKuXKXE4oVXm {
    public DUDbd001rrvgX0liQ(CompletableOnSubscribe source) {
        super(Completable.create(source));
    }
}
