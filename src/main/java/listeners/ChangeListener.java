package listeners;

import com.suke.widget.SwitchButton;

/** What ObserverAdapter listens to as a change listener: the test plans screen's age switch. */
public interface ChangeListener extends SwitchButton.OnCheckedChangeListener {
}
