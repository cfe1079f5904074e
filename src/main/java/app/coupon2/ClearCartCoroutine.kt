/*
 * Empties the shared cart in memory (count to 0, package list cleared), then runs a database
 * callable inside a Room transaction.
 */
package app.coupon2

import androidx.room.CoroutinesRoom
import app.cart.ImageFetchCallable
import app.cart3.PackageViewModel
import com.SOLVODOR.tile.data.local.AppDatabase
import com.SOLVODOR.tile.data.local.getDatabase

suspend fun clearCartCoroutine() {
        PackageViewModel.countLiveData.value = 0
        PackageViewModel.packageLiveData.value?.clear()
        val bookPackageDaoHelper = AppDatabase.getDatabase().dao()
        // With inTransaction true, the callable runs as one Room transaction, and the caller
        // suspends until it finishes.
        CoroutinesRoom.execute(bookPackageDaoHelper.database, true, ImageFetchCallable(0, bookPackageDaoHelper))
    }
