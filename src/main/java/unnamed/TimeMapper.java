/*
 * Maps two long values and a layout direction to one long; implementations define how.
 */
package unnamed;

public interface TimeMapper {

    public long map(long first, long second, LayoutDirection layoutDirection);

}
