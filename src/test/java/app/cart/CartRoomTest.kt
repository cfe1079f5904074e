package app.cart

import android.app.Application
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import com.SOLVODOR.tile.data.local.AppDatabase
import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The cart's rows through AppDatabase's CartDao and the callables the cart actions run. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartRoomTest {
    private lateinit var db: AppDatabase
    private lateinit var dao: CartDao

    @Before
    fun openDatabase() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        dao = db.dao()
    }

    @After
    fun closeDatabase() = db.close()

    private fun row(id: Int) = LoadPackagesResult(
        id = id, encId = "enc$id", title = "Plan $id", description = "d", details = "x", planUnitFee = 125000,
        zaribPlan = 4, planType = 1, maxDaysLength = 30, vat = 9.0, itemMainId = "$id-###-c7", number = 1,
        encChildId = "c7", childName = "Sara"
    )

    // As LoadPackagesUpdateAction adds a new row (kind 1) or deletes the last unit (kind 0).
    private fun write(kind: Int, arg: Any) = runBlocking { db.withTransaction { BackgroundCallable(kind, dao, arg).call() } }

    private fun storedRows() =
        CartQueryCallable(dao, RoomSQLiteQuery.acquire("Select * from cart_tbl", 0), 0).call() as List<*>

    @Test
    fun cartRowSurvivesRoomWriteAndRead() {
        write(1, row(12))
        dao.updateQuantity(2, "12-###-c7")

        val stored = dao.getPackageByItemId("12-###-c7")
        assertEquals(row(12).copy(number = 2), stored)
        assertEquals(listOf(stored), storedRows())
        assertTrue(runBlocking { dao.isExist("12-###-c7") } as Boolean)
    }

    @Test
    fun removingARowAndClearingTheCartCommit() {
        write(1, row(12))
        write(1, row(13))

        write(0, "12-###-c7")
        assertFalse(runBlocking { dao.isExist("12-###-c7") } as Boolean)
        assertEquals(1, storedRows().size)

        // As ClearCartCoroutine empties the cart after a payment.
        runBlocking { CoroutinesRoom.execute(db, true, ImageFetchCallable(0, dao)) }
        assertEquals(0, storedRows().size)
    }
}
