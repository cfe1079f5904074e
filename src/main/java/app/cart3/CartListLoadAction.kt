/*
 * Reads every cart_tbl row with a blocking Room query and maps each row to a LoadPackagesResult.
 * It then starts one async SumPackageNumbersCoroutine per row in the caller's scope, and all of
 * them share countRef and the list. The jobs are awaited in start order, and after each one
 * countRef's current value is pushed to countLiveData, so observers see the running total. The
 * cursor and pooled query are released in finally even if mapping throws.
 */
package app.cart3

import app.cart3.PackageViewModel.Companion.countLiveData
import androidx.room.RoomSQLiteQuery
import com.SOLVODOR.tile.data.local.AppDatabase
import com.SOLVODOR.tile.data.local.getDatabase
import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class CartListLoadAction(
    private val countRef: Ref.IntRef
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val dao = AppDatabase.getDatabase().dao()
        // The block only yields dao.database, the RoomDatabase the raw query runs against.
        val db = dao::class.run tmp1@{
            val db = dao.database
            db
        }
        // Zero bind arguments, since the SQL has no placeholders; the pooled statement must be
        // released, which happens in finally.
        val s = RoomSQLiteQuery.acquire(
            "Select * from cart_tbl",
            0
        )
        // Room's guard that throws if this blocking query is issued from inside a suspending
        // withTransaction block.
        db.assertNotSuspendingTransaction()
        val cursor = db.query(s)
        val list = try {
            // Indices are resolved once by column name before the loop; getColumnIndexOrThrow
            // throws if a column such as "number" or "encChildId" is missing, and the finally
            // still closes the cursor.
            val id = cursor.getColumnIndexOrThrow("id")
            val encId = cursor.getColumnIndexOrThrow("encId")
            val title = cursor.getColumnIndexOrThrow("title")
            val description = cursor.getColumnIndexOrThrow("description")
            val details = cursor.getColumnIndexOrThrow("details")
            val planUnitFee = cursor.getColumnIndexOrThrow("planUnitFee")
            val zaribPlan = cursor.getColumnIndexOrThrow("zaribPlan")
            val planType = cursor.getColumnIndexOrThrow("planType")
            val maxDaysLength = cursor.getColumnIndexOrThrow("maxDaysLength")
            val vat = cursor.getColumnIndexOrThrow("vat")
            val itemMainId = cursor.getColumnIndexOrThrow("itemMainId")
            val quantity = cursor.getColumnIndexOrThrow("number")
            val profileId = cursor.getColumnIndexOrThrow("encChildId")
            val username = cursor.getColumnIndexOrThrow("childName")
            // Sized to the cursor's row count, so the list never grows during the loop.
            val x = ArrayList<LoadPackagesResult>(cursor.count)
            while (cursor.moveToNext()) {
                val temp = cursor.getInt(id)
                // Nullable text columns become empty strings, so every string field of
                // LoadPackagesResult is non-null; numeric columns are read without a null check.
                val temp33 = if (cursor.isNull(encId)) {
                    ""
                } else {
                    cursor.getString(encId)
                }
                val temp66 = if (cursor.isNull(title)) {
                    ""
                } else {
                    cursor.getString(title)
                }
                val temp99 = if (cursor.isNull(description)) {
                    ""
                } else {
                    cursor.getString(description)
                }
                val temp1212 = if (cursor.isNull(details)) {
                    ""
                } else {
                    cursor.getString(details)
                }
                val temp1515 = cursor.getLong(planUnitFee)
                val temp1818 = cursor.getInt(zaribPlan)
                val temp2121 = cursor.getInt(planType)
                val temp2424 = cursor.getInt(maxDaysLength)
                val temp2727 = cursor.getDouble(vat)
                val temp33401 = if (cursor.isNull(itemMainId)) {
                    ""
                } else {
                    cursor.getString(itemMainId)
                }
                val temp3030 = cursor.getInt(quantity)
                val temp3333346 = if (cursor.isNull(profileId)) {
                    ""
                } else {
                    cursor.getString(profileId)
                }
                val temp3636651 = if (cursor.isNull(username)) {
                    ""
                } else {
                    cursor.getString(username)
                }
                x.add(
                    LoadPackagesResult(
                        id = temp,
                        encId = temp33,
                        title = temp66,
                        description = temp99,
                        details = temp1212,
                        planUnitFee = temp1515,
                        zaribPlan = temp1818,
                        planType = temp2121,
                        maxDaysLength = temp2424,
                        vat = temp2727,
                        itemMainId = temp33401,
                        number = temp3030,
                        encChildId = temp3333346,
                        childName = temp3636651
                    )
                )
            }
            x
        } finally {
            cursor.close()
            s.release()
        }
        // One Deferred per row index; each job gets the whole list plus its index, not the row
        // itself.
        val temp3939 = ArrayList<Deferred<Unit>>(list.size)
        val x784040 = list.indices
        for (element in x784040) {
            val index = element
            // async starts each job at once, so with a multi-threaded dispatcher the jobs may
            // update the shared countRef concurrently.
            val deferred = scope.async {
                SumPackageNumbersCoroutine(
                    countRef,
                    list,
                    index
                )
            }
            temp3939.add(deferred)
        }
        val accumulator = temp3939
        val it = accumulator.iterator()
        // await rethrows a failed job's exception and stops the loop. With three rows,
        // countLiveData is set three times, once after each job. Setting value on LiveData must
        // happen on the main thread.
        while (it.hasNext()) {
            it.next().await()
            val temp44 = countLiveData
            temp44.value = countRef.element
        }
    }
}
