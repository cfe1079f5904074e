/*
 * Keeps static fields shared by every instance: three u_2 objects built from an empty string,
 * Boolean.FALSE and an empty string, plus a list of pending items.
 */
package app.viewmodel;

import androidx.lifecycle.u_2;

import java.util.ArrayList;

import app.base.BaseViewModel;

public final class ChildProfileViewModel extends BaseViewModel {
    public static ArrayList pendingItems;
    public static final u_2 titleState;
    public static final u_2 loadingState = new u_2(Boolean.FALSE);
    public static final u_2 errorMessage = new u_2("");

    static {
        titleState = new u_2("");
        pendingItems = new ArrayList();
    }

    public ChildProfileViewModel() {
        new u_2();
    }
}
