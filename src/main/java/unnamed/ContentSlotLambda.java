/*
 * Acts as a two-argument content lambda whose byte `type` picks one of two layouts, each emitting
 * one layout node and running `content` inside it. Both cast the first argument to `Event` and the
 * second to a number of change flags, and skip the whole group when `shouldExecute` says so. Type
 * 0 pads `leading`, applies a scroll bound to the `ProgressPair` in `trailing`, and lays out with
 * a column-style policy. Other types pad defaults by 12 at each side whose slot is set, and use a
 * box policy. Both set policy, locals, hash key and modifier on the node, in that order.
 */
package unnamed;

import kotlin.Unit;

public final class ContentSlotLambda implements ResultInvoker {
    /**
     * The body run inside the emitted node: with `Scope.DEFAULT` and flags 6 for type 0, with 0
     * otherwise.
     */
    public ExecutionScope content;

    /**
     * For type 0, must be a `ValueSource`. For other types, only whether it is null matters.
     */
    public Object leading;

    /**
     * For type 0, must be a `ProgressPair`. For other types, only whether it is null matters.
     */
    public Object trailing;

    public final byte type;

    @Override
    public final Object invoke(final Object block, final Object mask) {
        kotlin.Unit unit = Unit.INSTANCE;
        ProvidableKey localContext = Theme.LOCAL_CONTEXT;
        switch (this.type) {
            case 0: {
                Event composer = (Event) block;
                int changed = ((Number) mask).intValue();
                // The second argument is false only when the low two bits equal 2: changed 6 gives
                // 6 & 3 = 2, so false, while changed 7 gives 3, so true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ValueSource leadingModifier = (ValueSource) this.leading;
                    ProgressPair progress = (ProgressPair) this.trailing;
                    float first = 0.0F;
                    float last = 8.0F;
                    // Pads the leading modifier with 0 and 8 before the scroll is applied to it.
                    ValueSource padded = Padding.of(leadingModifier, first, last, 1);
                    SizeMode minMode = SizeMode.Min;
                    ValueSource size = ScrollModifiers.scroll(Logger2.coerce(padded), progress);
                    ExecutionScope content = this.content;
                    MeasurePolicy measurePolicy = LayoutFactory.create(Placeables.DEFAULT_ARRANGEMENT, TabDefaults.COLUMN_ALIGNMENT, composer, 0);
                    int combined = BundleHelper.groupKey(composer);
                    LocalMap localDensity = composer.currentLocals();
                    ValueSource collapsed = Logger2.remember(composer, size);
                    Settings.INSTANCE.getClass();
                    composer.beginGroup();
                    // A new node is created when inserting, otherwise the existing node at this
                    // position is reused.
                    if (composer.inserting) {
                        composer.insertNode(localContext);
                    } else {
                        composer.useNode();
                    }

                    StationPlaybackUtils.updateIfChanged(TabDefaults.SET_POLICY, composer, measurePolicy);
                    StationPlaybackUtils.updateIfChanged(TabDefaults.SET_LOCALS, composer, localDensity);
                    Key hashKey = TabDefaults.SET_HASH;
                    // The group key is stored again only on insert, or when it differs from the
                    // stored value.
                    if (composer.inserting || !EqualityUtils.areEqual(composer.getCurrentValue(), combined)) {
                        HashUtils.combine(combined, composer, combined, hashKey);
                    }

                    StationPlaybackUtils.updateIfChanged(TabDefaults.SET_MODIFIER, composer, collapsed);
                    Scope columnScope = Scope.DEFAULT;
                    Integer contentFlags = 6;
                    content.run(columnScope, composer, contentFlags);
                    // Closes the group opened by `beginGroup`; the two must stay paired.
                    composer.endGroup(true);
                } else {
                    // Leaves the group's previous output in place without running any of the
                    // layout above.
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                Event composer = (Event) block;
                int changed = ((Number) mask).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ValueSource defaults = Dimens.defaults();
                    // Start and end padding are 12 only when the matching slot is non-null. With
                    // leading set and trailing null, that is 12, 0, 0, 0.
                    float startPadding = this.leading != null ? 12.0F : 0.0F;
                    float endPadding = this.trailing != null ? 12.0F : 0.0F;
                    float topPadding = 0.0F;
                    float bottomPadding = 0.0F;
                    ValueSource adjusted = Padding.padEach(defaults, startPadding, topPadding, endPadding, bottomPadding, 10);
                    ExecutionScope scope = this.content;
                    // The false flag is passed to the box policy lookup alongside the box
                    // alignment.
                    BoxMeasurePolicy horizontalOrVertical = BoxLayouts.policyFor(TabDefaults.BOX_ALIGNMENT, false);
                    int group = BundleHelper.groupKey(composer);
                    LocalMap density = composer.currentLocals();
                    ValueSource placeable = Logger2.remember(composer, adjusted);
                    Settings.INSTANCE.getClass();
                    composer.beginGroup();
                    if (composer.inserting) {
                        composer.insertNode(localContext);
                    } else {
                        composer.useNode();
                    }

                    StationPlaybackUtils.updateIfChanged(TabDefaults.SET_POLICY, composer, horizontalOrVertical);
                    StationPlaybackUtils.updateIfChanged(TabDefaults.SET_LOCALS, composer, density);
                    Key groupKeyKey = TabDefaults.SET_HASH;
                    if (composer.inserting || !EqualityUtils.areEqual(composer.getCurrentValue(), group)) {
                        HashUtils.combine(group, composer, group, groupKeyKey);
                    }

                    StationPlaybackUtils.updateIfChanged(TabDefaults.SET_MODIFIER, composer, placeable);
                    // Unlike type 0, the content is run with only the composer and flags 0,
                    // without a scope object.
                    scope.invoke(composer, 0);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }

    public ContentSlotLambda(final byte type) {
        this.type = type;
    }
}
