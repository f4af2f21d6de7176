/*
 * Host store contract: insert and clear return Completables, while both lookups answer
 * synchronously.
 */
package app.download.di

import io.reactivex.Completable

interface HostStore {
    fun insertHosts(hosts: List<Host>): Completable

    fun hasHost(name: String): Boolean

    fun hasHosts(): Boolean

    fun clearAll(): Completable
}
