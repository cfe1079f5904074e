package app.api.reaction

import com.SOLVODOR.tile.domain.entity.wall.dorteBex.DorteBexReqBody
import com.SOLVODOR.tile.domain.entity.wall.dorteBex.DorteBexResponse
import com.SOLVODOR.tile.domain.entity.wall.loadWallList.LoadWallListReqBody
import com.SOLVODOR.tile.domain.entity.wall.loadWallList.LoadWallListResponse
import com.SOLVODOR.tile.domain.entity.wall.reaction.ReactionReqBody
import com.SOLVODOR.tile.domain.entity.wall.reaction.ReactionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The wall calls (health wall list, a child's gallery, likes): POST under "Wall/", with the session
 * token in the "app-token" header like the Profile calls.
 */
interface ReactionApi {
    @POST("Wall/LoadWallList")
    suspend fun loadWallList(
        @Header("app-token") token: String?,
        @Body body: LoadWallListReqBody
    ): Response<LoadWallListResponse>

    @POST("Wall/DorteBex")
    suspend fun dorteBex(
        @Header("app-token") token: String?,
        @Body body: DorteBexReqBody
    ): Response<DorteBexResponse>

    @POST("Wall/Reaction")
    suspend fun reaction(
        @Header("app-token") token: String?,
        @Body body: ReactionReqBody
    ): Response<ReactionResponse>
}
