/*
 * Abstract SerializerBase subtype exposing one static TimeSource instance shared by all users.
 */
package unnamed;

public abstract class BaseSerializer extends SerializerBase {

    public static final TimeSource SHARED_SOURCE = new TimeSource((byte) 2);
}
