/*
 * Carries fragment navigation state: a FragmentManager and request code fixed at construction,
 * plus tab state, callback and counters that callers set later.
 */
package app.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import navigation.NavigationCallback;
import navigation.TabStateProvider;

public final class FragmentStateHolder {
   /**
    * stateProvider and callback stay null until assigned; index starts at 0.
    */
   public int index = 0;
   public final FragmentManager manager;
   public final int requestCode;
   public TabStateProvider stateProvider;
   public NavigationCallback callback;
   /**
    * Like index, this is 0 until a caller assigns it.
    */
   public int tabCount;

   public FragmentStateHolder(Bundle bundle, FragmentManager manager, int requestCode) {
      this.manager = manager;
      this.requestCode = requestCode;
   }
}
