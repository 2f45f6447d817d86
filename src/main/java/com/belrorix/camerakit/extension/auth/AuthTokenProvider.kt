package com.belrorix.camerakit.extension.auth

import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

/**
 * Provides the token that authorizes the camera kit's requests; closing the returned Closeable
 * cancels the lookup.
 */
interface AuthTokenProvider {

    fun get(callback: Consumer<Result>): Closeable

    sealed class Result {

        data class Success(val authToken: String) : Result()

        data class Failure(val cause: Throwable?) : Result()
    }
}
