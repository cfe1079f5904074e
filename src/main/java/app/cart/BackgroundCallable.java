package app.cart;

import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesResult;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Each instance performs one task chosen by kind, and target and argument are cast to whatever
 * that kind expects. Kinds 0 and 1 write the cart (the Lottie and ads kinds 2 to 8 that stood
 * here are in LibraryTaskCallable). A mismatched kind and payload fails with
 * ClassCastException only when call() runs, not at construction.
 */
public final class BackgroundCallable implements Callable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public BackgroundCallable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 0 runs the clearStatement statement with the string bound to parameter 1, binding
     * SQL NULL when the string is null. Every other kind inserts argument, a LoadPackagesResult,
     * through insertAdapter. Both paths return Unit.INSTANCE.
     */
    public final Unit writeCart() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (i) {
            case 0: {
                CartDao cartDao = (CartDao) target;
                SupportSQLiteStatement acquire = ((SharedSQLiteStatement) cartDao.clearStatement).acquire();
                String str = (String) argument;
                if (str == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, str);
                }
                RoomDatabase roomDatabase = (RoomDatabase) cartDao.database;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    ((RoomDatabase) ((CartDao) target).database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) cartDao.database).endTransaction();
                    ((SharedSQLiteStatement) cartDao.clearStatement).release(acquire);
                }
                return unit;
            }
            default: {
                CartDao cartDao2 = (CartDao) target;
                RoomDatabase roomDatabase2 = (RoomDatabase) cartDao2.database;
                roomDatabase2.assertNotSuspendingTransaction();
                roomDatabase2.beginTransaction();
                try {
                    // The statement is released in its own finally block, so it goes back to the
                    // adapter even when binding or the insert throws.
                    SharedSQLiteStatement cartInsertionAdapter = (CartInsertionAdapter) cartDao2.insertAdapter;
                    LoadPackagesResult loadPackagesResult = (LoadPackagesResult) argument;
                    SupportSQLiteStatement acquire2 = cartInsertionAdapter.acquire();
                    try {
                        CartInsertionAdapter.bindEntity(acquire2, loadPackagesResult);
                        acquire2.executeInsert();
                    } finally {
                        cartInsertionAdapter.release(acquire2);
                    }
                    ((RoomDatabase) ((CartDao) target).database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) cartDao2.database).endTransaction();
                }
                return unit;
            }
        }
    }

    @Override
    public final Object call() {
        // Kinds 0 and 1 share writeCart, which branches on kind again.
        return writeCart();
    }
}
