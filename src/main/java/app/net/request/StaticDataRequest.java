/*
 * Declares a Serializable request type that carries no fields.
 */
package app.net.request;

import java.io.Serializable;

public class StaticDataRequest implements Serializable {
}
