/*
 * Loads a user through the view model's data source and collects the result flow into a
 * PackagesCollector, all between Tracer.begin and Tracer.end.
 */
package userprofile

import app.auth.password.PackagesCollector
import checks.Preconditions2
import com.SOLVODOR.tile.domain.entity.profile.loadUser.LoadUserReqBody
import tracing.Tracer

internal suspend fun loadUser(screen: LoadUserDataViewModel, param: String, body: LoadUserReqBody) {
    val screen2 = screen
    Preconditions2.checkNotNull(screen2.liveData)
    Tracer.begin()
    try {
        val dataSource = screen2.loadUserDataSource
        val task2 = dataSource.loadUser(param, body)
        task2.collect(PackagesCollector(screen2, 26))
    } finally {
        Tracer.end()
    }
}
