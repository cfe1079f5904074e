/*
 * Shared Room statements on cart_tbl, chosen by kind, plus bindEntity, the one place that writes a
 * LoadPackagesResult into positions 1 to 14. Those positions follow the column order of the kind 0
 * INSERT OR REPLACE and of the SET list in CartDeletionAdapter's update, so reordering columns
 * means changing all three together. BackgroundCallable binds with bindEntity on the statement it
 * gets from the CartDao insertAdapter, then executes the insert.
 */
package app.cart;

import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesResult;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CartInsertionAdapter extends SharedSQLiteStatement {
    public final int kind;

    /**
     * Defaults to kind 0, the insert-or-replace statement.
     */
    public CartInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
        this.kind = 0;
    }

    public CartInsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    /**
     * Nullable string columns are bound as SQL NULL, and the id, fee, plan and count columns are
     * always bound as numbers, so each call sets every one of the fourteen placeholders.
     */
    public static void bindEntity(SupportSQLiteStatement preparedStatement, LoadPackagesResult value) {
        preparedStatement.bindLong(1, value.getId());
        if (value.getEncId() == null) {
            preparedStatement.bindNull(2);
        } else {
            preparedStatement.bindString(2, value.getEncId());
        }
        if (value.getTitle() == null) {
            preparedStatement.bindNull(3);
        } else {
            preparedStatement.bindString(3, value.getTitle());
        }
        if (value.getDescription() == null) {
            preparedStatement.bindNull(4);
        } else {
            preparedStatement.bindString(4, value.getDescription());
        }
        if (value.getDetails() == null) {
            preparedStatement.bindNull(5);
        } else {
            preparedStatement.bindString(5, value.getDetails());
        }
        preparedStatement.bindLong(6, value.getPlanUnitFee());
        preparedStatement.bindLong(7, value.getZaribPlan());
        preparedStatement.bindLong(8, value.getPlanType());
        preparedStatement.bindLong(9, value.getMaxDaysLength());
        preparedStatement.bindDouble(10, value.getVat());
        if (value.getItemMainId() == null) {
            preparedStatement.bindNull(11);
        } else {
            preparedStatement.bindString(11, value.getItemMainId());
        }
        preparedStatement.bindLong(12, value.getNumber());
        if (value.getEncChildId() == null) {
            preparedStatement.bindNull(13);
        } else {
            preparedStatement.bindString(13, value.getEncChildId());
        }
        if (value.getChildName() == null) {
            preparedStatement.bindNull(14);
        } else {
            preparedStatement.bindString(14, value.getChildName());
        }
    }

    @Override
    public final String createQuery() {
        int i = this.kind;
        if (i == 0) {
            return "INSERT OR REPLACE INTO `cart_tbl` (`id`,`encId`,`title`,`description`,`details`,`planUnitFee`,`zaribPlan`,`planType`,`maxDaysLength`,`vat`,`itemMainId`,`number`,`encChildId`,`childName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
        // Any kind other than 0, 1 and 2 falls through to deleting every row: kind 3, for example,
        // yields DELETE FROM cart_tbl, while kind 2 needs itemMainId bound at position 1.
        if (i != 1) {
            return i != 2 ? "DELETE FROM cart_tbl" : "DELETE FROM cart_tbl WHERE itemMainId=?";
        }
        // Kind 1 expects number at position 1 and itemMainId at position 2.
        return "UPDATE cart_tbl SET number=? WHERE itemMainId=? ";
    }
}
