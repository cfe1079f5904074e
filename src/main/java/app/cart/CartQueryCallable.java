/*
 * Runs a prepared Room query on the CartDao database and maps the cursor according to kind. Kind 0
 * turns every row of cart_tbl columns into a list of LoadPackagesResult, and any other kind reads
 * the first column of the first row as a yes/no flag. Both branches close the cursor, but they
 * release the query at different times: the flag kind releases it right after reading, while kind
 * 0 releases it only in finalize.
 */
package app.cart;

import android.database.Cursor;

import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesResult;
import com.bumptech.glide.e_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class CartQueryCallable implements Callable {
    public final int kind;
    public final CartDao holder;

    public final RoomSQLiteQuery query;

    public CartQueryCallable(CartDao cartDao, RoomSQLiteQuery sqlQuery, int i) {
        this.kind = i;
        this.holder = cartDao;
        this.query = sqlQuery;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        RoomSQLiteQuery sqlQuery = this.query;
        CartDao cartDao = this.holder;
        if (i == 0) {
            Cursor cursor = ((RoomDatabase) cartDao.database).query(sqlQuery);
            try {
                // Each column is looked up by name once, before the loop, and the resulting ints
                // are the positions passed to the cursor getters below.
                int x = e_2.x(cursor, "id");
                int x2 = e_2.x(cursor, "encId");
                int x3 = e_2.x(cursor, "title");
                int x4 = e_2.x(cursor, "description");
                int x5 = e_2.x(cursor, "details");
                int x6 = e_2.x(cursor, "planUnitFee");
                int x7 = e_2.x(cursor, "zaribPlan");
                int x8 = e_2.x(cursor, "planType");
                int x9 = e_2.x(cursor, "maxDaysLength");
                int x10 = e_2.x(cursor, "vat");
                int x11 = e_2.x(cursor, "itemMainId");
                int x12 = e_2.x(cursor, "number");
                int x13 = e_2.x(cursor, "encChildId");
                int x14 = e_2.x(cursor, "childName");
                // getCount sizes the list up front, so an empty result returns an empty list,
                // never null.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    int i2 = cursor.getInt(x);
                    // Only the string columns are checked for NULL, and the numeric columns are
                    // read directly.
                    String string = cursor.isNull(x2) ? null : cursor.getString(x2);
                    String string2 = cursor.isNull(x3) ? null : cursor.getString(x3);
                    String string3 = cursor.isNull(x4) ? null : cursor.getString(x4);
                    String string4 = cursor.isNull(x5) ? null : cursor.getString(x5);
                    long j = cursor.getLong(x6);
                    int i3 = cursor.getInt(x7);
                    int i4 = cursor.getInt(x8);
                    int i5 = cursor.getInt(x9);
                    double d = cursor.getDouble(x10);
                    String string5 = cursor.isNull(x11) ? null : cursor.getString(x11);
                    int i6 = cursor.getInt(x12);
                    String string6 = cursor.isNull(x13) ? null : cursor.getString(x13);
                    String string7 = cursor.isNull(x14) ? null : cursor.getString(x14);
                    arrayList.add(new LoadPackagesResult(i2, string, string2, string3, string4, j, i3, i4, i5, d, string5, i6, string6, string7));
                }
                return arrayList;
            } finally {
                cursor.close();
            }
        } else {
            Cursor cursor = ((RoomDatabase) cartDao.database).query(sqlQuery);
            try {
                Integer num = null;
                // With no rows, or a NULL in the first column, the result is null rather than
                // false; otherwise a value of 3 becomes true and 0 becomes false.
                if (cursor.moveToFirst()) {
                    if (!cursor.isNull(0)) {
                        num = Integer.valueOf(cursor.getInt(0));
                    }
                    if (num != null) {
                        return Boolean.valueOf(num.intValue() != 0);
                    }
                }
                return null;
            } finally {
                cursor.close();
                sqlQuery.release();
            }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Kind 0 releases its query only here, when the callable is collected, whereas the flag
        // kind already released it in call and so skips the release.
        int i = this.kind;
        if (i == 0) {
            this.query.release();
        } else {
            super.finalize();
        }
    }
}
