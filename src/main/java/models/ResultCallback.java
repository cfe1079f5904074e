/*
 * Callback pair: one method receives source and target items with a list index, the other a
 * request and its result.
 */
package models;

import java.util.ArrayList;

import request.Request;

public interface ResultCallback {
    public void onRequest(Item source, int index, ArrayList items, Item target);
    public void onResult(Request request, Object result);
}
