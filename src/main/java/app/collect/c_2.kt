package app.collect

/** A receiver of one value at a time (a flow collector's emit, under the name a). */
fun interface c_2 {
    suspend fun a(value: Any?)
}
