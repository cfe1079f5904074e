/*
 * Push message record holding a count and a payload, and it always reports message type 1.
 */
package app.push;

import models.CartViewModelFactory;

import messages.MessageType;

public final class MessageRecord extends CartViewModelFactory {
    public int count;
    public MessageType payload;

    @Override
    public int getMessageType() {
        return 1;
    }
}
