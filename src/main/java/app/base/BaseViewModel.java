/*
 * Empty ViewModel base, extended by AddCouponViewModel; it adds no members.
 */
package app.base;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
