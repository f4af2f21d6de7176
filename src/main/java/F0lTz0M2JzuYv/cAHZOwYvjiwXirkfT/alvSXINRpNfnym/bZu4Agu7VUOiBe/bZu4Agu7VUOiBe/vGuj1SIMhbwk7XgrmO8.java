package F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.alvSXINRpNfnym.bZu4Agu7VUOiBe.bZu4Agu7VUOiBe;

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.oCEMGjdkvdDgNtrUzy;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import java.util.List;

/** RxJava 2's ObservableToListSingle under its scrambled name: the source's items collected into one list. */
public final class vGuj1SIMhbwk7XgrmO8<T> extends oCEMGjdkvdDgNtrUzy<List<T>> {
    public vGuj1SIMhbwk7XgrmO8(ObservableSource<T> source, int capacityHint) {
        super(Observable.wrap(source).toList(capacityHint));
    }
}
