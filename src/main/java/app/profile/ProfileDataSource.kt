package app.profile

import app.profile.data.UserRemoteSource
import com.SOLVODOR.tile.domain.entity.profile.loadUser.LoadUserReqBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds the Profile/LoadUser source for LoadUserDataViewModel; loadUser is a cold flow that sends the
 * request once per collection and emits its Result.
 */
class ProfileDataSource(@JvmField val userRemote: UserRemoteSource) {
    fun loadUser(token: String, body: LoadUserReqBody): Flow<Any?> =
        flow { loadUserAndResume(this, this@ProfileDataSource, token, body) }
}
