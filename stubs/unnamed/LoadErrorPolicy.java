// Stands in for Media3 LoadErrorHandlingPolicy, as the progressive source hands it to its periods.
package unnamed;

public interface LoadErrorPolicy {
}
