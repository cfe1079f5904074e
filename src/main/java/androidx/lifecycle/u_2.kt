package androidx.lifecycle

/** MutableLiveData under its short name: d reads the value, h sets it. */
open class u_2<T> : MutableLiveData<T> {
    constructor() : super()

    constructor(value: T) : super(value)

    fun d(): T? = value

    fun h(value: T) {
        this.value = value
    }
}
