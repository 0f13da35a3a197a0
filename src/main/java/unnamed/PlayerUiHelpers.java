/*
 * Static helpers behind a player screen: span setters that style a Spannable by color, text unit
 * and locale; bit-level packing of two floats into one long and back; text-unit resolution; node
 * and view lookups; and a set of UI functions driven by a composer. Each UI function that takes a
 * composer and a changed mask opens a restart group, folds per-argument change bits into a dirty
 * mask, then either runs its body or skips to the group end, and finally stores a lambda holding
 * its arguments on the scope that endRestartGroup returns. Inside the bodies, values are cached
 * with rememberedValue and updateRememberedValue, with Composables.EMPTY marking a slot that holds
 * nothing yet, and are rebuilt when their keys report a change. TrackInfoPanel calls
 * StreamInfoCopyPanel while its remembered dialog flag is true, and collectChildNodes relies on
 * isNodeVisible to pick which measurable each child supplies.
 */
package unnamed;

import android.content.Context;
import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import omnibeat.app.R;

/**
 * Holds no instance state; every member is static and is reached through the type name.
 */
public abstract class PlayerUiHelpers {
    /**
     * Adds a ForegroundColorSpan from start to end unless the color equals 16, in which case no
     * span is added and the text keeps whatever color it already had. Logger2.toArgb turns the
     * long into the int the span needs. Flag 33 is the same value the other two span helpers pass.
     */
    public static final void applyColorSpan(Spannable spannable, long color, int start, int end) {
        if (color != 16L) {
            spannable.setSpan(new ForegroundColorSpan(Logger2.toArgb(color)), start, end, 33);
        }
    }
    /**
     * Chooses between an absolute and a relative size span from the type bits of the packed text
     * unit, so one long can describe either a size that density converts to pixels or a multiple
     * of the surrounding size.
     */
    public static final void applyTextUnitSpan(Spannable spannable, long textUnit, DensityConverter density, int start, int end) {
        long i = TextUnits.typeOf(textUnit);
        // The type compared with 4294967296L is converted to pixels through density and rounded to
        // the nearest int, so 15.6 px becomes an AbsoluteSizeSpan of 16. The type compared with
        // 8589934592L becomes a RelativeSizeSpan of its numeric value, so 1.5 enlarges the range
        // by half. Any other type adds no span at all.
        if (TextUnitTypes.equalTypes(i, 4294967296L)) {
            float pxFloat = density.textUnitToPx(textUnit);
            int pxInt = MathKt.roundToInt(pxFloat);
            spannable.setSpan(new AbsoluteSizeSpan(pxInt, false), start, end, 33);
        } else if (TextUnitTypes.equalTypes(i, 8589934592L)) {
            float f = TextUnits.numericValue(textUnit);
            spannable.setSpan(new RelativeSizeSpan(f), start, end, 33);
        }
    }
    /**
     * Wraps every locale in the given list into a single LocaleSpan. A null list leaves the text
     * untouched, while an empty list still adds a span whose LocaleList is empty.
     */
    public static final void applyLocaleSpan(Spannable spannable, LocaleListInfo localeInfo, int start, int end) {
        if (localeInfo != null) {
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(localeInfo));
            // Order is kept, so the first LocaleInfo becomes the first entry of the LocaleList. A
            // locale that appears twice makes the LocaleList constructor throw.
            for (LocaleInfo str : (List<LocaleInfo>) localeInfo.locales) arrayList.add(str.locale);
            Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
            LocaleList localeList = new LocaleList((Locale[]) Arrays.copyOf(localeArr, localeArr.length));
            spannable.setSpan(new LocaleSpan(localeList), start, end, 33);
        }
    }
    /**
     * Reads the long as an unsigned 64-bit number and returns it as a double. The unsigned shift
     * leaves at most 53 bits in the upper part and the mask keeps the low 11 bits, so both parts
     * and the multiplication by 2048 are exact, and only the final addition can round. For 4097
     * the parts are 2 and 1, giving 2*2048+1 = 4097.0. For -1 the parts are 2^53-1 and 2047,
     * giving about 1.8447E19 rather than -1.0.
     */
    public static final double packedToDouble(long packed) {
        long upper = packed >>> 11;
        long lower = packed & 0x7ffL;
        return (double) upper * 2048.0d + (double) lower;
    }
    /**
     * Resolves defaults for the player's vertically scrolling controls, then hands everything to
     * EqualityUtils.verticalList. When defaults must be recomputed, it builds two remembered
     * values. The first is a SnapConfig made from trackDisplay, a remembered decay, a spring, and
     * the current density and layout direction. The second is a DefaultMotionBehavior tied to
     * trackDisplay and the direction. Otherwise the arguments are used as received. Only
     * trackDisplay, progressBar and isPlaying are compared through the composer; the other slots
     * are filled with constant bits.
     */
    public static final void PlayerControlsLayout(int changed, int defaultFlags, TabDefaults controlsModifier,
            RememberedState statusSlot, VerticalAlign topSlot, ExecutionScope neonPink,
            CoroutineScopeHolder trackDisplay, Event composer, ValueSource progressBar,
            MotionBehavior transportControls, PaddingSpec volumeControl, EmptyMarker secondaryControls,
            SnapConfig particleOverlay, boolean isPlaying) {
        composer.startRestartGroup(1860873769);
        int dirty;
        // When the caller left bits 1-2 of changed at zero, the composer is asked about
        // trackDisplay: 4 is added when it differs from last time and 2 when it matches. Nonzero
        // bits from the caller are kept as they are. progressBar and isPlaying follow the same
        // scheme in their own 3-bit slots.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(trackDisplay) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(progressBar) ? 32 : 16;
        }
        // 0x1b6d80 sets fixed bits in the slots of the arguments that are not compared here. Bit
        // 0x400000 is added on top only when the caller gave no bits inside 0xc00000.
        int dirtyWithDefaults = 0x1b6d80 | dirty;
        if ((0xc00000 & changed) == 0) {
            dirtyWithDefaults = 0x5b6d80 | dirty;
        }
        // Bit 0x100 of defaultFlags means isPlaying was not supplied. Its slot is filled with
        // 0x6000000 without asking the composer, and in the default branch below the value becomes
        // true.
        int enabledDefault = defaultFlags & 0x100;
        if (enabledDefault != 0) {
            dirtyWithDefaults |= 0x6000000;
        } else if ((0x6000000 & changed) == 0) {
            dirtyWithDefaults |= composer.changed(isPlaying) ? 67108864 : 33554432;
        }
        // 0x30000000 fills the last slot, so only bit 0 and the slots set above decide the skip
        // test.
        int flags = dirtyWithDefaults | 0x30000000;
        TabDefaults defaults;
        VerticalAlign verticalAlign;
        MotionBehavior behavior;
        PaddingSpec padding;
        EmptyMarker marker;
        SnapConfig snapConfig;
        RememberedState state;
        // Mask 0x12492493 keeps bit 0 and the lowest bit of each 3-bit slot; 306783378 is the same
        // pattern without bit 0. The second argument is therefore false only when every slot has
        // its lowest bit set, as values 2, 16, 128 and so on do, and bit 0 is clear.
        if (composer.shouldExecute(flags & 1, (0x12492493 & flags) != 306783378)) {
            composer.startDefaults();
            int resolvedFlags;
            // Bit 0 of changed, together with still-valid defaults, means defaults were resolved
            // on an earlier pass. Every optional argument is then taken as received, and the
            // defaults group is skipped.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // Masking with 0xfe3fffff clears bits 22 to 24, the slot tested against 0xc00000
                // above, before the flags are passed on.
                resolvedFlags = flags & 0xfe3fffff;
                defaults = controlsModifier;
                verticalAlign = topSlot;
                behavior = transportControls;
                padding = volumeControl;
                marker = secondaryControls;
                snapConfig = particleOverlay;
                state = statusSlot;
            } else {
                // Default path: each optional argument is replaced. The replacements start with
                // zero padding on all four sides, the standard TabDefaults, and vertical
                // centering.
                FixedPadding zeroPadding = new FixedPadding(0.0F, 0.0F, 0.0F, 0.0F);
                defaults = TabDefaults.standard;
                verticalAlign = TabDefaults.centerVertically;
                // snapFlags carries only trackDisplay's slot (bits 1-3) plus a constant. It is the
                // mask that the snap key test below reads.
                int snapFlags = flags & 0xe | 0x30000;
                ChangeToken token = new ChangeToken();
                // The fence orders the field stores made so far before any later store. This
                // includes the one that hands the object to the composer, so a reader of the
                // published object sees its fields set. The same pattern follows every lambda or
                // holder built in this class.
                VarHandle.storeStoreFence();
                DecaySpec decay = DecaySpecs.rememberDecay(composer);
                Map thresholds = VisibilityThresholds.thresholds;
                SpringConfig spring = Pipeline.spring(0.0F, 400.0F, 1.0F, 1);
                DensityConverter density = (DensityConverter) composer.consume(UiLocals.density);
                StaticLocalKey directionKey = UiLocals.layoutDirection;
                LayoutDir direction = (LayoutDir) composer.consume(directionKey);
                // The XOR test asks the composer only when trackDisplay's slot is 0, meaning
                // unknown: 0^6 = 6 > 4. A slot of 4 counts as changed through (4 & 6) == 4. A slot
                // of 2 gives 2^6 = 4 and (2 & 6) = 2, so it counts as unchanged without asking.
                boolean snapInvalid = ((snapFlags & 0xe ^ 6) > 4 && composer.changed(trackDisplay)
                        || (snapFlags & 6) == 4) | composer.changed(decay) | composer.changed(spring)
                        | composer.changed(token);
                // The SnapConfig also depends on density and on layout direction, which is
                // compared by ordinal. The non-short-circuit | makes every composer.changed call
                // run on each pass, whatever the earlier results.
                boolean snapChanged = composer.changed(density) | snapInvalid
                        | composer.changed(direction.ordinal());
                Object rememberedSnap = composer.rememberedValue();
                EmptyMarker empty = Composables.EMPTY;
                boolean noChange;
                // A stored SnapConfig is reused only when nothing it depends on changed and a
                // value already exists. Otherwise a new chain is built: a ComposableContent
                // holding trackDisplay and the direction, wrapped by a LayoutProviderLambda. The
                // new SnapConfig holds that provider together with the decay, the spring and
                // SnapModes.standard. noChange ends up false on both paths and is the fallback for
                // the behavior key below.
                if (!snapChanged && rememberedSnap != empty) {
                    noChange = false;
                } else {
                    ComposableContent composableContent = new ComposableContent((byte) 4);
                    composableContent.state = trackDisplay;
                    composableContent.callbacks = direction;
                    VarHandle.storeStoreFence();
                    noChange = false;
                    LayoutProviderLambda layoutProvider = new LayoutProviderLambda((byte) 28, false);
                    layoutProvider.scopeHolder = trackDisplay;
                    layoutProvider.content = composableContent;
                    VarHandle.storeStoreFence();
                    SnapConfig createdSnap = new SnapConfig();
                    createdSnap.layoutProvider = layoutProvider;
                    createdSnap.decay = decay;
                    createdSnap.spring = spring;
                    createdSnap.mode = SnapModes.standard;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(createdSnap);
                    rememberedSnap = createdSnap;
                }
                snapConfig = (SnapConfig) rememberedSnap;
                resolvedFlags = flags & 0xfe3fffff;
                // When defaultFlags marked isPlaying as omitted, true replaces whatever the caller
                // passed; otherwise the argument stands.
                isPlaying = enabledDefault != 0 ? true : isPlaying;
                ScrollAxis axis = ScrollAxis.Vertical;
                int behaviorFlags = flags & 0xe | 0x1b0;
                LayoutDir behaviorDirection = (LayoutDir) composer.consume(directionKey);
                // Same slot test as for the snap, applied to behaviorFlags, whose low bits also
                // come from trackDisplay's slot. When neither condition holds, the result is
                // noChange, which is false here.
                boolean scopeChanged = (behaviorFlags & 0xe ^ 6) > 4 && composer.changed(trackDisplay)
                        || (behaviorFlags & 6) == 4 ? true : noChange;
                boolean behaviorChanged = composer.changed(behaviorDirection.ordinal()) | scopeChanged;
                Object rememberedBehavior = composer.rememberedValue();
                // The DefaultMotionBehavior is rebuilt when the layout direction or trackDisplay
                // changed, so a switch of direction reaches the behavior on the next pass.
                if (behaviorChanged || rememberedBehavior == empty) {
                    DefaultMotionBehavior createdBehavior = new DefaultMotionBehavior();
                    rememberedBehavior = createdBehavior;
                    createdBehavior.scopeHolder = trackDisplay;
                    createdBehavior.direction = behaviorDirection;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedBehavior);
                }
                DefaultMotionBehavior motionBehavior = (DefaultMotionBehavior) rememberedBehavior;
                marker = EmptyMarker.defaultMarker;
                // The remaining defaults are EmptyMarker.defaultMarker for the marker and a state
                // remembered through RememberedStates.
                state = RememberedStates.remember(composer);
                behavior = motionBehavior;
                padding = zeroPadding;
            }
            // Both paths meet here: the resolved arguments, whether defaults or received values,
            // go to verticalList.
            composer.endDefaults();
            ScrollAxis listAxis = ScrollAxis.Vertical;
            int shiftedRight = resolvedFlags >> 6;
            int shiftedLeft = resolvedFlags << 12;
            // The two ints repack resolvedFlags into verticalList's parameter order. For example,
            // resolvedFlags >> 3 & 0xe moves progressBar's slot from bits 4-6 down to bits 1-3.
            // Likewise, resolvedFlags << 3 & 0x70 moves trackDisplay's slot from bits 1-3 up to
            // bits 4-6. The constants 0x6000, 0xd80 and 0x1b0000 set fixed bits in further slots.
            EqualityUtils.verticalList(resolvedFlags >> 3 & 0xe | 0x6000 | resolvedFlags << 3 & 0x70
                    | resolvedFlags & 0x380 | resolvedFlags >> 18 & 0x1c00 | 0x380000 & shiftedRight
                    | shiftedLeft & 0xe000000 | shiftedLeft & 0x70000000,
                    resolvedFlags >> 9 & 0xe | 0xd80 | shiftedRight & 0xe000 | 0x1b0000, defaults, state,
                    verticalAlign, neonPink, trackDisplay, composer, progressBar, behavior, padding, marker,
                    snapConfig, isPlaying);
        } else {
            // Skipped pass: no defaults are computed, so the restart lambda receives the arguments
            // exactly as passed in.
            composer.skipToGroupEnd();
            defaults = controlsModifier;
            state = statusSlot;
            verticalAlign = topSlot;
            behavior = transportControls;
            padding = volumeControl;
            marker = secondaryControls;
            snapConfig = particleOverlay;
        }
        // When endRestartGroup returns a scope, its updateBlock gets a lambda holding every
        // argument (with resolved defaults in place of the originals) plus changed and
        // defaultFlags. This lets the function be called again later. Narrowing defaultFlags to a
        // short keeps its low 16 bits, including bit 0x100.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ListRestartLambda restarter = new ListRestartLambda();
            restarter.scopeHolder = trackDisplay;
            restarter.modifier = progressBar;
            restarter.padding = padding;
            restarter.defaults = defaults;
            restarter.verticalAlign = verticalAlign;
            restarter.snapConfig = snapConfig;
            restarter.enabled = isPlaying;
            restarter.behavior = behavior;
            restarter.marker = marker;
            restarter.state = state;
            restarter.content = neonPink;
            restarter.changed = changed;
            restarter.defaultFlags = (short) defaultFlags;
            VarHandle.storeStoreFence();
            endRestartGroup.updateBlock = restarter;
        }
    }
    // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits.
    public static final long packFloatPair(float x, float y) {
        long upper = (long) Float.floatToRawIntBits(x);
        // The mask is needed because a negative y has its sign bit set. For example, -1.0f is
        // 0xBF800000, which widens to 0xFFFFFFFFBF800000 and would overwrite x's half in the OR.
        // With x = 1.0f and y = 2.0f the result is 0x3F80000040000000.
        long lower = (long) Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
        return lower | (upper << 32);
    }
    /**
     * Shows a copy control in one of two forms, each with neonPink placed inside through a
     * SlotLambda. With an onCopyHint callback, it is a Box whose clipped, accent-filled background
     * is made combinedClickable with both onCopyHint and onCopy. Without the callback, it is a
     * WidgetKit icon button that receives only onCopy.
     */
    public static final void CopyTrackButton(Function0 onCopy, ValueSource backgroundColor,
            Function0 onCopyHint, ExecutionScope neonPink, Event composer, int changed, int defaultFlags) {
        composer.startRestartGroup(110923019);
        // onCopy is compared by instance and fills bits 4-6 with 32 or 16. backgroundColor is
        // compared by value and fills bits 7-9 with 256 or 128. The caller's own bits in changed
        // are kept.
        int dirty = changed | (composer.changedInstance(onCopy) ? 32 : 16)
                | (composer.changed(backgroundColor) ? 256 : 128);
        // Bit 8 of defaultFlags means onCopyHint was omitted. Its slot is then set to 0xc00
        // without asking the composer, and inside the body the hint is forced to null, which
        // selects the icon-button form.
        int hintDefault = defaultFlags & 8;
        int dirty2;
        if (hintDefault != 0) {
            dirty2 = dirty | 0xc00;
        } else {
            dirty2 = dirty | (composer.changedInstance(onCopyHint) ? 2048 : 1024);
        }
        RestartScope endRestartGroup;
        ButtonRestartLambda restarter;
        // The labeled block lets both forms reach the shared restart code at the end, each with a
        // different ButtonRestartLambda variant. Variant 0 follows the Box form; variant 1 follows
        // the icon form or a skipped pass. When endRestartGroup returns null, the method returns
        // without registering anything.
        body: {
            // 0x2493 keeps bit 0 and the lowest bit of each of the five slots. Since 9362 is
            // 2+16+128+1024+8192, the second argument is false only when every slot reports
            // unchanged and bit 0 is clear.
            if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x2493) != 9362)) {
                if (hintDefault != 0) {
                    onCopyHint = null;
                }
                if (onCopyHint != null) {
                    // Replace groups open with fixed keys and close with end(false), while the
                    // node opened below closes with end(true). Starts and ends have to pair up in
                    // this exact nesting.
                    composer.startReplaceGroup(1678037900);
                    Position buttonModifier = TabDefaults.center;
                    ValueSource contentModifier = EqualityUtils.clip(backgroundColor, CornerShapes.defaultShape);
                    composer.startReplaceGroup(-777148805);
                    // The accent background color is read inside its own replace group. It is
                    // painted as a rectangle over the modifier clipped with
                    // CornerShapes.defaultShape, and the result is then made clickable.
                    long defaultFg = ThemeColors.accentBackground(composer);
                    composer.end(false);
                    ValueSource finalTextColor = UiFunctions.combinedClickable(
                            NodeModifiers.background(contentModifier, defaultFg, Logger2.rectangleShape), true,
                            onCopyHint, onCopy);
                    LayoutPolicy descriptionModifier = BoxLayouts.boxPolicy(buttonModifier, false);
                    // The key hash, current locals and materialized modifier are captured before
                    // the node starts, then written to it through the Updater.set calls.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap density = composer.currentLocals();
                    ValueSource scopeProvider = ComposedModifier.materialize(composer, finalTextColor);
                    composer.startNode();
                    // A node is created only while the composer is inserting; on later passes the
                    // existing node is reused and only its setters run.
                    if (composer.inserting) {
                        composer.createNode(Theme.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(NodeSetter.MEASURE_POLICY, composer, descriptionModifier);
                    Updater.set(NodeSetter.LOCALS, composer, density);
                    Integer reloading = keyHash;
                    Updater.set(NodeSetter.KEY_HASH, composer, reloading);
                    StationPlaybackUtils.syncKeyHash(composer);
                    Updater.set(NodeSetter.MODIFIER, composer, scopeProvider);
                    LocalKey iconColor = ContentLocals.contentColor;
                    composer.startReplaceGroup(-207763402);
                    long onColor = ThemeColors.accentContent(composer);
                    composer.end(false);
                    // Content inside the box receives accentContent as its content color through a
                    // local binding, so neonPink's drawing picks that color up from the local.
                    LocalBinding localIconColor = iconColor.provides(ColorValue.box(onColor));
                    SlotLambda slot = new SlotLambda((byte) 4);
                    slot.content = neonPink;
                    VarHandle.storeStoreFence();
                    Padding.provideLocal(localIconColor, UiFunctions.composableLambda(-1336431606, slot, composer),
                            composer, 56);
                    // end(true) closes the Box node and end(false) closes the replace group opened
                    // for the hint form.
                    composer.end(true);
                    composer.end(false);
                    endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        restarter = new ButtonRestartLambda((byte) 0);
                        break body;
                    }
                    return;
                }
                // An empty replace group with its own key marks this branch before the icon button
                // is emitted.
                composer.startReplaceGroup(1678602007);
                composer.end(false);
                SlotLambda slot = new SlotLambda((byte) 5);
                slot.content = neonPink;
                VarHandle.storeStoreFence();
                // The flags pass backgroundColor's slot (0x380) and onCopy's slot (0x70) through
                // unchanged and add 0xc00006.
                WidgetKit.iconButton(onCopy, backgroundColor, UiFunctions.composableLambda(1493166001, slot, composer),
                        composer, dirty2 & 0x380 | (dirty2 & 0x70 | 0xc00006));
            } else {
                composer.skipToGroupEnd();
            }
            endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup == null) {
                return;
            }
            restarter = new ButtonRestartLambda((byte) 1);
        }
        // The restart lambda keeps onCopyHint as it stands at this point, which is null when the
        // body ran with bit 8 set. defaultFlags is narrowed to a byte, which keeps bit 8.
        restarter.onClick = onCopy;
        restarter.modifier = backgroundColor;
        restarter.onHint = onCopyHint;
        restarter.content = neonPink;
        restarter.defaultFlags = (byte) defaultFlags;
        VarHandle.storeStoreFence();
        endRestartGroup.updateBlock = restarter;
    }
    /**
     * Builds the player's track panel. It is a full-width column on the surface color, with a
     * header row holding a divider and a collapse button, followed by the main content shown
     * through animated visibility while not collapsed. The track label and bitrate text are worked
     * out here and handed, together with the callbacks, to PanelContentLambda. A remembered
     * dialogVisible flag, also held by that lambda, decides whether StreamInfoCopyPanel is shown
     * after the column.
     */
    public static final void TrackInfoPanel(Station selectedStation, String selectedStationLabel,
            PlaybackStatus selectedStationBitrates, String metadataTitle, StreamInfo streamInfo, boolean isLoading,
            boolean isBusy, float pressOffsetY, boolean showBitrate, boolean showUnavailableBitrate,
            boolean highlightTrack, boolean collapsed, Function1 onToggleCollapse, Function0 onToggleInfo,
            Function0 onTogglePlayPause, Function0 onCopyMetadata, Function0 onOpenHome,
            Function0 onStop, Function1 onPressOffsetChange, Event composer, int changed) {
        composer.startRestartGroup(-843939109);
        // Every argument is compared here, regardless of the caller's changed bits. Ten slots go
        // into dirty7 and nine into dirtyCallbacks. The status is compared by ordinal, with -1
        // standing for null.
        int dirty = changed | (composer.changedInstance(selectedStation) ? 4 : 2)
                | (composer.changed(selectedStationLabel) ? 32 : 16);
        int dirty1 = dirty | (composer.changed(selectedStationBitrates == null ? -1 : selectedStationBitrates.ordinal()) ? 256 : 128);
        int dirty2 = dirty1 | (composer.changed(metadataTitle) ? 2048 : 1024);
        int dirty3 = dirty2 | (composer.changed(streamInfo) ? 16384 : 8192);
        int dirty4 = dirty3 | (composer.changed(isLoading) ? 131072 : 65536);
        int dirty5 = dirty4 | (composer.changed(isBusy) ? 1048576 : 524288);
        int dirty6 = dirty5 | (composer.changed(pressOffsetY) ? 8388608 : 4194304);
        int dirty7 = dirty6 | (composer.changed(showBitrate) ? 67108864 : 33554432)
                | (composer.changed(showUnavailableBitrate) ? 536870912 : 268435456);
        int dirtyCallbacks = (composer.changed(highlightTrack) ? 4 : 2)
                | (composer.changed(collapsed) ? 32 : 16)
                | (composer.changedInstance(onToggleCollapse) ? 256 : 128)
                | (composer.changedInstance(onToggleInfo) ? 2048 : 1024)
                | (composer.changedInstance(onTogglePlayPause) ? 16384 : 8192)
                | (composer.changedInstance(onCopyMetadata) ? 131072 : 65536)
                | (composer.changedInstance(onOpenHome) ? 1048576 : 524288)
                | (composer.changedInstance(onStop) ? 8388608 : 4194304)
                | (composer.changedInstance(onPressOffsetChange) ? 67108864 : 33554432);
        // The body runs if either mask reports a change. Mask 0x2492493 against 38347922 checks
        // the nine callback slots the same way 0x12492493 against 306783378 checks the ten slots
        // in dirty7.
        if (composer.shouldExecute(dirty7 & 1,
                (dirty7 & 0x12492493) != 306783378 || (0x2492493 & dirtyCallbacks) != 38347922)) {
            Object rememberedVisible = composer.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
            // The dialog flag starts false and is kept across passes. PanelContentLambda holds the
            // same MutableState that the check further down reads.
            if (rememberedVisible == empty) {
                rememberedVisible = new MutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedVisible);
            }
            MutableState dialogVisible = (MutableState) rememberedVisible;
            Context context = (Context) composer.consume(AndroidLocals.context);
            // All four clipboard strings are looked up on every pass that runs the body, even
            // while the dialog is closed. Two of them go to the panel and two to the copy lambda.
            String trackClipLabel = ResultChecks.stringResource(R.string.player_clipboard_track_label, new Object[0], composer);
            String trackCopied = ResultChecks.stringResource(R.string.player_track_copied, new Object[0], composer);
            String streamClipLabel = ResultChecks.stringResource(R.string.player_clipboard_stream_info_label, new Object[0], composer);
            String streamCopied = ResultChecks.stringResource(R.string.player_stream_info_copied, new Object[0], composer);
            String trackLabel;
            // Label order: metadataTitle if present; otherwise a status message chosen by ordinal;
            // otherwise selectedStationLabel. A null status skips the middle step, and an ordinal
            // above 5 throws NoWhenBranchMatchedException.
            if (metadataTitle == null) {
                composer.startReplaceGroup(949615852);
                if (selectedStationBitrates == null) {
                    composer.startReplaceGroup(949615851);
                    composer.end(false);
                    trackLabel = null;
                } else {
                    composer.startReplaceGroup(949615852);
                    // Ordinals 0 to 5 select the stopped, paused, loading-stations, resolving,
                    // waiting-for-metadata and no-metadata texts. Each is read inside its own
                    // replace group, so the group key follows the chosen case.
                    switch (selectedStationBitrates.ordinal()) {
                        case 0:
                            composer.startReplaceGroup(1490755861);
                            trackLabel = ResultChecks.stringResource(R.string.track_text_stopped, new Object[0], composer);
                            composer.end(false);
                            break;
                        case 1:
                            composer.startReplaceGroup(1490758484);
                            trackLabel = ResultChecks.stringResource(R.string.track_text_paused, new Object[0], composer);
                            composer.end(false);
                            break;
                        case 2:
                            composer.startReplaceGroup(1490761374);
                            trackLabel = ResultChecks.stringResource(R.string.track_text_loading_stations, new Object[0], composer);
                            composer.end(false);
                            break;
                        case 3:
                            composer.startReplaceGroup(1490764375);
                            trackLabel = ResultChecks.stringResource(R.string.track_text_resolving, new Object[0], composer);
                            composer.end(false);
                            break;
                        case 4:
                            composer.startReplaceGroup(1490767358);
                            trackLabel = ResultChecks.stringResource(R.string.track_text_waiting_metadata, new Object[0], composer);
                            composer.end(false);
                            break;
                        case 5:
                            composer.startReplaceGroup(1490770393);
                            trackLabel = ResultChecks.stringResource(R.string.track_text_no_metadata, new Object[0], composer);
                            composer.end(false);
                            break;
                        default:
                            composer.startReplaceGroup(1490754465);
                            composer.end(false);
                            throw new NoWhenBranchMatchedException();
                    }
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(723368624);
                composer.end(false);
                trackLabel = metadataTitle;
            }
            // Reached with null only when there is no title and no status; in that case
            // selectedStationLabel becomes the label.
            if (trackLabel == null) {
                trackLabel = selectedStationLabel;
            }
            String bitrateStatus;
            // streamInfo is read only when showBitrate is true. A non-null bitrate goes through
            // intValue before formatting, so 128.7 shows as 128. A missing bitrate gives the
            // unavailable text only if showUnavailableBitrate is set, and no bitrate text
            // otherwise.
            if (showBitrate) {
                composer.startReplaceGroup(949710712);
                Number bitrate = streamInfo.bitrate;
                if (bitrate == null) {
                    composer.startReplaceGroup(949731016);
                    composer.end(false);
                    bitrateStatus = null;
                } else {
                    composer.startReplaceGroup(949731017);
                    bitrateStatus = ResultChecks.stringResource(R.string.player_bitrate_format, new Object[]{bitrate.intValue()}, composer);
                    composer.end(false);
                }
                if (bitrateStatus == null) {
                    composer.startReplaceGroup(723377884);
                    // The unavailable string is fetched before the flag is checked, so this lookup
                    // happens on every pass through this branch.
                    String unavailable = ResultChecks.stringResource(R.string.player_bitrate_unavailable, new Object[0], composer);
                    bitrateStatus = !showUnavailableBitrate ? null : unavailable;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(723372490);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(949922163);
                composer.end(false);
                bitrateStatus = null;
            }
            // Either flag on its own marks the content as busy.
            boolean busy = isBusy || isLoading;
            ThemeTokens root = ThemeTokens.DEFAULT;
            ValueSource fullWidth = Colors.fillWidth(root, 1.0F);
            long panelColor = ThemeColors.surfaceColor(composer);
            ShapeSpec shape = Logger2.rectangleShape;
            // The column spans the full width, paints surfaceColor as a rectangle, and has
            // safeAreaPadding applied on top.
            ValueSource columnModifier = UiFunctions.safeAreaPadding(NodeModifiers.background(fullWidth, panelColor, shape));
            ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(Placeables.topArrangement, TabDefaults.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            ValueSource materialized = ComposedModifier.materialize(composer, columnModifier);
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = Theme.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = TabDefaults.setMeasurePolicy;
            StationPlaybackUtils.set(setPolicy, composer, columnPolicy);
            NodeUpdater setLocals = TabDefaults.setLocalMap;
            StationPlaybackUtils.set(setLocals, composer, locals);
            Integer hashValue = keyHash;
            NodeUpdater setHash = TabDefaults.setKeyHash;
            StationPlaybackUtils.set(setHash, composer, hashValue);
            StationPlaybackUtils.syncKeyHash(composer);
            NodeUpdater setModifier = TabDefaults.setModifier;
            StationPlaybackUtils.set(setModifier, composer, materialized);
            VerticalAlign centerVertically = TabDefaults.centerVertically;
            ValueSource rowModifier = Padding.paddingSymmetric(Colors.height(Colors.fillWidth(root, 1.0F), 38.0F), 22.0F, 0.0F, 2);
            CellList rowPolicy = CellArray.rowPolicy(Placeables.startArrangement, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocals();
            ValueSource rowMaterialized = ComposedModifier.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StationPlaybackUtils.set(setPolicy, composer, rowPolicy);
            StationPlaybackUtils.set(setLocals, composer, rowLocals);
            HashUtils.applyKeyHash(rowKeyHash, composer, setHash, composer);
            StationPlaybackUtils.set(setModifier, composer, rowMaterialized);
            BoxLayouts.spacer(NodeModifiers.background(Colors.height(new WeightModifier(1.0F, true), 2.0F),
                    ThemeColors.dividerColor(composer), shape), composer, 0);
            IconPainter collapseIcon = Drawables.loadPainter(R.drawable.ic_player_collapse, composer, 0);
            long iconTint = ThemeColors.primaryTextColor(composer);
            ValueSource buttonSize = Colors.size(root, 48.0F);
            // The 28-sized icon sits inside a 48-sized button and turns 180 degrees while
            // collapsed.
            ValueSource iconModifier = Drawables.rotate(Colors.size(root, 28.0F), collapsed ? 180.0F : 0.0F);
            // The toggle lambda is rebuilt only when collapsed's slot reads 32 or
            // onToggleCollapse's slot reads 256, meaning the composer saw that argument change.
            // Because it captures both, a change to either gives it the new values.
            int toggleChanged = ((dirtyCallbacks & 0x70) == 32 ? 1 : 0) | ((dirtyCallbacks & 0x380) == 256 ? 1 : 0);
            Object rememberedToggle = composer.rememberedValue();
            if (toggleChanged != 0 || rememberedToggle == empty) {
                CollapseToggleLambda toggle = new CollapseToggleLambda((byte) 3);
                rememberedToggle = toggle;
                toggle.onToggle = onToggleCollapse;
                toggle.collapsed = collapsed;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedToggle);
            }
            WidgetKit.imageButton(collapseIcon, (Function0) rememberedToggle, buttonSize, iconModifier, false,
                    iconTint, 0L, composer, 8, 80);
            composer.end(true);
            // The content is visible while not collapsed. Enter and exit each combine a default
            // tween with a ChangeSizeSpec aligned from TabDefaults.bottom.
            boolean expanded = !collapsed;
            TweenConfig enterTween = Pipeline.tween(0, 0, null, 7);
            Object rememberedEnter = composer.rememberedValue();
            // The ByteWrapper used as the function for enterWith is created once and reused on
            // every later pass; the exit side does the same below.
            if (rememberedEnter == empty) {
                rememberedEnter = new ByteWrapper((byte) 27);
                composer.updateRememberedValue(rememberedEnter);
            }
            EnterSpec enter = Animations.enterWith(enterTween, (Function1) rememberedEnter);
            AnimationSpecBase enterSizeSpec = Pipeline.tween(0, 0, null, 7);
            VerticalAlign enterFrom = TabDefaults.bottom;
            if ((0xc & 1) != 0) {
                Map thresholds = VisibilityThresholds.thresholds;
                enterSizeSpec = Pipeline.spring(0.0F, 400.0F, SizeThreshold.box(4294967297L), 1);
            }
            Position enterAlign = Intrinsics.areEqual(enterFrom, TabDefaults.top) ? TabDefaults.topCenter
                    : Intrinsics.areEqual(enterFrom, enterFrom) ? TabDefaults.bottomCenter : TabDefaults.center;
            SizeLambda enterSize = new SizeLambda(1, (byte) 13);
            EnterSpec fullEnter = enter.plus(new EnterSpec(new TransitionData(null, null,
                    new ChangeSizeSpec(enterAlign, enterSize, enterSizeSpec, true), null, 123)));
            TweenConfig exitTween = Pipeline.tween(0, 0, null, 7);
            Object rememberedExit = composer.rememberedValue();
            if (rememberedExit == empty) {
                rememberedExit = new ByteWrapper((byte) 27);
                composer.updateRememberedValue(rememberedExit);
            }
            ExitSpec exit = Animations.exitWith(exitTween, (Function1) rememberedExit);
            AnimationSpecBase exitSizeSpec = Pipeline.tween(0, 0, null, 7);
            VerticalAlign exitTo = TabDefaults.bottom;
            if ((0xc & 1) != 0) {
                Map thresholds = VisibilityThresholds.thresholds;
                exitSizeSpec = Pipeline.spring(0.0F, 400.0F, SizeThreshold.box(4294967297L), 1);
            }
            Position exitAlign = Intrinsics.areEqual(exitTo, TabDefaults.top) ? TabDefaults.topCenter
                    : Intrinsics.areEqual(exitTo, exitTo) ? TabDefaults.bottomCenter : TabDefaults.center;
            SizeLambda exitSize = new SizeLambda(1, (byte) 14);
            ExitSpec fullExit = exit.plus(new ExitSpec(new TransitionData(null, null,
                    new ChangeSizeSpec(exitAlign, exitSize, exitSizeSpec, true), null, 123)));
            // PanelContentLambda receives every value the visible content needs, including the
            // resolved track text. That text is also kept in trackText for the dialog.
            PanelContentLambda panelContent = new PanelContentLambda();
            panelContent.station = selectedStation;
            panelContent.status = selectedStationBitrates;
            panelContent.stationLabel = selectedStationLabel;
            panelContent.context = context;
            panelContent.clipLabel = trackClipLabel;
            panelContent.copiedMessage = trackCopied;
            panelContent.dialogVisible = dialogVisible;
            panelContent.loading = isLoading;
            panelContent.highlightTrack = highlightTrack;
            String trackText = panelContent.trackText = trackLabel;
            panelContent.bitrateText = bitrateStatus;
            panelContent.onStop = onStop;
            panelContent.pressOffsetY = pressOffsetY;
            panelContent.onPressOffsetChange = onPressOffsetChange;
            panelContent.onCopyMetadata = onCopyMetadata;
            panelContent.onToggleInfo = onToggleInfo;
            panelContent.onTogglePlayPause = onTogglePlayPause;
            panelContent.onOpenHome = onOpenHome;
            panelContent.busy = busy;
            VarHandle.storeStoreFence();
            // The lambda is wrapped by composableLambda under a fixed key and shown through
            // animatedVisibility with the combined enter and exit specs.
            BundleHelper.animatedVisibility(expanded, null, fullEnter, fullExit, null,
                    UiFunctions.composableLambda(1384541225, panelContent, composer), composer, 1600518);
            composer.end(true);
            // Reading the flag here chooses between the dialog and an empty replace group with its
            // own key.
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(958919231);
                String stationName;
                // A missing station or title becomes "", so the dialog receives an empty string
                // instead of null, and its isBlank check then shows the not-available text.
                if (selectedStation != null) {
                    stationName = selectedStation.title;
                } else {
                    stationName = null;
                }
                if (stationName == null) {
                    stationName = "";
                }
                // The dismiss lambda is created once with dialogVisible and is not rebuilt
                // afterwards, since that state object is itself remembered.
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    StateToggleLambda dismiss = new StateToggleLambda((byte) 18);
                    rememberedDismiss = dismiss;
                    dismiss.state = dialogVisible;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                // The copy action is rebuilt when the context instance or either stream-info
                // string changes.
                boolean copyChanged = composer.changedInstance(context) | composer.changed(streamClipLabel)
                        | composer.changed(streamCopied);
                Object rememberedCopy = composer.rememberedValue();
                if (copyChanged || rememberedCopy == empty) {
                    CopyLambda copy = new CopyLambda((byte) 12);
                    rememberedCopy = copy;
                    copy.context = context;
                    copy.label = streamClipLabel;
                    copy.message = streamCopied;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedCopy);
                }
                // dirty7 >> 6 & 0x380 moves streamInfo's slot from bits 13-15 into bits 7-9, where
                // StreamInfoCopyPanel reads it. 0xc00 fills the onDismiss slot, so that method
                // skips its own instance check of onDismiss.
                StreamInfoCopyPanel(stationName, trackText, streamInfo, onDismiss, (Function1) rememberedCopy, composer,
                        dirty7 >> 6 & 0x380 | 0xc00);
                composer.end(false);
            } else {
                composer.startReplaceGroup(959388199);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda stores all nineteen arguments but not changed.
            PanelRestartLambda restarter = new PanelRestartLambda();
            restarter.station = selectedStation;
            restarter.stationLabel = selectedStationLabel;
            restarter.status = selectedStationBitrates;
            restarter.metadataTitle = metadataTitle;
            restarter.streamInfo = streamInfo;
            restarter.loading = isLoading;
            restarter.busy = isBusy;
            restarter.pressOffsetY = pressOffsetY;
            restarter.showBitrate = showBitrate;
            restarter.showUnavailableBitrate = showUnavailableBitrate;
            restarter.highlightTrack = highlightTrack;
            restarter.collapsed = collapsed;
            restarter.onToggleCollapse = onToggleCollapse;
            restarter.onToggleInfo = onToggleInfo;
            restarter.onTogglePlayPause = onTogglePlayPause;
            restarter.onCopyMetadata = onCopyMetadata;
            restarter.onOpenHome = onOpenHome;
            restarter.onStop = onStop;
            restarter.onPressOffsetChange = onPressOffsetChange;
            VarHandle.storeStoreFence();
            endRestartGroup.updateBlock = restarter;
        }
    }
    /**
     * Supplies two locals to content: containerColor as ContentLocals.contentColor, and the local
     * text style merged with the given one. containerColor and shapes are always compared; content
     * is compared only when the caller left bits 0x180 clear.
     */
    public static final void BitrateBadge(long containerColor, TextStyleSpec shapes, Function2 content,
            Event composer, int changed) {
        composer.startRestartGroup(-684938728);
        int coerceIn = (composer.changed(containerColor) ? 4 : 2) | changed | (composer.changed(shapes) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            coerceIn |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute(coerceIn & 1, (coerceIn & 0x93) != 146)) {
            LocalBinding[] bindings = new LocalBinding[2];
            LocalKey localShapes = TextStyles.localStyle;
            TextStyleSpec merged = ((TextStyleSpec) composer.consume(localShapes)).merge(shapes);
            bindings[0] = ContentLocals.contentColor.provides(ColorValue.box(containerColor));
            bindings[1] = localShapes.provides(merged);
            // coerceIn >> 3 & 0x70 moves content's slot from bits 7-9 down to bits 4-6 for
            // provideLocals, and 8 sets a bit in the first slot.
            Padding.provideLocals(bindings, content, composer, coerceIn >> 3 & 0x70 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            BadgeRestartLambda restarter = new BadgeRestartLambda((byte) 0);
            restarter.color = containerColor;
            restarter.style = shapes;
            restarter.content = content;
            // changed is narrowed to a short, which keeps its low 16 bits for the replay.
            restarter.changed = (short) changed;
            VarHandle.storeStoreFence();
            endRestartGroup.updateBlock = restarter;
        }
    }
    /**
     * Wraps content in a Box that records its placed size into a remembered state. Inside,
     * neonPink draws with a remembered SectionScope, and a launched effect runs keyed on
     * title.activeSet and active. Arguments the caller already described in changed are not
     * compared again.
     */
    public static final void SettingsSection(SectionState title, Object actionLabel, ValueSource content,
            boolean active, boolean enabled, ExecutionScope neonPink, Event composer, int changed) {
        composer.startRestartGroup(1129341741);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(actionLabel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(content) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(active) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(neonPink) ? 131072 : 65536;
        }
        // Skipping needs both conditions. The six slots must all read unchanged with bit 0 clear:
        // 74898 is 2+16+128+1024+8192+65536 under mask 0x12493. In addition, isSkipping must be
        // true.
        if ((0x12493 & dirty) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1931603123);
            Object rememberedHeight = composer.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
            if (rememberedHeight == empty) {
                // The size starts at packed 0. The same state is held by the SizeRecorder passed
                // to onPlaced and by the HeightLambda inside the scope.
                rememberedHeight = new MutableState(PackedSize.box(0L));
                composer.updateRememberedValue(rememberedHeight);
            }
            MutableState lastContentHeight = (MutableState) rememberedHeight;
            composer.end(false);
            composer.startReplaceGroup(-1931600257);
            Object rememberedRecorder = composer.rememberedValue();
            // The recorder is created once, so onPlaced receives the same function instance on
            // every pass.
            if (rememberedRecorder == empty) {
                rememberedRecorder = new SizeRecorder(lastContentHeight, (byte) 3);
                composer.updateRememberedValue(rememberedRecorder);
            }
            Function1 onGloballyPositioned = (Function1) rememberedRecorder;
            composer.end(false);
            ValueSource onGloballyPositionedModifier = Placeables.onPlaced(content, onGloballyPositioned);
            LayoutPolicy childAlignment = BoxLayouts.boxPolicy(TabDefaults.topStart, false);
            int keyHash = BundleHelper.currentKeyHash(composer);
            LocalMap locals = composer.currentLocals();
            ValueSource materialized = ComposedModifier.materialize(composer, onGloballyPositionedModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(Theme.FACTORY);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetter.MEASURE_POLICY, composer, childAlignment);
            Updater.set(NodeSetter.LOCALS, composer, locals);
            NodeUpdater setHash = TabDefaults.setKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so a stable pass skips the write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtils.writeKeyHash(keyHash, composer, keyHash, setHash);
            }
            Updater.set(NodeSetter.MODIFIER, composer, materialized);
            composer.startReplaceGroup(872013070);
            int titleBits = dirty & 0xe;
            boolean alwaysTrue = true;
            // The scope is rebuilt when title's slot reads 4, meaning changed, or when the
            // composer reports actionLabel as changed.
            boolean scopeInvalid = titleBits == 4 | composer.changed(actionLabel);
            Object rememberedScope = composer.rememberedValue();
            if (scopeInvalid || rememberedScope == empty) {
                HeightLambda heightUpdater = new HeightLambda(lastContentHeight, (byte) 1);
                SectionScope sectionScope = new SectionScope();
                rememberedScope = sectionScope;
                sectionScope.state = title;
                sectionScope.key = actionLabel;
                sectionScope.onHeight = heightUpdater;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedScope);
            }
            SectionScope castContentTransform = (SectionScope) rememberedScope;
            composer.end(false);
            // dirty >> 9 & 0x3f0 moves enabled's slot from bits 13-15 to bits 4-6 and neonPink's
            // slot from bits 16-18 to bits 7-9 for this call.
            neonPink.invoke(castContentTransform, enabled, composer, dirty >> 9 & 0x3f0);
            composer.end(true);
            HashSet set = title.activeSet;
            Boolean activeKey = active;
            composer.startReplaceGroup(-1931586729);
            // The effect function is rebuilt when active's slot reads 2048, when title's slot
            // reads 4 (the middle term is true exactly then), or when actionLabel's instance
            // differs.
            boolean effectInvalid = (dirty & 0x1c00) == 2048 | (titleBits != 4 ? false : alwaysTrue)
                    | composer.changedInstance(actionLabel);
            Object rememberedEffect = composer.rememberedValue();
            if (effectInvalid || rememberedEffect == empty) {
                rememberedEffect = new SectionEffect(active, title, actionLabel, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 sticker = (Function2) rememberedEffect;
            composer.end(false);
            // The remembered SectionEffect, which holds active, title and actionLabel, runs as the
            // effect keyed on the active set and the boxed active flag.
            Pipeline.launchedEffect(set, activeKey, sticker, composer);
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // A new SectionRestartLambda is built on every pass with all arguments and changed.
            endRestartGroup.updateBlock = new SectionRestartLambda(title, actionLabel, content, active, enabled, neonPink, changed);
        }
    }
    /**
     * Lays out a surface whose color arguments are borderWidth and borderColor. Inside it, a
     * ScaffoldLambda arranges top bar, body, content, actions and bottom bar, reading insets from
     * a remembered holder. Only borderWidth is compared; the other slots receive constant bits.
     */
    public static final void StationPlaybackBox(ValueSource selectedStation, ExecutionScope backdropColor,
            ExecutionScope controlBarModifier, Function2 content, Function2 actionRow, int heightDp,
            long borderWidth, long borderColor, InsetsSpec borderBrush, ExecutionScope bodyContent, Event composer,
            int changed) {
        composer.startRestartGroup(-1211482744);
        // 0x36c06 and 0x2400000 set fixed bits in the slots of arguments that are never compared.
        // borderWidth adds 1048576 when changed and 524288 otherwise.
        int dirty = changed | 0x36c06 | (composer.changed(borderWidth) ? 1048576 : 524288) | 0x2400000;
        ValueSource modifier;
        Function2 content2;
        InsetsSpec insets;
        Function2 actionRow2;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            int resolvedFlags;
            // Bit 0 of changed with valid defaults keeps every received argument and skips the
            // defaults group.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier = selectedStation;
                content2 = content;
                insets = borderBrush;
                // 0xf03fffff clears bits 22 to 27 before the flags are reused for the surface
                // call.
                resolvedFlags = dirty & 0xf03fffff;
                actionRow2 = actionRow;
            } else {
                // On a pass that needs defaults, six arguments are replaced whatever the caller
                // passed: modifier, content, actions, insets, heightDp and borderColor. They
                // become ThemeTokens.DEFAULT, empty content and action slots, the union of
                // system-bar and display-cutout insets, mode 2, and a content color derived from
                // borderWidth.
                ExecutionScope defaultContent = DefaultSlots.emptyContent;
                ExecutionScope defaultActions = DefaultSlots.emptyActions;
                borderColor = ContentColors.contentColorFor(borderWidth, composer);
                WeakHashMap variants = InsetsRegistry.viewHolders;
                CombinedInsets combined = EqualityUtils.unionInsets(StateFactory.insetsHolder(composer).systemBars,
                        StateFactory.insetsHolder(composer).displayCutout);
                ThemeTokens root = ThemeTokens.DEFAULT;
                resolvedFlags = dirty & 0xf03fffff;
                actionRow2 = defaultActions;
                content2 = defaultContent;
                heightDp = 2;
                modifier = root;
                insets = combined;
            }
            composer.endDefaults();
            // The holder is recreated with a fresh MutableState whenever insets change, so the
            // layout lambda reading it gets the new insets.
            boolean insetsChanged = composer.changed(insets);
            Object rememberedHolder = composer.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
            if (insetsChanged || rememberedHolder == empty) {
                InsetsStateHolder createdHolder = new InsetsStateHolder();
                rememberedHolder = createdHolder;
                createdHolder.state = new MutableState(insets);
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedHolder);
            }
            InsetsStateHolder insetsHolder = (InsetsStateHolder) rememberedHolder;
            // The callback passed to withCallback captures the holder and the insets, and is
            // rebuilt when either changes.
            boolean updateInvalid = composer.changed(insetsHolder) | composer.changed(insets);
            Object rememberedUpdate = composer.rememberedValue();
            if (updateInvalid || rememberedUpdate == empty) {
                InsetsUpdateLambda update = new InsetsUpdateLambda((byte) 0);
                rememberedUpdate = update;
                update.holder = insetsHolder;
                update.insets = insets;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedUpdate);
            }
            ValueSource insetsModifier = ConsumedWindowInsets.withCallback(modifier, (Function1) rememberedUpdate);
            ScaffoldLambda layout = new ScaffoldLambda();
            // heightDp is cast to a byte for the layout mode, which keeps only its low 8 bits; the
            // default is 2.
            layout.mode = (byte) heightDp;
            layout.topBar = backdropColor;
            layout.body = bodyContent;
            layout.content = content2;
            layout.actions = actionRow2;
            layout.insetsHolder = insetsHolder;
            layout.bottomBar = controlBarModifier;
            VarHandle.storeStoreFence();
            // resolvedFlags >> 12 & 0x380 moves borderWidth's slot from bits 19-21 to bits 7-9 for
            // the surface call, and borderWidth goes in as its color argument.
            Surfaces.surface(insetsModifier, null, borderWidth, borderColor, 0.0F,
                    UiFunctions.composableLambda(848889571, layout, composer), composer,
                    resolvedFlags >> 12 & 0x380 | 0xc00000, 114);
        } else {
            composer.skipToGroupEnd();
            modifier = selectedStation;
            content2 = content;
            actionRow2 = actionRow;
            insets = borderBrush;
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay keeps the resolved values. After a default pass it therefore carries mode
            // 2 and the computed insets rather than the caller's arguments, with borderWidth
            // stored as containerColor and borderColor as contentColor.
            ScaffoldRestartLambda restarter = new ScaffoldRestartLambda();
            restarter.modifier = modifier;
            restarter.topBar = backdropColor;
            restarter.bottomBar = controlBarModifier;
            restarter.content = content2;
            restarter.actions = actionRow2;
            restarter.mode = (byte) heightDp;
            restarter.containerColor = borderWidth;
            restarter.contentColor = borderColor;
            restarter.insets = insets;
            restarter.body = bodyContent;
            VarHandle.storeStoreFence();
            endRestartGroup.updateBlock = restarter;
        }
    }
    /**
     * Builds a subcompose layout whose measure lambda places a top bar, control bar, action row,
     * overlay card and overlay content using selectedPanel and the theme insets. Each slot
     * argument is wrapped once in an ExecutionScope with a fixed key and is rewrapped only when
     * its own dirty slot reads changed. A remembered PaddingStateHolder, starting at zero on all
     * sides, is shared by the overlay card adapter and the measure lambda.
     */
    public static final void PlayerOverlay(int selectedPanel, ExecutionScope topBar, ExecutionScope overlayCard,
            Function2 controlBar, Function2 actionRow, InsetsSpec theme, ExecutionScope overlayContent,
            Event composer, int changed) {
        composer.startRestartGroup(-280287501);
        int dirty = changed | (composer.changed(selectedPanel) ? 4 : 2) | (composer.changedInstance(topBar) ? 32 : 16)
                | (composer.changedInstance(overlayCard) ? 256 : 128)
                | (composer.changedInstance(controlBar) ? 2048 : 1024)
                | (composer.changedInstance(actionRow) ? 16384 : 8192)
                | (composer.changed(theme) ? 131072 : 65536)
                | (composer.changedInstance(overlayContent) ? 1048576 : 524288);
        // 0x92493 covers bit 0 and the lowest bit of all seven slots; 599186 is that pattern
        // without bit 0.
        if (composer.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object rememberedPadding = composer.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
            if (rememberedPadding == empty) {
                PaddingStateHolder createdPadding = new PaddingStateHolder();
                rememberedPadding = createdPadding;
                createdPadding.padding = new MutableState(new FixedPadding(0.0F, 0.0F, 0.0F, 0.0F));
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedPadding);
            }
            PaddingStateHolder paddingHolder = (PaddingStateHolder) rememberedPadding;
            // Each wrapper checks its slot against the slot's changed value: 32 for topBar, 2048
            // for controlBar, 16384 for actionRow, 256 for overlayCard and 1048576 for
            // overlayContent.
            int topBarChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedTopBar = composer.rememberedValue();
            if (topBarChanged != 0 || rememberedTopBar == empty) {
                SlotAdapter adapter = new SlotAdapter((byte) 2);
                adapter.content = topBar;
                VarHandle.storeStoreFence();
                rememberedTopBar = new ExecutionScope(605195056, adapter, true);
                composer.updateRememberedValue(rememberedTopBar);
            }
            Function2 topBarContent = (Function2) rememberedTopBar;
            int controlBarChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedControlBar = composer.rememberedValue();
            if (controlBarChanged != 0 || rememberedControlBar == empty) {
                ActionAdapter adapter = new ActionAdapter((byte) 5);
                adapter.content = controlBar;
                VarHandle.storeStoreFence();
                rememberedControlBar = new ExecutionScope(418899191, adapter, true);
                composer.updateRememberedValue(rememberedControlBar);
            }
            Function2 controlBarContent = (Function2) rememberedControlBar;
            int actionRowChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object rememberedActionRow = composer.rememberedValue();
            if (actionRowChanged != 0 || rememberedActionRow == empty) {
                ActionAdapter adapter = new ActionAdapter((byte) 4);
                adapter.content = actionRow;
                VarHandle.storeStoreFence();
                rememberedActionRow = new ExecutionScope(338600263, adapter, true);
                composer.updateRememberedValue(rememberedActionRow);
            }
            Function2 actionRowContent = (Function2) rememberedActionRow;
            int overlayCardChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedCard = composer.rememberedValue();
            if (overlayCardChanged != 0 || rememberedCard == empty) {
                // Only the overlay card adapter also receives paddingHolder, so the card and the
                // measure step work on one padding state.
                OverlayAdapter adapter = new OverlayAdapter((byte) 2);
                adapter.content = overlayCard;
                adapter.paddingHolder = paddingHolder;
                VarHandle.storeStoreFence();
                rememberedCard = new ExecutionScope(-1776388365, adapter, true);
                composer.updateRememberedValue(rememberedCard);
            }
            Function2 overlayCardContent = (Function2) rememberedCard;
            int overlayChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
            Object rememberedOverlay = composer.rememberedValue();
            if (overlayChanged != 0 || rememberedOverlay == empty) {
                SlotAdapter adapter = new SlotAdapter((byte) 1);
                adapter.content = overlayContent;
                VarHandle.storeStoreFence();
                rememberedOverlay = new ExecutionScope(-1731662488, adapter, true);
                composer.updateRememberedValue(rememberedOverlay);
            }
            Function2 selectedOverlayContent = (Function2) rememberedOverlay;
            // The measure lambda is rebuilt when theme's slot reads 131072, when selectedPanel's
            // slot reads 4, or when any of the five wrappers is a new instance. Since a wrapper
            // changes only with its own slot, an unchanged slot argument does not force a new
            // measure lambda.
            boolean measureInvalid = (dirty & 0x70000) == 131072 | composer.changed(topBarContent)
                    | composer.changed(controlBarContent) | composer.changed(actionRowContent)
                    | (dirty & 0xe) == 4 | composer.changed(selectedOverlayContent)
                    | composer.changed(overlayCardContent);
            Object rememberedMeasure = composer.rememberedValue();
            if (measureInvalid || rememberedMeasure == empty) {
                OverlayMeasureLambda measure = new OverlayMeasureLambda();
                rememberedMeasure = measure;
                measure.insets = theme;
                measure.topBar = topBarContent;
                measure.controlBar = controlBarContent;
                measure.actions = actionRowContent;
                // selectedPanel is narrowed to a byte, so a value of 300 would arrive as 44.
                measure.mode = (byte) selectedPanel;
                measure.overlay = selectedOverlayContent;
                measure.paddingHolder = paddingHolder;
                measure.card = overlayCardContent;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedMeasure);
            }
            EqualityUtils.subcomposeLayout(null, (Function2) rememberedMeasure, composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // LambdaInvoker stores the seven arguments, with selectedPanel narrowed to a byte as
            // above, and does not store changed.
            LambdaInvoker restarter = new LambdaInvoker();
            restarter.flags = (byte) selectedPanel;
            restarter.first = topBar;
            restarter.second = overlayCard;
            restarter.firstLambda = controlBar;
            restarter.secondLambda = actionRow;
            restarter.state = theme;
            restarter.third = overlayContent;
            VarHandle.storeStoreFence();
            endRestartGroup.updateBlock = restarter;
        }
    }
    /**
     * Shows an alert dialog listing station, track, bitrate, sample rate and format, with missing
     * values replaced by the not-available text. It also builds a one-line summary of the same
     * fields. onDismiss goes both to the dialog and to ConfirmLambda, which also holds onCopy and
     * that summary.
     */
    public static final void StreamInfoCopyPanel(String stationName, String trackTitle, StreamInfo streamInfo,
            Function0 onDismiss, Function1 onCopy, Event composer, int changed) {
        composer.startRestartGroup(-1564854483);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(stationName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(trackTitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 in changed switches the streamInfo comparison from changed to
            // changedInstance.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(streamInfo) : composer.changedInstance(streamInfo)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCopy) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ClipboardHandle clipboard = WidgetKit.clipboard(composer);
            String st_not_available = ResultChecks.stringResource(R.string.player_not_available, new Object[0], composer);
            Number bitrate = streamInfo.bitrate;
            String displayFreqKhz = null;
            String bitrateLabel;
            // A non-null bitrate is formatted from its intValue; a null bitrate falls back to the
            // not-available text just after.
            if (bitrate == null) {
                composer.startReplaceGroup(-1004534182);
                composer.end(false);
                bitrateLabel = null;
            } else {
                composer.startReplaceGroup(-1004534181);
                bitrateLabel = ResultChecks.stringResource(R.string.player_bitrate_format, new Object[]{bitrate.intValue()}, composer);
                composer.end(false);
            }
            if (bitrateLabel == null) {
                bitrateLabel = st_not_available;
            }
            Number sampleRateHz = streamInfo.sampleRate;
            // A sample rate of zero or below counts as missing. Any other rate is divided by 1000
            // in integer arithmetic, so 44100 becomes "44 kHz" and 999 becomes "0 kHz".
            if (sampleRateHz != null) {
                if (sampleRateHz.intValue() <= 0) {
                    sampleRateHz = null;
                }
                if (sampleRateHz != null) {
                    displayFreqKhz = sampleRateHz.intValue() / 1000 + " kHz";
                }
            }
            if (displayFreqKhz == null) {
                displayFreqKhz = st_not_available;
            }
            String format = streamInfo.format;
            if (format == null) {
                format = st_not_available;
            }
            // Each of the five parts is a formatted resource string. A blank station or track
            // name, including "" or spaces only, becomes the not-available text. joinToString with
            // " | ", no prefix or postfix, and limit -1 joins every part, so "..." is never
            // appended.
            String copyText = CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{
                    ResultChecks.stringResource(R.string.player_stream_info_copy_station,
                            new Object[]{StringsKt.isBlank(stationName) ? st_not_available : stationName}, composer),
                    ResultChecks.stringResource(R.string.player_stream_info_copy_track,
                            new Object[]{!StringsKt.isBlank(trackTitle) ? trackTitle : st_not_available}, composer),
                    ResultChecks.stringResource(R.string.player_stream_info_copy_bitrate, new Object[]{bitrateLabel}, composer),
                    ResultChecks.stringResource(R.string.player_stream_info_copy_sample_rate, new Object[]{displayFreqKhz}, composer),
                    ResultChecks.stringResource(R.string.player_stream_info_copy_format, new Object[]{format}, composer)}),
                    " | ", "", "", -1, "...", null);
            // The dialog modifier is full width, has 18 of horizontal padding, and wraps its
            // content.
            ValueSource tintedModifier = Colors.wrapContent(Padding.paddingSymmetric(Colors.fillWidth(ThemeTokens.DEFAULT, 1.0F), 18.0F, 0.0F, 2));
            DialogOptions dialogOptions = new DialogOptions(3);
            long topContentColor = ThemeColors.surfaceColor(composer);
            long buttonTextColor = ThemeColors.secondaryTextColor(composer);
            long bulletColor = ThemeColors.primaryTextColor(composer);
            // ConfirmLambda holds onDismiss, onCopy and the joined text, while the body lambda
            // below holds the clipboard handle and the separate fields.
            ConfirmLambda confirm = new ConfirmLambda((byte) 6);
            confirm.onDismiss = onDismiss;
            confirm.onCopy = onCopy;
            confirm.text = copyText;
            VarHandle.storeStoreFence();
            ExecutionScope sheetContent = UiFunctions.composableLambda(273423733, confirm, composer);
            ExecutionScope dismissSlot = EqualityUtils.dialogDismissSlot;
            ExecutionScope iconSlot = EqualityUtils.dialogIconSlot;
            StreamInfoTextLambda infoText = new StreamInfoTextLambda((byte) 1);
            infoText.station = stationName;
            infoText.clipboard = clipboard;
            infoText.track = trackTitle;
            infoText.bitrate = bitrateLabel;
            infoText.sampleRate = displayFreqKhz;
            infoText.format = format;
            VarHandle.storeStoreFence();
            // dirty >> 9 & 0xe moves onDismiss's slot from bits 10-12 into bits 1-3, the first
            // slot of alertDialog's flags.
            EqualityUtils.alertDialog(onDismiss, sheetContent, tintedModifier, dismissSlot, iconSlot,
                    UiFunctions.composableLambda(447543418, infoText, composer), null, topContentColor, 0L,
                    buttonTextColor, bulletColor, dialogOptions, composer, dirty >> 9 & 0xe | 0x1b0c30, 3072, 4752);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // changed is stored as well, so a replay passes the same caller bits.
            StreamInfoRestartLambda restarter = new StreamInfoRestartLambda((byte) 2);
            restarter.station = stationName;
            restarter.track = trackTitle;
            restarter.info = streamInfo;
            restarter.onDismiss = onDismiss;
            restarter.onCopy = onCopy;
            restarter.changed = changed;
            VarHandle.storeStoreFence();
            endRestartGroup.updateBlock = restarter;
        }
    }
    /**
     * Places the error and its detail in a full-width row, centered vertically and spaced by
     * Placeables.spacedArrangement. The error uses the primary text color at body size; the detail
     * uses the secondary color at caption size with medium weight.
     */
    public static final void ErrorMessageText(String playbackError, String detailText, Event composer, int changed) {
        composer.startRestartGroup(-808262543);
        int dirty = changed | (composer.changed(playbackError) ? 4 : 2) | (composer.changed(detailText) ? 32 : 16);
        // 0x13 tests bit 0 and both slots; 18 is 2+16, meaning both arguments are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyMarker paddingBottom = Placeables.spacedArrangement;
            VerticalAlign paddingStart = TabDefaults.centerVertically;
            ValueSource styledModifier = Colors.fillWidth(ThemeTokens.DEFAULT, 1.0F);
            CellList segment = CellArray.rowPolicy(paddingBottom, paddingStart, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            ValueSource scopeProvider = ComposedModifier.materialize(composer, styledModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(Theme.FACTORY);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetter.MEASURE_POLICY, composer, segment);
            Updater.set(NodeSetter.LOCALS, composer, locals);
            Integer hashValue = keyHash;
            Updater.set(NodeSetter.KEY_HASH, composer, hashValue);
            StationPlaybackUtils.syncKeyHash(composer);
            Updater.set(NodeSetter.MODIFIER, composer, scopeProvider);
            TextStyles.text(playbackError, null, ThemeColors.primaryTextColor(composer), FontSizes.body, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, dirty & 0xe, 0, 262122);
            // dirty >> 3 & 0xe moves detailText's slot into the first slot of text's flags, and
            // 0x180000 sets fixed bits alongside it.
            TextStyles.text(detailText, null, ThemeColors.secondaryTextColor(composer), FontSizes.caption,
                    FontWeights.medium, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x180000,
                    0, 262058);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            MessageRestartLambda restarter = new MessageRestartLambda((byte) 1);
            restarter.message = playbackError;
            restarter.detail = detailText;
            VarHandle.storeStoreFence();
            endRestartGroup.updateBlock = restarter;
        }
    }
    /**
     * Packs exactly like packFloatPair, with x in the high 32 bits and y masked into the low 32.
     */
    public static final long packFloatPairChecked(float x, float y) {
        long upper = (long) Float.floatToRawIntBits(x);
        long lower = (long) Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
        long packed = lower | (upper << 32);
        int i = OffsetDefaults.centerValue;
        return packed;
    }
    /**
     * Draws a progress bar on a canvas through a remembered SliderDrawer and attaches a remembered
     * SeekHandler, holding onSeek and the clamped progress, as pointer input on the given
     * modifier.
     */
    public static final void ProgressSlider(float progress, Function1 onSeek, ValueSource modifier, Event composer, int changed) {
        composer.startRestartGroup(-1124675989);
        // 0x36c00 fills the remaining slots. The skip test, mask 0x12493 against 74898, therefore
        // comes down to bit 0 and the three compared arguments all reading unchanged.
        int dirty = changed | (composer.changed(progress) ? 4 : 2) | (composer.changedInstance(onSeek) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | 0x36c00;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Out-of-range progress is clamped: 1.3 draws as 1.0 and -0.2 as 0.0. The clamped
            // value, not the raw one, keys the handler and the drawer.
            float clampedProgress = RangesKt.coerceIn(progress, 0.0F, 1.0F);
            composer.startReplaceGroup(1518143127);
            // The three colors come from the theme, each read inside its own replace group; they
            // become the drawer's track, fill and thumb colors.
            long sliderHeight = ThemeColors.dividerColor(composer);
            composer.end(false);
            composer.startReplaceGroup(1518145303);
            long playerSliverInset = ThemeColors.accentContent(composer);
            composer.end(false);
            composer.startReplaceGroup(1518147092);
            long titleColor = ThemeColors.secondaryTextColor(composer);
            composer.end(false);
            // The handler is rebuilt when onSeek's slot reads 32 or when the clamped value
            // changed, so it holds the current callback and position.
            boolean seekInvalid = (dirty & 0x70) == 32 | composer.changed(clampedProgress);
            Object rememberedSeek = composer.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
            if (seekInvalid || rememberedSeek == empty) {
                SeekHandler seekHandler = new SeekHandler();
                rememberedSeek = seekHandler;
                seekHandler.onSeek = onSeek;
                seekHandler.progress = clampedProgress;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedSeek);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedSeek;
            ValueSource composedModifier = PointerModifiers.pointerInput(modifier, NoKey.instance, handler);
            // The drawer is rebuilt when the fraction or any of the three theme colors changes.
            boolean drawInvalid = composer.changed(clampedProgress) | composer.changed(sliderHeight)
                    | composer.changed(playerSliverInset) | composer.changed(titleColor);
            Object rememberedDraw = composer.rememberedValue();
            if (drawInvalid || rememberedDraw == empty) {
                SliderDrawer drawer = new SliderDrawer();
                rememberedDraw = drawer;
                drawer.fraction = clampedProgress;
                drawer.trackColor = sliderHeight;
                drawer.fillColor = playerSliverInset;
                drawer.thumbColor = titleColor;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedDraw);
            }
            BundleHelper.canvas(composedModifier, (Function1) rememberedDraw, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            SliderRestartLambda restarter = new SliderRestartLambda((byte) 1);
            // The restart keeps the raw progress, not the clamped value, so clamping happens again
            // on replay.
            restarter.value = progress;
            restarter.onChange = onSeek;
            restarter.modifier = modifier;
            VarHandle.storeStoreFence();
            endRestartGroup.updateBlock = restarter;
        }
    }
    // Draws a vertical bar of the given width between startY and endY, with optional round caps at either end.
    public static final void drawSliderTrack(float centerX, float thumbWidth, float thumbRadius, CanvasScope drawScope,
            long trackColor, float startY, float endY, boolean showStart, boolean showEnd) {
        // Nothing is drawn unless endY is greater than startY.
        if (!(endY <= startY)) {
            float left = centerX - thumbWidth / 2.0F;
            float top;
            if (showStart) {
                top = startY + thumbRadius;
            } else {
                top = startY;
            }
            float bottom;
            if (showEnd) {
                bottom = endY - thumbRadius;
            } else {
                bottom = endY;
            }
            // With caps, the rectangle starts and ends one radius inside, and each circle,
            // centered one radius in, covers the rest out to startY or endY. For example, startY
            // 0, endY 100 and radius 5 give a rectangle from 5 to 95 and circles spanning 0-10 and
            // 90-100. When the caps leave no room, as with endY 8, the rectangle is skipped but
            // both circles are still drawn.
            if (bottom > top) {
                // Top-left and size are packed like packFloatPair: x or width in the high half, y
                // or height in the low half.
                CanvasScope.drawRect(drawScope, trackColor,
                        (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL,
                        (long) Float.floatToRawIntBits(thumbWidth) << 32 | Float.floatToRawIntBits(bottom - top) & 0xFFFFFFFFL,
                        0.0f, 120);
            }
            if (showStart) {
                CanvasScope.drawCircle(drawScope, trackColor, thumbRadius,
                        (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(startY + thumbRadius) & 0xFFFFFFFFL,
                        120);
            }
            if (showEnd) {
                CanvasScope.drawCircle(drawScope, trackColor, thumbRadius,
                        (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(endY - thumbRadius) & 0xFFFFFFFFL,
                        120);
            }
        }
    }
    // Maps a position on the track to a 0..1 fraction; returns the fallback when the usable track is empty.
    public static final float computeSliderFraction(float fallback, float position, float trackLength, float thumbSize,
            float padding) {
        // The usable range runs from padding plus half a thumb to trackLength minus the same
        // amount, and the result counts from the far end: endX gives 0 and startX gives 1. With
        // trackLength 200, thumbSize 20 and padding 10 the range is 20..180, and position 60 gives
        // (180-60)/160 = 0.75. Positions outside the range clamp to 0 or 1.
        float halfThumb = thumbSize / 2.0f;
        float startX = padding + halfThumb;
        float endX = trackLength - padding - halfThumb;
        // A track too short for the thumb and padding returns fallback before the division. With
        // the sizes above and trackLength 30, endX is 10 while startX is 20.
        if (endX <= startX) {
            return fallback;
        }
        float ratio = RangesKt.coerceIn((endX - position) / (endX - startX), 0.0f, 1.0f);
        return ratio;
    }
    /**
     * Shows a 53-sized icon button in a centered box, wired to a remembered StateToggleLambda on
     * expandedState. While that state is true, a popup at topCenter, shifted by verticalOffset,
     * shows VolumePopupLambda with the current volume and onVolumeChanged.
     */
    public static final void VolumeIndicator(float volume, Function1 onVolumeChanged, ValueSource modifier, Event composer,
            int changed) {
        composer.startRestartGroup(2071587083);
        int dirty = changed | (composer.changed(volume) ? 4 : 2) | (composer.changedInstance(onVolumeChanged) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object rememberedExpanded = composer.rememberedValue();
            EmptyMarker empty = Composables.EMPTY;
            if (rememberedExpanded == empty) {
                rememberedExpanded = new MutableState(Boolean.FALSE);
                composer.updateRememberedValue(rememberedExpanded);
            }
            MutableState expandedState = (MutableState) rememberedExpanded;
            // 354 is converted to whole pixels for the current density and negated; at a density
            // of 2 the result is -708.
            int verticalOffset = -((DensityConverter) composer.consume(UiLocals.density)).roundToPx(354.0F);
            LayoutPolicy alignment = BoxLayouts.boxPolicy(TabDefaults.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            ValueSource scopeProvider = ComposedModifier.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(Theme.FACTORY);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetter.MEASURE_POLICY, composer, alignment);
            Updater.set(NodeSetter.LOCALS, composer, locals);
            Integer hashValue = keyHash;
            Updater.set(NodeSetter.KEY_HASH, composer, hashValue);
            StationPlaybackUtils.syncKeyHash(composer);
            Updater.set(NodeSetter.MODIFIER, composer, scopeProvider);
            Object rememberedOpen = composer.rememberedValue();
            if (rememberedOpen == empty) {
                StateToggleLambda open = new StateToggleLambda((byte) 16);
                rememberedOpen = open;
                open.state = expandedState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rememberedOpen);
            }
            WidgetKit.iconButton((Function0) rememberedOpen, Colors.size(ThemeTokens.DEFAULT, 53.0F),
                    EqualityUtils.volumeIconContent, composer, 12582966);
            if ((Boolean) expandedState.getValue()) {
                composer.startReplaceGroup(-499422252);
                Position popupAlign = TabDefaults.topCenter;
                // The mask leaves the high 32 bits zero and keeps the offset's bit pattern in the
                // low 32. Without it, sign extension of -708 would fill the high half with ones.
                long popupOffset = verticalOffset & 0xffffffffL;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    StateToggleLambda dismiss = new StateToggleLambda((byte) 17);
                    rememberedDismiss = dismiss;
                    dismiss.state = expandedState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedDismiss);
                }
                // The dismiss lambda, like the open lambda above, is created once with
                // expandedState and reused on later passes.
                Function0 onDismiss = (Function0) rememberedDismiss;
                PopupOptions popupOptions = new PopupOptions(30);
                // The popup content lambda is built anew on each pass while expanded, carrying the
                // current volume.
                VolumePopupLambda popupContent = new VolumePopupLambda();
                popupContent.volume = volume;
                popupContent.onChange = onVolumeChanged;
                VarHandle.storeStoreFence();
                Popups.popup(popupAlign, popupOffset, onDismiss, popupOptions,
                        UiFunctions.composableLambda(195437165, popupContent, composer), composer, 28038);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-498860067);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // This restart lambda type is shared with ProgressSlider; variant 0 is used here and
            // variant 1 there.
            SliderRestartLambda restarter = new SliderRestartLambda((byte) 0);
            restarter.value = volume;
            restarter.onChange = onVolumeChanged;
            restarter.modifier = modifier;
            VarHandle.storeStoreFence();
            endRestartGroup.updateBlock = restarter;
        }
    }
    /**
     * Returns bounds of the node's coordinator. An unattached node gives Placement.zero. When
     * inWindow is true the result is window bounds; otherwise it is bounds local to the root found
     * from the coordinator, with clip passed through.
     */
    public static final Placement getIntrinsicSize(AttachableNode node, boolean inWindow, boolean clip) {
        if (!node.node.isAttached) {
            return Placement.zero;
        }
        if (!inWindow) {
            Coordinator coordinator = NodeModifiers.requireCoordinator(node, 8);
            return EqualityUtils.findRoot(coordinator).localBoundsOf(coordinator, clip);
        }
        return NodeModifiers.requireCoordinator(node, 8).windowBounds();
    }
    // Halves both floats packed into the high and low 32 bits of the value.
    public static final long halvePackedFloats(long value) {
        // The high half is read by an arithmetic shift and an int cast, and the low half by
        // masking, then both are halved and repacked in the same layout. A value packed from 4.0f
        // and 10.0f becomes one packed from 2.0f and 5.0f.
        float f2 = Float.intBitsToFloat((int) (value >> 32)) / 2.0f;
        float f3 = Float.intBitsToFloat((int) (value & 0xffffffffL)) / 2.0f;
        long p1 = (long) Float.floatToRawIntBits(f2);
        return Float.floatToRawIntBits(f3) & 0xffffffffL | p1 << 32;
    }
    /**
     * Lists one measurable per child of the scope's layout node. When isNodeVisible is true for
     * that node, the lookahead measurables are used; otherwise the regular ones. The list is
     * presized to the child count read from the node vector.
     */
    public static final ArrayList collectChildNodes(LayoutScopeNode scopeNode) {
        Theme tmpNode = ((NodeOwner) scopeNode).layoutNode();
        boolean roots = isNodeVisible(tmpNode);
        List list = tmpNode.children();
        ChildList children = (ChildList) list;
        NodeVector vector = (NodeVector) children.vector;
        ArrayList result = new ArrayList<>(vector.size);
        int count = vector.size;
        for (int i = 0; i < count; i++) {
            Theme child = (Theme) children.get(i);
            result.add(roots ? child.lookaheadMeasurable() : child.measurable());
        }
        return result;
    }
    /**
     * Starts from the cursor rectangle at offset, mapped into the transformed text through the
     * offset mapping, or from Placement.zero when there is no layout result. The two values given
     * to copy span edgeInset from the cursor's left edge, mirrored against screenWidth when
     * atLeftEdge is set. For example, width 1080, left 100 and inset 4 give 976 and 980 when
     * mirrored, or 100 and 104 otherwise.
     */
    public static final Placement placeIndicator(PxConverter density, int offset, TransformedTextInfo constraints,
            LayoutResultInfo barPlaceable, boolean atLeftEdge, int screenWidth) {
        Placement barBase;
        if (barPlaceable != null) {
            barBase = barPlaceable.cursorRect(constraints.offsetMapping.toTransformed(offset));
        } else {
            barBase = Placement.zero;
        }
        int edgeInset = density.roundToPx(2.0F);
        float barLeftX = barBase.left;
        return Placement.copy(barBase, atLeftEdge ? screenWidth - barLeftX - edgeInset : barLeftX,
                atLeftEdge ? screenWidth - barLeftX : edgeInset + barLeftX, 10);
    }
    /**
     * Prefers the real parent. A view without one can still name a parent through the
     * view_tree_disjoint_parent tag; a missing tag or one that is not a ViewParent gives null.
     */
    public static final ViewParent findDisjointParent(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object disjointViewTag = view.getTag(R.id.view_tree_disjoint_parent);
        return disjointViewTag instanceof ViewParent ? (ViewParent) disjointViewTag : null;
    }
    /**
     * The configuration local is read and its value dropped; reading it still ties the caller to
     * that local as well as to the context whose resources supply the string.
     */
    public static final String getStringResource(int resId, Event composer) {
        composer.consume(AndroidLocals.configuration);
        return ((Context) composer.consume(AndroidLocals.context)).getResources().getString(resId);
    }
    /**
     * Looks up the layout node that owns the given node and invalidates that node's measurements.
     */
    public static final void invalidateMeasure(MeasuredNode node) {
        NodeModifiers.requireLayoutNode(node).invalidateMeasurements();
    }
    /**
     * Ordinals 1 and 3 answer true, and 0 and 2 answer false. Ordinal 4 defers to the parent,
     * recursing up the tree until an ancestor has another stage. A stage-4 node without a parent
     * is reported through Checks.check and, if that call returns, answers false.
     */
    public static final boolean isNodeVisible(Theme treeNode) {
        switch (treeNode.layoutState.stage.ordinal()) {
            case 0:
                return false;
            case 1:
                return true;
            case 2:
                return false;
            case 3:
                return true;
            case 4:
                Theme parentNode = treeNode.parent();
                if (parentNode != null) {
                    return isNodeVisible(parentNode);
                }
                Checks.check("no parent for idle node");
                return false;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
    public static final boolean isNearZero(float value) {
        // NaN counts as near zero. Otherwise the magnitude must be below 0.5, so 0.49 and -0.49
        // qualify but 0.5 does not.
        return Float.isNaN(value) || Math.abs(value) < 0.5f;
    }
    /**
     * An unspecified value returns defaultSp unchanged. The type compared with 4294967296L is
     * converted to pixels through density. The type compared with 8589934592L scales defaultSp, so
     * 1.5 with a default of 16 gives 24. Any other type yields NaN.
     */
    public static final float resolveFontSize(long rawValue, float defaultSp, DensityConverter density) {
        if (TextUnits.equalUnits(rawValue, TextUnits.unspecified)) {
            return defaultSp;
        }
        long unit = TextUnits.typeOf(rawValue);
        if (TextUnitTypes.equalTypes(unit, 4294967296L)) {
            return density.textUnitToPx(rawValue);
        }
        if (TextUnitTypes.equalTypes(unit, 8589934592L)) {
            return TextUnits.numericValue(rawValue) * defaultSp;
        }
        return Float.NaN;
    }
    /**
     * For the type compared with 4294967296L, a font scale up to 1.05 converts straight to pixels.
     * Above that, the value becomes a ratio to defaultSp expressed in the same unit: raw 24
     * against a default that converts to 16 gives 1.5, so the result is 1.5 times defaultSp. The
     * other recognized type multiplies defaultSp directly, and any remaining type gives NaN.
     */
    public static final float resolveLineHeight(long rawValue, float defaultSp, DensityConverter density) {
        long unit = TextUnits.typeOf(rawValue);
        float factor;
        if (TextUnitTypes.equalTypes(unit, 4294967296L)) {
            if (!(density.fontScale() > 1.05)) {
                return density.textUnitToPx(rawValue);
            }
            long c = density.toTextUnit(defaultSp);
            factor = TextUnits.numericValue(rawValue) / TextUnits.numericValue(c);
        } else if (TextUnitTypes.equalTypes(unit, 8589934592L)) {
            factor = TextUnits.numericValue(rawValue);
        } else {
            return Float.NaN;
        }
        return factor * defaultSp;
    }
}
