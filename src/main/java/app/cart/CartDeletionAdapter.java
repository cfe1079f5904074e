package app.cart;

import app.query.EntityDeletionOrUpdateAdapter;
import app.query.RoomDatabase;

/**
 * Kind 0 deletes a row by itemMainId. Any other kind rewrites every column of the row matched by
 * itemMainId.
 */
public final class CartDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    public CartDeletionAdapter(RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        int i = this.kind;
        if (i == 0) {
            return "DELETE FROM `cart_tbl` WHERE `itemMainId` = ?";
        }
        // The 15th parameter is the itemMainId of the WHERE clause. OR ABORT fails the statement
        // on a constraint conflict.
        return "UPDATE OR ABORT `cart_tbl` SET `id` = ?,`encId` = ?,`title` = ?,`description` = ?,`details` = ?,`planUnitFee` = ?,`zaribPlan` = ?,`planType` = ?,`maxDaysLength` = ?,`vat` = ?,`itemMainId` = ?,`number` = ?,`encChildId` = ?,`childName` = ? WHERE `itemMainId` = ?";
    }
}
