package com.belvitia.prontipagos.model.ws;

import java.io.Serializable;

/**
 * Base of the legacy transfer objects: each is serializable, so it can travel in an Intent extra.
 */
public abstract class DTO implements Serializable {
}
