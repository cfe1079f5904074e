/*
 * Applies one plus or minus step to a package's cart row and keeps countLiveData in step. For an
 * absent row, an increase inserts it with number 1 and a decrease does nothing. For an existing
 * row, an increase adds one. A decrease either deletes the row or stores number minus one.
 */
package app.cart3

import app.cart3.PackageViewModel.Companion.countLiveData
import androidx.room.withTransaction
import app.cart.BackgroundCallable
import com.SOLVODOR.tile.data.local.AppDatabase
import com.SOLVODOR.tile.data.local.getDatabase
import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesResult

internal class LoadPackagesUpdateAction(
    private val result: LoadPackagesResult,
    private val increase: Boolean,
    private val onChanged: () -> Unit
) {
    suspend fun update() {
        val dao = AppDatabase.getDatabase().dao()
        val temp = result
        val itemId = temp.itemMainId
        val isPackageExist = dao.isExist(itemId) as Boolean
        if (!isPackageExist) {
            if (increase) {
                result.number = 1
                // The LiveData changes before the database write; assigning value must happen on
                // the main thread.
                countLiveData.value = countLiveData.value!! + 1
                dao.database.withTransaction {
                    BackgroundCallable(
                        1,
                        dao,
                        result
                    ).call()
                }
            }
        } else {
            val initialValue = dao.getPackageByItemId(itemId)
            val packageNumber = initialValue.number
            if (increase) {
                countLiveData.value = countLiveData.value!! + 1
                dao.updateQuantity(
                    packageNumber + 1,
                    itemId
                )
            } else {
                val temp77 = countLiveData.value!!
                // Keeps the total from going negative: at 0 it stays 0 even though the row is
                // still changed below.
                if (temp77 > 0) {
                    countLiveData.value = countLiveData.value!! - 1
                }
                // For example, number 1 minus one removes the row rather than storing 0; a number
                // of 3 becomes 2.
                if (packageNumber <= 1) {
                    // The row leaves the shown list before the delete, so the Room flow's new list comes after.
                    onChanged()
                    dao.database.withTransaction {
                        BackgroundCallable(
                            0,
                            dao,
                            itemId
                        ).call()
                    }
                } else {
                    dao.updateQuantity(
                        packageNumber - 1,
                        itemId
                    )
                }
            }
        }
    }
}
