package PR9dJ5uq6prHRFbV4I.gIB4rLePNDWBQVrVzVi;

import org.reactivestreams.Publisher;

/** The Reactive Streams Publisher under its scrambled name. */
public interface SeksoqjwjKuXKXE4oVXm<T> extends Publisher<T> {
}
