package cityselect;

/**
 * Marks the listener a city-picker row reports to. The row's tap is handled by DialogClickListener
 * (kind 2), which writes the chosen city into the screen that CityPickerListener.owner names.
 */
public interface OnCitySelectedListener {
}
