package app.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.l0_2;
import androidx.fragment.app.m0_2;

public final class FragmentStateHolder {
   /**
    * state and callback stay null until assigned; index starts at 0.
    */
   public int index = 0;
   public final l0_2 manager;
   public final int requestCode;
   public ChildesRepository state;
   public RegistrationStore callback;

   public FragmentStateHolder(Bundle bundle, m0_2 manager, int requestCode) {
      this.manager = manager;
      this.requestCode = requestCode;
   }
}
