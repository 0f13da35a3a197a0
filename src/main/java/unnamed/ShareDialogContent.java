/*
 * Composable body with two variants chosen by kind; the same five fields hold different types in
 * each. Kind 0 emits a full-width row with vertically centred children: a close button that calls
 * onDismiss, a spacer, and a copy button whose remembered ClickHandler carries the context and
 * three strings. Every other kind attaches a remembered SelectionHandler to a modifier, emits a
 * box, composes the content inside it and then shows the share menu with onDismiss. Both variants
 * build their layout node the same way: start a reusable node, create or reuse it, set policy,
 * locals and key hash, commit, set the modifier, and end the node.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

import java.lang.invoke.VarHandle;

import omnibeat.app.R;

public final class ShareDialogContent implements ResultInvoker {
    public BooleanCallback onDismiss;
    /**
     * A Context for kind 0 and a ValueSource modifier for other kinds.
     */
    public Object contextOrModifier;
    /**
     * The title string for kind 0 and a MutableState for other kinds.
     */
    public Object textOrState;
    /**
     * A message string for kind 0 and the ExecutionScope content for other kinds.
     */
    public Object extraOrMenu;
    /**
     * The details string for kind 0 and a ShareMenu for other kinds.
     */
    public Object extraText;
    public final byte kind;

    public ShareDialogContent(byte kindVar) {
        super();
        this.kind = kindVar;
    }

    @Override
    public final Object compose(Object composer, Object changedFlags) {
        byte typeVar = this.kind;
        Unit unit = Unit.INSTANCE;
        NodeFactory nodeFactory = Theme.NODE_FACTORY;
        EmptyMarker empty = Composables.EMPTY;
        switch (typeVar) {
            case 0: {
                BooleanCallback onDismiss = this.onDismiss;
                Context context = (Context) this.contextOrModifier;
                String text = (String) this.textOrState;
                String extra = (String) this.extraOrMenu;
                String extraText = (String) this.extraText;
                Event composeContext = (Event) composer;
                int flags = (Integer) changedFlags;
                // The body is skipped only when the composer allows it; the second argument is
                // false exactly when the low two bits of the flags equal 2.
                if (composeContext.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    VerticalAlignment alignment = TabDefaults.CENTER_VERTICALLY;
                    ValueSource modifier = Colors.fillWidth(ThemeTokens.ROOT, 1.0F);
                    RowPolicy policy = RowLayout.measurePolicy(Placeables.START, alignment, composeContext, 48);
                    // The composer's long compound key hash is folded to an int, so it can be
                    // stored on the node.
                    int keyHash = Long.hashCode(composeContext.compoundKeyHash);
                    LocalsMap locals = composeContext.currentLocals();
                    ValueSource materialized = ModifierMaterializer.materialize(composeContext, modifier);
                    UiNode.COMPANION.getClass();
                    composeContext.startReusableNode();
                    // While inserting, a new node is created from the factory; on recomposition
                    // the existing node is reused.
                    if (composeContext.inserting) {
                        composeContext.createNode(nodeFactory);
                    } else {
                        composeContext.useNode();
                    }
                    // Measure policy, locals and key hash are set before commitNode, and the
                    // modifier is set after it.
                    StationPlaybackUtils.setNodeValue(TabDefaults.SET_MEASURE_POLICY, composeContext, policy);
                    StationPlaybackUtils.setNodeValue(TabDefaults.SET_LOCALS, composeContext, locals);
                    Integer hashValue = keyHash;
                    StationPlaybackUtils.setNodeValue(TabDefaults.SET_KEY_HASH, composeContext, hashValue);
                    StationPlaybackUtils.commitNode(composeContext);
                    StationPlaybackUtils.setNodeValue(TabDefaults.SET_MODIFIER, composeContext, materialized);
                    AppRegistry.secondaryButton(StringResources.format(R.string.action_close, new Object[0], composeContext), onDismiss, null, false, composeContext, 0, 12);
                    // A spacer placed between the close and copy buttons inside the row.
                    CoroutineScopeFactory.addSpacer(composeContext, new FadeSpec(1.0F, true));
                    String copyLabel = StringResources.format(R.string.action_copy, new Object[0], composeContext);
                    // Bitwise | evaluates every check, so no comparison is skipped once an earlier
                    // one reports a change.
                    boolean changedArgs = composeContext.changedInstance(context) | composeContext.changed(text) | composeContext.changed(extra) | composeContext.changed(extraText);
                    Object remembered = composeContext.rememberedValue();
                    // A new ClickHandler is built whenever the context instance or any of the
                    // three strings changed, so a copy click always uses the current values.
                    if (changedArgs || remembered == empty) {
                        ClickHandler clickHandler = new ClickHandler((byte) 1);
                        remembered = clickHandler;
                        clickHandler.context = context;
                        clickHandler.title = text;
                        clickHandler.message = extra;
                        clickHandler.details = extraText;
                        VarHandle.storeStoreFence();
                        composeContext.updateRememberedValue(remembered);
                    }
                    AppRegistry.primaryButton(copyLabel, (BooleanCallback) remembered, null, false, composeContext, 0, 12);
                    // Closes the row node opened by startReusableNode.
                    composeContext.endNode(true);
                } else {
                    composeContext.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ValueSource modifier = (ValueSource) this.contextOrModifier;
                MutableState state = (MutableState) this.textOrState;
                ExecutionScope content = (ExecutionScope) this.extraOrMenu;
                ShareMenu shareMenu = (ShareMenu) this.extraText;
                BooleanCallback onDismiss = this.onDismiss;
                Event composeContext = (Event) composer;
                int flags = (Integer) changedFlags;
                if (composeContext.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Object remembered = composeContext.rememberedValue();
                    // The SelectionHandler is created only when the slot is empty, that is, on the
                    // first composition. Unlike kind 0, it is not rebuilt when its inputs change.
                    if (remembered == empty) {
                        SelectionHandler selectionHandler = new SelectionHandler((byte) 1);
                        remembered = selectionHandler;
                        selectionHandler.state = state;
                        VarHandle.storeStoreFence();
                        composeContext.updateRememberedValue(remembered);
                    }
                    ValueSource attached = Placeables.withCallback(modifier, (Request) remembered);
                    BoxPolicy policy = BoxLayout.measurePolicy(TabDefaults.DEFAULT_ALIGNMENT, true);
                    int keyHash = Long.hashCode(composeContext.compoundKeyHash);
                    LocalsMap locals = composeContext.currentLocals();
                    ValueSource materialized = ModifierMaterializer.materialize(composeContext, attached);
                    UiNode.COMPANION.getClass();
                    composeContext.startReusableNode();
                    if (composeContext.inserting) {
                        composeContext.createNode(nodeFactory);
                    } else {
                        composeContext.useNode();
                    }
                    StationPlaybackUtils.setNodeValue(TabDefaults.SET_MEASURE_POLICY, composeContext, policy);
                    StationPlaybackUtils.setNodeValue(TabDefaults.SET_LOCALS, composeContext, locals);
                    Integer hashValue = keyHash;
                    StationPlaybackUtils.setNodeValue(TabDefaults.SET_KEY_HASH, composeContext, hashValue);
                    StationPlaybackUtils.commitNode(composeContext);
                    StationPlaybackUtils.setNodeValue(TabDefaults.SET_MODIFIER, composeContext, materialized);
                    // The content is composed before the menu, so the menu's nodes follow the
                    // content inside the box.
                    content.compose(composeContext, 0);
                    shareMenu.show(onDismiss, composeContext, 6);
                    composeContext.endNode(true);
                } else {
                    composeContext.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
