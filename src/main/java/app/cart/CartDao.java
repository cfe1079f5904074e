package app.cart;

import aa.w_2;
import aa.y_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.appcompat.widget.o_2;

import com.SOLVODOR.tile.domain.entity.profile.loadPackages.LoadPackagesResult;
import com.google.android.gms.internal.ads.m1_2;

import dj.l_2;

import app.flows.j1_2;
import app.flows.u_2;

import app.query.g0_2;
import app.query.h_2;
import app.query.i_2;
import app.query.j0_2;
import app.query.l0_2;
import app.query.m0_2;

public final class CartDao {
    public Object deleteStatement;
    public Object database;
    public Object insertAdapter;
    public Object deleteAdapter;
    public Object updateAdapter;
    public Object updateQuantityStatement;
    public Object clearStatement;

    public CartDao() {}

    /**
     * Every field is cast to String, so this only succeeds when each field holds a String or null.
     * Otherwise it throws ClassCastException. Note that the arguments are passed in a different
     * order from the field declarations.
     */
    public final nd.g_2 build() {
        return new nd.g_2((String) insertAdapter, (String) database, (String) deleteAdapter, (String) updateAdapter, (String) updateQuantityStatement, (String) clearStatement, (String) deleteStatement);
    }

    /**
     * Reads only the first matching row. Returns null when no cart row has this itemMainId.
     */
    public final LoadPackagesResult getPackageByItemId(String id) {
        j0_2 query = j0_2.a(1, "SELECT * FROM cart_tbl WHERE itemMainId=?");
        if (id == null) {
            query.w(1);
        } else {
            query.m(1, id);
        }
        ((g0_2) database).b();
        Cursor cursor = ((g0_2) database).i(query);
        LoadPackagesResult result;
        try {
            // Columns are looked up by name, so the order of columns produced by SELECT * does not
            // matter here.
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
            boolean hasRow = cursor.moveToFirst();
            result = null;
            if (hasRow) {
                int rowId = cursor.getInt(idColumn);
                // Text columns are null-checked before reading. The numeric columns are read
                // directly without a null check.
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
            // Runs even if reading a column throws, so the cursor is closed and the query released
            // on every path.
            cursor.close();
            query.e();
        }
        return result;
    }

    /**
     * The result is either the value computed inline by the callable or whatever cancellable.m()
     * returns on the suspending path. Callers must accept both.
     */
    public final Object isExist(String id, tf.e_2 continuation) {
        j0_2 query = j0_2.a(1, "SELECT EXISTS(SELECT * FROM cart_tbl WHERE itemMainId=?)");
        if (id == null) {
            query.w(1);
        } else {
            query.m(1, id);
        }
        CancellationSignal signal = new CancellationSignal();
        g0_2 db = (g0_2) this.database;
        CartQueryCallable callable = new CartQueryCallable(this, query, 1);
        Object result;
        // run inline when the database allows it, otherwise suspend on its query dispatcher
        if (db.h() && db.f()) {
            result = callable.call();
        } else {
            ge.b_2.o(continuation.getContext().get(m0_2.o));
            u_2 dispatcher = nd.a_2.G(db);
            qi.g_2 cancellable = new qi.g_2(1, l_2.q(continuation));
            cancellable.n();
            j1_2 job = m1_2.p0(qi.m0_2.o, dispatcher, new h_2(cancellable, null, dispatcher, callable, signal), 2);
            cancellable.p(new i_2(job, callable, signal));
            result = cancellable.m();
        }
        return result;
    }

    public final void updateQuantity(int quantity, String id) {
        ((g0_2) this.database).b();
        w0.h_2 stmt = ((l0_2) updateQuantityStatement).a();
        // Position 1 takes the quantity and position 2 takes the item id, in that fixed order.
        stmt.J(1, quantity);
        if (id == null) {
            stmt.w(2);
        } else {
            stmt.m(2, id);
        }
        g0_2 db = (g0_2) this.database;
        db.a();
        db.a();
        // open the write transaction before running the update
        w0.a_2 writable = com.SOLVODOR.tile.R();
        db.e.e(writable);
        if (writable.G()) {
            writable.M();
        } else {
            writable.h();
        }
        try {
            // The finally block runs whether or not the update throws, so stmt is always handed
            // back to updateQuantityStatement.
            stmt.r();
            ((g0_2) this.database).d.R().K();
        } finally {
            ((g0_2) this.database).g();
            ((l0_2) updateQuantityStatement).c(stmt);
        }
    }

    public CartDao(da.c_2 firstSource, da.c_2 secondSource, da.c_2 thirdSource, da.c_2 fourthSource, w_2 config, y_2 callback) {
        // The o_2 passed here receives this before any other field is assigned.
        deleteStatement = v9.a_2.B(150, new o_2(6, this));
        this.database = firstSource;
        this.insertAdapter = secondSource;
        deleteAdapter = thirdSource;
        this.updateAdapter = fourthSource;
        updateQuantityStatement = config;
        this.clearStatement = callback;
    }

    /**
     * All six statement and adapter objects are built against the same database instance that this
     * DAO queries.
     */
    public CartDao(g0_2 database) {
        this.database = database;
        insertAdapter = new CartStatement(database);
        deleteAdapter = new CartEntityAdapter(database, 0);
        updateAdapter = new CartEntityAdapter(database, 1);
        updateQuantityStatement = new CartStatement(database, 1);
        clearStatement = new CartStatement(database, 2);
        deleteStatement = new CartStatement(database, 3);
    }
}
