package app.core;

import java.io.Serializable;
import java.util.UUID;

import org.json.JSONObject;

/**
 * A serializable snapshot of an event's data as JSON, identified by a random UUID.
 */
public final class SerializedEvent implements Serializable {

    public final String json;
    public final UUID uuid;

    public SerializedEvent(CrashEvent event) {
        json = new JSONObject(event.data).toString();
        uuid = UUID.randomUUID();
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj instanceof SerializedEvent) {
            final SerializedEvent record = (SerializedEvent) obj;
            return this.uuid.equals(record.uuid);
        }
        return false;
    }
}
