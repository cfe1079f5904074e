package app.wall

import checks.Preconditions2
import com.SOLVODOR.tile.domain.entity.wall.loadWallList.LoadWallListReqBody
import kotlinx.coroutines.CoroutineScope
import tracing.Tracer

/** Loads the wall list and hands every emitted result to a [WallFlowCollector] of this view model. */
internal fun BrareVanItemViewModel.loadWallList(
    wallKey: String,
    reqBody: LoadWallListReqBody
): suspend CoroutineScope.() -> Unit = {/** coroutine block start*/
    Preconditions2.check(newWallListLoading)
    Tracer.begin()
    try {
        repository.loadWallList(wallKey, reqBody)
            .collect(WallFlowCollector(this@loadWallList, 0))
    } finally {
        // Ending the trace in finally keeps begin and end paired even when collection throws or
        // the coroutine is cancelled.
        Tracer.end()
    }
}/** coroutine block end*/
