package t0;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** DefaultItemAnimator under the name the files use: the lists' default add/remove animations. */
public class k_2 extends DefaultItemAnimator {
}
