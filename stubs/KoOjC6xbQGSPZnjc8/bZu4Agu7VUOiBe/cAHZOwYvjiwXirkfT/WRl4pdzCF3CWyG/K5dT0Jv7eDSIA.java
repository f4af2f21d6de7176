/** Stand-in for the User Messaging Platform's ConsentRequestParameters (and its Builder) under their scrambled names. */
package KoOjC6xbQGSPZnjc8.bZu4Agu7VUOiBe.cAHZOwYvjiwXirkfT.WRl4pdzCF3CWyG;

public class K5dT0Jv7eDSIA {
    public K5dT0Jv7eDSIA(SeksoqjwjKuXKXE4oVXm builder) {
    }

    public static class SeksoqjwjKuXKXE4oVXm {
    }
}
