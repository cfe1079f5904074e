/*
 * Sends a parent update through the view model's data source and collects the returned flow into a
 * PackagesCollector, bracketed by Tracer calls.
 */
package userprofile

import app.auth.password.PackagesCollector
import checks.Preconditions2
import com.SOLVODOR.tile.domain.entity.profile.updateParent.UpdateParentReqBody
import tracing.Tracer

internal suspend fun updateParent(screen: UpdateParentDataViewModel,
                                  param: String,
                                  body: UpdateParentReqBody) {
    val screen2 = screen
    // The liveData check comes before Tracer.begin, so it runs outside the traced span.
    Preconditions2.checkNotNull(screen2.liveData)
    Tracer.begin()
    try {
        val dataSource = screen2.updateParentDataSource
        val task2 = dataSource.updateParent(param, body)
        task2.collect(PackagesCollector(screen2, 27))
    } finally {
        Tracer.end()
    }
}
