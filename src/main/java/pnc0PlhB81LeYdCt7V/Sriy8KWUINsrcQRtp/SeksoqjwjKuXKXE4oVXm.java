package pnc0PlhB81LeYdCt7V.Sriy8KWUINsrcQRtp;

/** {@link javax.inject.Provider} under the name the code uses. */
public interface SeksoqjwjKuXKXE4oVXm<T> extends javax.inject.Provider<T> {
}
