package app.network

/**
 * What one request gave the view model: the server's reply, an error code (an HTTP status, -1 when
 * offline, -2 on an I/O error), no network, or still loading. ResponseHandler renders each.
 */
sealed class Result

data class SuccessResult<T>(@JvmField val data: T) : Result()

data class ErrorResult(val exceptionCode: Int) : Result()

class NoNetworkResult : Result()

class LoadingResult : Result()
