package app.profile

import com.SOLVODOR.tile.domain.entity.profile.loadUser.LoadUserReqBody
import app.collect.c_2

// Loads the user through the remote source and passes the result on to the collector.
internal suspend fun loadUserAndResume(
    collector: c_2,
    repository: ChildesRepository,
    userId: String,
    requestBody: LoadUserReqBody,
) {
    // If loadUser throws, the collector is skipped and the exception reaches the caller.
    val call = repository.userRemote.loadUser(userId, requestBody)
    collector.a(call)
}
