package F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT;

/** RxJava 2's FlowableTransformer under its scrambled name. */
public interface CvnytewMiPvbv1NY8Jp<Upstream, Downstream> {
    org.reactivestreams.Publisher<Downstream> AOLbqTSRPHuAlL(gNGCqS19pJRYYeoVY7<Upstream> upstream);
}
