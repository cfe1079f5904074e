/*
 * Stores a SelectionListener as its DataSource, so SelectionListener must be a DataSource for the
 * assignment to compile.
 */
package app.net3;

import app.auth.parents.SelectionListener;

import data.DataSource;

public final class DataSourceHolder {
    public final DataSource dataSource;

    public DataSourceHolder(SelectionListener listener) {
        this.dataSource = listener;
    }
}
