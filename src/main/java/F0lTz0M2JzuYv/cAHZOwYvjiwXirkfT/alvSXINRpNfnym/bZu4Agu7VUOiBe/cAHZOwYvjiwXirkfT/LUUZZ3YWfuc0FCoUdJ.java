package F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.alvSXINRpNfnym.bZu4Agu7VUOiBe.cAHZOwYvjiwXirkfT;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.oCEMGjdkvdDgNtrUzy;
import io.reactivex.Flowable;
import java.util.List;

/** RxJava 2's FlowableToListSingle under its scrambled name: the source's items collected into one list. */
public final class LUUZZ3YWfuc0FCoUdJ<T> extends oCEMGjdkvdDgNtrUzy<List<T>> {
    public LUUZZ3YWfuc0FCoUdJ(Flowable<T> source) {
        super(source.toList());
    }
}
