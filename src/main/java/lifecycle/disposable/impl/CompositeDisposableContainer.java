package lifecycle.disposable.impl;

/** A service object the component provides; the code shows no members of it. */
public final class CompositeDisposableContainer {
}
