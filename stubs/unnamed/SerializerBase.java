// Stands in for the library abstract base that BaseSerializer extends; none of its members is used.
package unnamed;

public abstract class SerializerBase {
}
