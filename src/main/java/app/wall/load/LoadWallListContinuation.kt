/*
 * Runs the remote loadWallList call with the given token and request, and emits its single Result
 * into the supplied flow collector.
 */
package app.wall.load

import com.SOLVODOR.tile.domain.entity.wall.loadWallList.LoadWallListReqBody
import kotlinx.coroutines.flow.FlowCollector
import app.network.Result

suspend fun WallListRepository.loadWallListContinuation(
    collector: FlowCollector<Result>,
    token: String,
    wall: LoadWallListReqBody,
) {
    collector.emit(remoteSource.loadWallList(token, wall))
}
