package json

import com.google.gson.Gson

/** The app's JSON helper over Gson; fromJson takes the class first. */
class GsonHelper {
    private val gson = Gson()

    fun <T> fromJson(type: Class<T>, json: String?): T = gson.fromJson(json, type)

    fun toJson(value: Any?): String = gson.toJson(value)
}
