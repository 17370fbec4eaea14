/*
 * Adds no fields of its own; everything it carries comes from BaseResult.
 */
package app.net.result;

import java.io.Serializable;

public class StaticDataResult extends BaseResult implements Serializable {
}
