/*
 * Empty final subclass that adds nothing to BaseViewModel.
 */
package app.ui.base;

import app.base.BaseViewModel;

public final class ViewModelBase extends BaseViewModel {
}
