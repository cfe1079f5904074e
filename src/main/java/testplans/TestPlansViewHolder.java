package testplans;

/** The view type of a test plan row (ClickActionListener kind 1); its row's click opens the detail. */
public final class TestPlansViewHolder {
    public static final int DEFAULT_ITEM_TYPE = 0;
}
