/*
 * Queries and updates cart_tbl through the RoomDatabase given to the constructor.
 * getPackageByItemId blocks on a query and maps the first row with the given itemMainId to a
 * LoadPackagesResult. isExist answers the same lookup with an EXISTS query, run inline or through
 * CoroutinesRoom. updateQuantity runs a reusable update statement inside its own transaction. The
 * constructor builds those reusable objects once, so the methods depend on it having run.
 */
package app.cart;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesResult;

import kotlin.coroutines.Continuation;

public final class CartDao {
    public Object deleteStatement;
    public RoomDatabase database;
    public Object insertAdapter;
    public Object deleteAdapter;
    public Object updateAdapter;
    public Object updateQuantityStatement;
    public Object clearStatement;

    public CartDao() {}

    public final LoadPackagesResult getPackageByItemId(String id) {
        // One placeholder is declared and the id is bound to it below. With a null id the
        // condition becomes itemMainId = NULL, which in SQL matches no row, so the method returns
        // null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM cart_tbl WHERE itemMainId=?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        // Room check that this blocking call is not made from inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        LoadPackagesResult result;
        try {
            // Column positions are resolved by name once, before any row is read, and the
            // resulting indices feed the cursor getters below.
            int idColumn = com.bumptech.glide.e_2.x(cursor, "id");
            int encIdColumn = com.bumptech.glide.e_2.x(cursor, "encId");
            int titleColumn = com.bumptech.glide.e_2.x(cursor, "title");
            int descriptionColumn = com.bumptech.glide.e_2.x(cursor, "description");
            int detailsColumn = com.bumptech.glide.e_2.x(cursor, "details");
            int planUnitFeeColumn = com.bumptech.glide.e_2.x(cursor, "planUnitFee");
            int zaribPlanColumn = com.bumptech.glide.e_2.x(cursor, "zaribPlan");
            int planTypeColumn = com.bumptech.glide.e_2.x(cursor, "planType");
            int maxDaysLengthColumn = com.bumptech.glide.e_2.x(cursor, "maxDaysLength");
            int vatColumn = com.bumptech.glide.e_2.x(cursor, "vat");
            int itemMainIdColumn = com.bumptech.glide.e_2.x(cursor, "itemMainId");
            int numberColumn = com.bumptech.glide.e_2.x(cursor, "number");
            int encChildIdColumn = com.bumptech.glide.e_2.x(cursor, "encChildId");
            int childNameColumn = com.bumptech.glide.e_2.x(cursor, "childName");
            // Only the first matching row is mapped; extra rows are ignored, and with no row
            // result stays null.
            boolean hasRow = cursor.moveToFirst();
            result = null;
            if (hasRow) {
                int rowId = cursor.getInt(idColumn);
                // Text columns are null-checked before reading. Numeric columns are read directly,
                // so a NULL there arrives as zero from the Android cursor.
                String encId = cursor.isNull(encIdColumn) ? null : cursor.getString(encIdColumn);
                String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                String description = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                String details = cursor.isNull(detailsColumn) ? null : cursor.getString(detailsColumn);
                long planUnitFee = cursor.getLong(planUnitFeeColumn);
                int zaribPlan = cursor.getInt(zaribPlanColumn);
                int planType = cursor.getInt(planTypeColumn);
                int maxDaysLength = cursor.getInt(maxDaysLengthColumn);
                double vat = cursor.getDouble(vatColumn);
                String itemMainId = cursor.isNull(itemMainIdColumn) ? null : cursor.getString(itemMainIdColumn);
                int number = cursor.getInt(numberColumn);
                String encChildId = cursor.isNull(encChildIdColumn) ? null : cursor.getString(encChildIdColumn);
                String childName = cursor.isNull(childNameColumn) ? null : cursor.getString(childNameColumn);
                result = new LoadPackagesResult(rowId, encId, title, description, details, planUnitFee, zaribPlan, planType, maxDaysLength, vat, itemMainId, number, encChildId, childName);
            }
        } finally {
            // Runs on success or exception. The cursor is closed and the query is returned to
            // Room's pool, so neither may be used afterwards.
            cursor.close();
            query.release();
        }
        return result;
    }

    /**
     * The result is either the value computed inline by the callable or whatever CoroutinesRoom.execute
     * returns on the suspending path. Callers must accept both.
     */
    public final Object isExist(String id, Continuation continuation) {
        // EXISTS yields a single row holding 1 when at least one cart row has this itemMainId and
        // 0 otherwise; a null id gives 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM cart_tbl WHERE itemMainId=?)", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        // The signal is passed to CoroutinesRoom.execute, so cancelling the coroutine can cancel
        // the running query.
        CancellationSignal signal = new CancellationSignal();
        RoomDatabase db = this.database;
        CartQueryCallable callable = new CartQueryCallable(this, query, 1);
        Object result;
        // run inline when the database allows it, otherwise suspend on its query dispatcher
        if (db.isOpen() && db.inTransaction()) {
            result = callable.call();
        } else {
            result = CoroutinesRoom.execute(db, false, signal, callable, continuation);
        }
        return result;
    }

    /**
     * Quantity is bound to the first placeholder and the item id to the second placeholder of the
     * shared update statement.
     */
    public final void updateQuantity(int quantity, String id) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = ((SharedSQLiteStatement) updateQuantityStatement).acquire();
        stmt.bindLong(1, quantity);
        if (id == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, id);
        }
        // open the write transaction before running the update
        this.database.beginTransaction();
        try {
            // If the update throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the change back.
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // The statement is released only after the transaction ends, which returns it for
            // reuse by later calls.
            this.database.endTransaction();
            ((SharedSQLiteStatement) updateQuantityStatement).release(stmt);
        }
    }

    /**
     * Builds the reusable objects once per DAO. updateQuantity casts updateQuantityStatement to
     * SharedSQLiteStatement, so the object created for it must be one.
     */
    public CartDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new CartInsertionAdapter(database);
        deleteAdapter = new CartDeletionAdapter(database, 0);
        updateAdapter = new CartDeletionAdapter(database, 1);
        updateQuantityStatement = new CartInsertionAdapter(database, 1);
        clearStatement = new CartInsertionAdapter(database, 2);
        deleteStatement = new CartInsertionAdapter(database, 3);
    }
}
