/*
 * Outcome of a load: either Host items or the caught exception.
 */
package app.data.loader

import app.download.di.Host

public sealed class Result {
    public data class Success(val items: List<Host>) : Result()

    public data class Failure(val error: Exception) : Result()

}
