package app.net.api

import app.di.providers.CacheControlWrapper

/** The suggestion requests' builder is the component's cache-control wrapper. */
typealias DataResult = CacheControlWrapper
