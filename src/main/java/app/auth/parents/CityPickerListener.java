/*
 * Stores the fragment that opened a city picker and an integer index, both final. Case 4 of
 * ProfileClickListener builds it with index 0.
 */
package app.auth.parents;

import app.base.BaseFragment;
import cityselect.OnCitySelectedListener;

public final class CityPickerListener implements OnCitySelectedListener {
    public final int index;
    public final BaseFragment owner;

    public CityPickerListener(BaseFragment baseFragment, int i) {
        this.index = i;
        this.owner = baseFragment;
    }
}
