package addchild

import app.childprofile.AddChildRepository
import com.SOLVODOR.tile.domain.entity.profile.addChild.AddChildReqBody
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds the AddChildRepository for the add-child view model; addChild runs the request as a flow
 * of its one Result (the flow block is addChild in AddChildContinuation.kt).
 */
class AddChildHolder(val addChildRepository: AddChildRepository) {
    fun addChild(token: String, body: AddChildReqBody): Flow<Any> =
        flow { this@AddChildHolder.addChild(this, token, body) }
}
