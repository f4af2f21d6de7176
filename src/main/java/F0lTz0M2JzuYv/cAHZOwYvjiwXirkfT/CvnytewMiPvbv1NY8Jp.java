package F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT;

/** RxJava 2's FlowableTransformer under its scrambled name. */
public interface CvnytewMiPvbv1NY8Jp<Upstream, Downstream> {
    PR9dJ5uq6prHRFbV4I.gIB4rLePNDWBQVrVzVi.SeksoqjwjKuXKXE4oVXm<Downstream> AOLbqTSRPHuAlL(gNGCqS19pJRYYeoVY7<Upstream> upstream);
}
