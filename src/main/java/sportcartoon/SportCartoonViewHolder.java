package sportcartoon;

/** The view type of a sport cartoon row (ClickActionListener kind 3); its row's click opens the detail. */
public final class SportCartoonViewHolder {
    public static final int DEFAULT_ITEM_TYPE = 0;
}
