/*
 * One shared event object with no fields; the private constructor means every sender and receiver
 * uses the same instance.
 */
package com.belvitia.prontipagos.model.event;

public class UnauthorizedEvent {
    private static final UnauthorizedEvent INSTANCE = new UnauthorizedEvent();

    private UnauthorizedEvent() { }

    public static UnauthorizedEvent instance() {
        return INSTANCE;
    }
}
