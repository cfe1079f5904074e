package app.api.adapter

import api.profile.ProfileApi
import retrofit2.Response

/**
 * An API call of one argument chosen by id, as a suspend function (the one-argument sibling of
 * RequestRouteAdapter): 5 is ProfileApi.loadChildTypes(token).
 */
class LoginSuspendFunction(val id: Int, private val service: Any) {
    suspend operator fun invoke(arg: Any?): Response<*> = when (id) {
        5 -> (service as ProfileApi).loadChildTypes(arg as String?)
        else -> throw IllegalArgumentException("No API call with id $id")
    }
}
