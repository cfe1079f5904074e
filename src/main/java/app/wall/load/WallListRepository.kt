package app.wall.load

import app.network.Result
import com.SOLVODOR.tile.domain.entity.wall.loadWallList.LoadWallListReqBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import wall.WallListApi

/** The health wall's posts: one page of Wall/LoadWallList from [remoteSource] per call. */
class WallListRepository(val remoteSource: WallListApi) {
    fun loadWallList(token: String, reqBody: LoadWallListReqBody): Flow<Result> =
        flow { loadWallListContinuation(this, token, reqBody) }
}
