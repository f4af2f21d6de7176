/*
 * Builds a BridgeTriple on demand from an ImageCache provider and two ExecutorRunner providers;
 * each get() asks all three providers again and returns a new instance.
 */
package app.webview;

import app.cache.image.ImageCache;
import StringDecryptor.core.ExecutorRunner;
import javax.inject.Provider;

public final class BridgeTripleSupplier implements Provider {
    public final Provider<ImageCache> imageCacheProvider;
    public final Provider<ExecutorRunner> executorProvider;
    public final Provider<ExecutorRunner> backgroundExecutorProvider;

    /**
     * Both executor providers have the same type, so the compiler cannot catch them being passed
     * in swapped order.
     */
    public BridgeTripleSupplier(Provider<ImageCache> imageCacheProvider, Provider<ExecutorRunner> executorProvider, Provider<ExecutorRunner> backgroundExecutorProvider) {
        this.imageCacheProvider = imageCacheProvider;
        this.executorProvider = executorProvider;
        this.backgroundExecutorProvider = backgroundExecutorProvider;
    }

    @Override
    public Object get() {
        return new BridgeTriple(imageCacheProvider.get(), executorProvider.get(), backgroundExecutorProvider.get());
    }
}
