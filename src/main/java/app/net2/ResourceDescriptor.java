/*
 * Immutable descriptor that holds a URL, a ResourceKind in the field named type, and a name, all
 * set once in the constructor.
 */
package app.net2;

import java.net.URL;

import app.resource.ResourceKind;

public final class ResourceDescriptor {
    public final URL url;
    public final ResourceKind type;
    public final String name;

    public ResourceDescriptor(URL url, ResourceKind resourceKind, String name) {
        this.url = url;
        this.type = resourceKind;
        this.name = name;
    }
}
