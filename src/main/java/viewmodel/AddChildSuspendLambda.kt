package viewmodel

import addchild.AddChildViewModel
import com.SOLVODOR.tile.domain.entity.profile.addChild.AddChildReqBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import checks.Preconditions2

/**
 * The add-child request, launched in the view model's scope by AddChildClickListener: posts
 * loading, then each Result of the request (run on IO) into the view model's liveData.
 */
class AddChildSuspendLambda(
    private val viewModel: AddChildViewModel,
    private val token: String,
    private val body: AddChildReqBody,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Preconditions2.setLoading(viewModel.liveData)
        viewModel.repository.addChild(token, body).flowOn(Dispatchers.IO).collect {
            viewModel.liveData.value = it
        }
    }
}
