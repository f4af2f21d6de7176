package app.di.providers;

/**
 * A component binding, the Provider the factories take. A scoped binding makes its value once, as
 * Dagger's DoubleCheck does; an unscoped one asks its factory each time.
 */
public final class Binding<T> implements javax.inject.Provider<T> {
    private final javax.inject.Provider<T> factory;
    private final boolean scoped;
    private T instance;

    private Binding(javax.inject.Provider<T> factory, boolean scoped) {
        this.factory = factory;
        this.scoped = scoped;
    }

    public static <T> Binding<T> of(javax.inject.Provider<T> factory) {
        return new Binding<>(factory, false);
    }

    public static <T> Binding<T> scoped(javax.inject.Provider<T> factory) {
        return new Binding<>(factory, true);
    }

    public static <T> Binding<T> instance(T value) {
        return new Binding<>(() -> value, false);
    }

    @Override
    public synchronized T get() {
        if (!scoped) {
            return factory.get();
        }
        if (instance == null) {
            instance = factory.get();
        }
        return instance;
    }
}
