package JhtwjEqhQuhuC2SMT.baYqHIsmJFDG2Wz;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** Kotlin's EmptyList under its scrambled name: the one empty, read-only list. */
public final class EfRhEhl6oNk3Jt7EIc0U8 extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final EfRhEhl6oNk3Jt7EIc0U8 RxeETLSnxxRKJ = new EfRhEhl6oNk3Jt7EIc0U8();

    private EfRhEhl6oNk3Jt7EIc0U8() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
