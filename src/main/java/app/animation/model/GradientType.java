/*
 * The two gradient kinds, LINEAR and RADIAL, mapped by name to Lottie's own enum when content is
 * built.
 */
package app.animation.model;

public enum GradientType {
    LINEAR, RADIAL
}
