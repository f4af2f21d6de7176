package app.download.di

import F0lTz0M2JzuYv.cAHZOwYvjiwXirkfT.SeksoqjwjKuXKXE4oVXm

/**
 * hasHost checks one name; hasHosts reports whether any host exists.
 */
interface HostStore {
    fun observeHosts(hosts: List<Host>): SeksoqjwjKuXKXE4oVXm

    fun hasHost(name: String): Boolean

    fun hasHosts(): Boolean

    fun observeAll(): SeksoqjwjKuXKXE4oVXm
}
