package descriptor;

import app.color.CloneMarker;

/** A view that shows a picked colour; ColorPickerGroup keeps its pickers on one colour through it. */
public interface ColorPicker {
    void setNotifyListeners(boolean notifyListeners);

    void setPickedColor(CloneMarker color);
}
