package StringDecryptor.loading;

/** RxJava's {@code SingleOnSubscribe} under the name the code uses. */
public interface LoadTask {
    void load(LoadCallback callback) throws Exception;
}
