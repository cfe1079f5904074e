/*
 * Abstract type that joins OpenHelper and DelegatingOpenHelper and adds no members of its own.
 */
package app.query;

import app.db.OpenHelper;

public abstract class BaseOpenHelper implements OpenHelper, DelegatingOpenHelper {
}
