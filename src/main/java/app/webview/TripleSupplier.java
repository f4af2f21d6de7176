/*
 * Builds a Triple on demand from an AppStrings provider and two ExecutorRunner providers; every
 * get() queries each provider again and returns a new instance.
 */
package app.webview;

import app.file.AppStrings;
import StringDecryptor.core.ExecutorRunner;
import javax.inject.Provider;

public final class TripleSupplier implements Provider {
    public final Provider<AppStrings> appStringsProvider;
    public final Provider<ExecutorRunner> executorProvider;
    public final Provider<ExecutorRunner> backgroundExecutorProvider;

    /**
     * Argument order matters because both executor providers have the same type and could be
     * swapped unnoticed.
     */
    public TripleSupplier(Provider<AppStrings> appStringsProvider, Provider<ExecutorRunner> executorProvider, Provider<ExecutorRunner> backgroundExecutorProvider) {
        this.appStringsProvider = appStringsProvider;
        this.executorProvider = executorProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
    }

    @Override
    public Object get() {
        return new Triple(appStringsProvider.get(), executorProvider.get(), backgroundExecutorProvider.get());
    }
}
