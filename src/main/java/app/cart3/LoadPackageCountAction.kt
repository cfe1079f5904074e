/*
 * Loads the stored unit count for one package. If a cart row exists for its itemMainId, that row's
 * number replaces countRef; otherwise countRef keeps its previous value. That count is written
 * onto the result, and SavePackageCountCoroutine then runs on the main dispatcher with the
 * callback and countRef.
 */
package app.cart3

import com.SOLVODOR.tile.data.local.AppDatabase
import com.SOLVODOR.tile.data.local.getDatabase
import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadPackageCountAction(
    private val result: LoadPackagesResult,
    private val countRef: Ref.IntRef,
    private val onChanged: (Ref.IntRef) -> Unit
) {
    suspend fun load() {
        val dao = AppDatabase.getDatabase().dao()
        val temp = result
        val itemId = temp.itemMainId
        val isPackageExist = dao.isExist(itemId) as Boolean
        if (isPackageExist) {
            countRef.element = dao.getPackageByItemId(itemId).number
        }
        // The row's number follows its counter, so the chosen rows are those with units.
        result.number = countRef.element
        withContext(Dispatchers.Main) {
            SavePackageCountCoroutine(
                onChanged,
                countRef
            )
        }
    }
}
