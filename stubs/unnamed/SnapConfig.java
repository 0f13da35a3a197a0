// Stands in for Compose foundation's pager fling behaviour (snapFlingBehavior): the snap layout info, decay and spring, kept as data.
package unnamed;

public final class SnapConfig {
    public LayoutProviderLambda layoutProvider;
    public DecaySpec decay;
    public SpringConfig spring;
    public SnapModes mode;
}
