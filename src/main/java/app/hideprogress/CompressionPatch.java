package app.hideprogress;

/** The settings a practice photo is compressed with before upload: JPEG quality and longest side. */
public final class CompressionPatch {
    public static final CompressionPatch INSTANCE = new CompressionPatch();

    public final int quality = 80;
    public final int maxSide = 1280;
}
