package app.profile

import com.SOLVODOR.tile.domain.entity.profile.loadUser.LoadUserReqBody
import kotlinx.coroutines.flow.FlowCollector

// Loads the user through the remote source and passes the result on to the collector.
internal suspend fun loadUserAndResume(
    collector: FlowCollector<Any?>,
    repository: ProfileDataSource,
    userId: String,
    requestBody: LoadUserReqBody,
) {
    // If loadUser throws, the collector is skipped and the exception reaches the caller.
    val call = repository.userRemote.loadUser(userId, requestBody)
    collector.emit(call)
}
