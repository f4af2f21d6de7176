package common.reactive.schedulers.holder;

import common.reactive.ExecutorRunner;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** RxAndroid's main-thread scheduler holder under the name the code uses. */
public final class SchedulerHolder {
    public static final ExecutorRunner DEFAULT = new StringDecryptor.executor.ExecutorRunner(AndroidSchedulers.mainThread());
}
