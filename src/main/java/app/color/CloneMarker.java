/*
 * Marker interface with no members of its own; implementers inherit Cloneable.
 */
package app.color;

public interface CloneMarker extends Cloneable {
}
