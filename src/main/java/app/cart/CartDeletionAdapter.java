/*
 * A Room delete-or-update adapter for cart_tbl, where kind picks the statement: kind 0 deletes the
 * row matching itemMainId, and any other kind overwrites all fourteen columns of that row. bind
 * fills the placeholders of whichever query createQuery returns.
 */
package app.cart;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesResult;

public final class CartDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    public CartDeletionAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    /** Binds the row's columns (kind 1) and the itemMainId of the WHERE clause. */
    @Override
    protected final void bind(SupportSQLiteStatement statement, Object value) {
        LoadPackagesResult row = (LoadPackagesResult) value;
        if (kind != 0) {
            CartInsertionAdapter.bindEntity(statement, row);
        }
        // The WHERE placeholder comes last: it is position 1 in the one-parameter DELETE, and
        // position 15 in the update, after the fourteen SET values that bindEntity writes.
        statement.bindString(kind == 0 ? 1 : 15, row.getItemMainId());
    }

    @Override
    public final String createQuery() {
        int i = this.kind;
        if (i == 0) {
            return "DELETE FROM `cart_tbl` WHERE `itemMainId` = ?";
        }
        return "UPDATE OR ABORT `cart_tbl` SET `id` = ?,`encId` = ?,`title` = ?,`description` = ?,`details` = ?,`planUnitFee` = ?,`zaribPlan` = ?,`planType` = ?,`maxDaysLength` = ?,`vat` = ?,`itemMainId` = ?,`number` = ?,`encChildId` = ?,`childName` = ? WHERE `itemMainId` = ?";
    }
}
