package app.download.di

import io.reactivex.Completable

/**
 * hasHost checks one name; hasHosts reports whether any host exists.
 */
interface HostStore {
    fun observeHosts(hosts: List<Host>): Completable

    fun hasHost(name: String): Boolean

    fun hasHosts(): Boolean

    fun observeAll(): Completable
}
