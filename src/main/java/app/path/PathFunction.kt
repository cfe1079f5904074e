package app.path

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import java.util.concurrent.Callable

/** Room's withTransaction under the name LogoutCleanup calls: runs [callable] in one transaction of [db]. */
object PathFunction {
    suspend fun <R> withTransaction(db: RoomDatabase, callable: Callable<R>): R = db.withTransaction { callable.call() }
}
