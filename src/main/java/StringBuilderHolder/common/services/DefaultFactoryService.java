package StringBuilderHolder.common.services;

/** A service object the component provides; the code shows no members of it. */
public final class DefaultFactoryService {
}
