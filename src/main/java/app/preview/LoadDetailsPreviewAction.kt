package app.preview

import app.collect.SuspendResumer
import com.SOLVODOR.tile.domain.entity.profile.loadDetailsPreview.LoadDetailsPreviewReqBody

internal class LoadDetailsPreviewAction(
    private val source: RemoteRepositoryWrapper,
    private val key: String,
    private val requestBody: LoadDetailsPreviewReqBody
) {
    /**
     * The repository's result goes to the collector once per call, unchanged and without retry.
     */
    suspend operator fun invoke(collector: SuspendResumer<LoadDetailsPreviewNotice>) {
        collector.resume(source.remoteRepository.loadDetailsPreview(key, requestBody))
    }
}
