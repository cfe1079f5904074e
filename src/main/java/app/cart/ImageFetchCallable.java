package app.cart;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Kind 0 casts op_uri to CartDao and empties the cart (the library kinds 1 and up that stood
 * here are in LibraryFetchCallable).
 */
public final class ImageFetchCallable implements Callable {
    public final int kind;
    public final Object op_uri;

    public ImageFetchCallable(int i, Object obj) {
        this.kind = i;
        this.op_uri = obj;
    }

    @Override
    public final Object call() {
        CartDao cartDao = (CartDao) this.op_uri;
        // This runs deleteStatement's statement with no bound parameters and returns
        // Unit.INSTANCE.
        SupportSQLiteStatement acquire = ((SharedSQLiteStatement) cartDao.deleteStatement).acquire();
        RoomDatabase roomDatabase = (RoomDatabase) cartDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            ((RoomDatabase) cartDao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) cartDao.database).endTransaction();
            ((SharedSQLiteStatement) cartDao.deleteStatement).release(acquire);
        }
        return Unit.INSTANCE;
    }
}
