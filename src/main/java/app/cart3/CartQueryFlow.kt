/*
 * Observes cart_tbl: CoroutinesRoom.createFlow reruns CartQueryCallable outside a transaction
 * whenever the table is invalidated, and it passes each result to UpdatePackagesObserver. collect
 * keeps suspending until the calling coroutine is cancelled.
 */
package app.cart3

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.cart.CartQueryCallable
import com.SOLVODOR.tile.data.local.AppDatabase
import com.SOLVODOR.tile.data.local.getDatabase

internal class CartQueryFlow {
    suspend operator fun invoke() {
        val dao = AppDatabase.getDatabase().dao()
        val temp = RoomSQLiteQuery.acquire(
            "Select * from cart_tbl",
            0
        )
        val db = dao::class.run tmp1@{
            val db = dao.database
            db
        }
        CoroutinesRoom.createFlow(
            db,
            false,
            arrayOf("cart_tbl"),
            CartQueryCallable(
                dao,
                temp,
                0
            )
        ).collect(UpdatePackagesObserver())
    }
}
