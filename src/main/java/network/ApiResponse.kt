package network

/** The reply of a Retrofit call: the callers' name for retrofit2.Response. */
typealias ApiResponse<T> = retrofit2.Response<T>
