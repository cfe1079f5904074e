package app.core;

/**
 * Information about the application.
 */
public final class ReleaseInfo {

    public static final ReleaseInfo EMPTY = new ReleaseInfo(0, "", "");

    /**
     * Application's package name.
     * {@code com.mycompany.myapp}
     */
    public final String packageName;

    /**
     * Application's release value.
     */
    public final String release;

    /**
     * Project's id.
     */
    public final int projectId;

    public ReleaseInfo(final int projectId, final String packageName, final String release) {
        this.packageName = packageName;
        this.release = release;
        this.projectId = projectId;
    }
}
