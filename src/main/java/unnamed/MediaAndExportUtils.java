package unnamed;

import android.media.MediaFormat;
import android.view.View;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import omnibeat.app.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MediaAndExportUtils {
    /**
     * For each item, finds its group in the sink and, if the group's first slot holds an
     * OwnerHolder, points that holder at the given owner. Items whose group has no slot, or whose
     * slot holds anything else, are left alone.
     */
    public static void setOwnerForItems(Sink sink, List list, ux owner) {
        if (list.isEmpty()) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            int indexOfKey = sink.indexOfKey((SinkItem) item);
            int lowerBound = sink.lowerBound(sink.groupStart(indexOfKey), sink.slotIndices);
            int[] slotIndices = sink.slotIndices;
            // EMPTY is the fallback for a group with no slots, so the instanceof check below fails
            // and nothing is assigned.
            Object slot = Composables.EMPTY;
            // The group has at least one slot only when its first slot index is below the first
            // slot index of the next group.
            if (lowerBound < sink.upperBound(sink.groupStart(indexOfKey + 1), slotIndices)) {
                int slotIndexAt = sink.slotIndexAt(lowerBound);
                Object[] values = sink.values;
                slot = values[slotIndexAt];
            }
            OwnerHolder ownerHolder = slot instanceof OwnerHolder ? (OwnerHolder) slot : null;
            if (ownerHolder != null) {
                ownerHolder.owner = owner;
            }
        }
    }

    /**
     * Shoelace area of the triangle (x0,y0), (x1,y1), (x2,y2) taken from the first six values.
     * Fewer than six values give 0, and values past the sixth are ignored. Example: (0,0), (4,0),
     * (0,3) gives 6.
     */
    public static float triangleArea(float[] points) {
        if (points.length < 6) {
            return 0.0f;
        }
        float f = points[0];
        float f2 = points[1];
        float f3 = points[2];
        float f4 = points[3];
        float f5 = points[4];
        float f6 = points[5];
        float area = 0.5f * ((((((f * f4) + (f2 * f5)) + (f6 * f3)) - (f4 * f5)) - (f2 * f3)) - (f * f6));
        // Taking the absolute value makes the result independent of vertex winding order.
        return area < 0.0f ? -area : area;
    }

    /**
     * The size is packed into a long with the high 32 bits used for horizontal orientation and the
     * low 32 bits otherwise, each holding float bits. Example: 0x3F80000040000000 gives 1.0 when
     * horizontal and 2.0 otherwise.
     */
    public static final float getAxisSize(CoroutineScopeHolder coroutineScopeHolder) {
        z52 orientation = coroutineScopeHolder.config().orientation;
        long bits = coroutineScopeHolder.sizeBits();
        return orientation == z52.Horizontal ? Float.intBitsToFloat((int) (bits >> 32)) : Float.intBitsToFloat((int) (bits & 4294967295L));
    }

    /**
     * Escapes bytes in C style: quote, apostrophe and backslash get a backslash, bytes 7 to 13 get
     * letter escapes, and other bytes outside 32..126 become three octal digits. Example: byte
     * 0xFF becomes \377 and byte 0 becomes \000.
     */
    public static String escapeBytes(ByteString bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte b = bytes.byteAt(i);
            if (b != 34) {
                if (b != 39) {
                    if (b != 92) {
                        switch (b) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                if (b < 32 || b > 126) {
                                    // Non-printable bytes become a three-digit octal escape.
                                    sb.append('\\');
                                    // Java bytes are signed and sign-extend when shifted. Masking
                                    // the top digit to two bits keeps only bits 6 and 7, so
                                    // negative bytes still give digits 0 to 3.
                                    sb.append((char) (((b >>> 6) & 3) + 48));
                                    sb.append((char) (((b >>> 3) & 7) + 48));
                                    sb.append((char) ((b & 7) + 48));
                                } else {
                                    sb.append((char) b);
                                    break;
                                }
                                break;
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * The holder is cached as a view tag under this id. The first call creates it and later calls
     * return that same instance.
     */
    public static final PoolingContainerListenerHolder getOrCreateListenerHolder(View view) {
        PoolingContainerListenerHolder listenerHolder = (PoolingContainerListenerHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (listenerHolder != null) {
            return listenerHolder;
        }
        PoolingContainerListenerHolder newHolder = new PoolingContainerListenerHolder();
        newHolder.listeners = new ArrayList();
        // The fence orders the store of the initialized listener list before the holder becomes
        // reachable through the tag.
        VarHandle.storeStoreFence();
        view.setTag(R.id.pooling_container_listener_holder_tag, newHolder);
        return newHolder;
    }

    /**
     * Invokes the node's action with an empty list and returns the list's first element if the
     * action reports true. The action must add at least one element whenever it returns true, or
     * get(0) throws.
     */
    public static final CellList findFirstSemanticsItem(bt2 node) {
        ArrayList results = new ArrayList();
        SemanticsKey semanticsKey = SemanticsProps.actionKey;
        Object value = node.config.get(semanticsKey);
        Object object = value == null ? null : value;
        ActionBox actionBox = (ActionBox) object;
        if (actionBox != null) {
            Function1 action = (Function1) actionBox.action;
            if (action != null && ((Boolean) action.invoke(results)).booleanValue()) {
                return (CellList) results.get(0);
            }
        }
        return null;
    }

    /**
     * When reversed, the test uses -f. Otherwise it uses the axis size and f is ignored. NaN also
     * counts as at the boundary, because only a value strictly above zero returns false.
     */
    public static final boolean isAtStartBoundary(CoroutineScopeHolder coroutineScopeHolder, float f) {
        coroutineScopeHolder.config().getClass();
        float axisSize = coroutineScopeHolder.isReversed() ? -f : getAxisSize(coroutineScopeHolder);
        return !(axisSize > 0.0f);
    }

    public static void setIntegerIfPresent(MediaFormat mediaFormat, String key, int value) {
        // -1 marks an absent value, so the key stays unset in the format. Other negative values
        // are still written.
        if (value == -1) {
            return;
        }
        mediaFormat.setInteger(key, value);
    }

    /**
     * Steps the sink until position lies strictly between its start and end. Position 0 at start 0
     * also stops. Every step advances, notifies the scope on entering a node start, then exits.
     */
    public static final void advanceUntilPosition(Sink sink, Scope scope, int position) {
        int start;
        while (true) {
            start = sink.start;
            if (position <= start || position >= sink.end) {
                if (start != 0 || position != 0) {
                } else {
                    return;
                }
            } else {
                return;
            }
            sink.advance();
            if (sink.isStartOfNode(sink.start)) {
                scope.onEnter();
            }
            sink.exit();
        }
    }

    /**
     * Reads a Vorbis comment header: a vendor string, which is discarded, a count, that many
     * strings and, if required, a framing byte. Header type 3 is checked only when asked.
     */
    public static ControlHolder readVorbisComments(ParsableByteArray request, boolean checkHeader, boolean requireFramingBit) throws RequestException {
        if (checkHeader) {
            checkVorbisHeader(3, request, false);
        }
        readVorbisString(request);
        long count = request.readLittleEndianUnsignedInt();
        // Bounding the count by the bytes still available rejects corrupt counts before the array
        // is allocated.
        if (count < 0 || count > request.bytesLeft()) {
            throw RequestException.create("invalid comment count: " + count, null);
        }
        String[] comments = new String[(int) count];
        for (int i = 0; i < count; i++) {
            comments[i] = readVorbisString(request);
        }
        // Only the lowest bit of the framing byte is checked.
        if (!requireFramingBit || (request.readUnsignedByte() & 1) != 0) {
            ControlHolder stateFlowWrapper = new ControlHolder();
            stateFlowWrapper.comments = comments;
            // The fence publishes the comments array before the holder is returned.
            VarHandle.storeStoreFence();
            return stateFlowWrapper;
        }
        throw RequestException.create("framing bit expected to be set", null);
    }

    /**
     * Reads a length-prefixed UTF-8 string. A negative length or one longer than the remaining
     * bytes fails with RequestException instead of over-reading.
     */
    private static String readVorbisString(ParsableByteArray request) throws RequestException {
        long length = request.readLittleEndianUnsignedInt();
        if (length < 0 || length > request.bytesLeft()) {
            throw RequestException.create("invalid string length: " + length, null);
        }
        return request.readString((int) length, StandardCharsets.UTF_8);
    }

    /**
     * Reports only for the first entry whose key has this node id and whose value is non-null.
     * With no match, nothing happens.
     */
    public static final void notifyLayoutNodeById(RootNodeOwner rootNodeOwner, int nodeId) {
        Iterator it = ((Iterable) rootNodeOwner.getLayoutNodeToHolder().entrySet()).iterator();
        Object next;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (((Theme) ((Map.Entry) next).getKey()).nodeId != nodeId);
        Map.Entry entry = (Map.Entry) next;
        if (entry != null && entry.getValue() != null) {
            Diagnostics.report();
        }
    }

    public static void setCodecSpecificData(MediaFormat mediaFormat, List list) {
        for (int i = 0; i < list.size(); i++) {
            // ByteBuffer.wrap shares the array, so later changes to it show through in the format.
            ByteBuffer wrap = ByteBuffer.wrap((byte[]) list.get(i));
            // The list index becomes the key suffix (csd-0, csd-1, and so on), so list order
            // decides which buffer gets which key.
            String key = "csd-" + i;
            mediaFormat.setByteBuffer(key, wrap);
        }
    }

    /**
     * Roles with no mapping, including 2 and 4, give null.
     */
    public static final String roleToClassName(int role) {
        if (role == 0) {
            return "android.widget.Button";
        }
        if (role == 1) {
            return "android.widget.CheckBox";
        }
        if (role == 3) {
            return "android.widget.RadioButton";
        }
        if (role == 5) {
            return "android.widget.ImageView";
        }
        if (role == 6) {
            return "android.widget.Spinner";
        }
        if (role == 7) {
            return "android.widget.NumberPicker";
        }
        return null;
    }

    // Calls the callback on ancestor nodes whose key equals the given key, until it returns false.
    public static final void visitAncestorsWithKey(NodeReference nodeReference, Object key, Function1 callback) {
        // Only attached nodes may start a visit.
        if (!((NodeBase) nodeReference).chain.attached) {
            Checks.check("visitAncestors called on an unattached node");
        }
        NodeBase nodeBase = ((NodeBase) nodeReference).chain.child;
        Theme nearestLayout = Box.nearestLayout(nodeReference);
        while (nearestLayout != null) {
            // The aggregate kind bit lets a whole chain be skipped when none of its nodes carries
            // the 0x40000 kind.
            if ((((NodeBase) nearestLayout.nodeChain.head).aggregateChildKindSet & 0x40000) != 0) {
                for (; nodeBase != null; nodeBase = nodeBase.child) {
                    if ((nodeBase.kindSet & 0x40000) != 0) {
                        NodeBase current = nodeBase;
                        NodeVector nodeVector = null;
                        while (current != null) {
                            if (current instanceof ai3) {
                                ai3 traversable = (ai3) current;
                                boolean proceed = true;
                                if (key.equals(traversable.key())) {
                                    proceed = ((Boolean) callback.invoke(traversable)).booleanValue();
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((current.kindSet & 0x40000) != 0 && current instanceof h90) {
                                // If a delegating node has exactly one delegate with the kind, the
                                // walk steps straight into it. With more, all of them go on a
                                // stack that is allocated lazily with room for 16.
                                int count = 0;
                                for (NodeBase delegate = ((h90) current).delegate; delegate != null; delegate = delegate.sibling) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (nodeVector == null) {
                                                nodeVector = new NodeVector(new NodeBase[16]);
                                            }
                                            if (current != null) {
                                                nodeVector.add(current);
                                                current = null;
                                            }
                                            nodeVector.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = Box.pop(nodeVector);
                        }
                    }
                }
            }
            // After a chain is done, the walk moves to the parent layout and resumes from its
            // chain's owner. It stops at the root or at a parent without a chain.
            nearestLayout = nearestLayout.parentTheme();
            if (nearestLayout != null) {
                ModifierChain modifierChain = nearestLayout.nodeChain;
                if (modifierChain != null) {
                    nodeBase = (Ancestor) modifierChain.owner;
                    continue;
                }
            }
            nodeBase = null;
        }
    }

    // Calls the callback on ancestor nodes of the same type and key, until it returns false.
    public static final void visitAncestorsSameType(ai3 node, Function1 callback) {
        NodeBase self = (NodeBase) node;
        if (!self.chain.attached) {
            Checks.check("visitAncestors called on an unattached node");
        }
        NodeBase nodeBase = self.chain.child;
        Theme nearestLayout = Box.nearestLayout(node);
        while (nearestLayout != null) {
            if ((((NodeBase) nearestLayout.nodeChain.head).aggregateChildKindSet & 0x40000) != 0) {
                for (; nodeBase != null; nodeBase = nodeBase.child) {
                    if ((nodeBase.kindSet & 0x40000) != 0) {
                        NodeBase current = nodeBase;
                        NodeVector nodeVector = null;
                        while (current != null) {
                            if (current instanceof ai3) {
                                ai3 traversable = (ai3) current;
                                boolean proceed = true;
                                // A match needs equal keys and the exact same runtime class, so a
                                // subclass with the same key is passed over.
                                if (Intrinsics.areEqual(node.key(), traversable.key()) && node.getClass() == traversable.getClass()) {
                                    proceed = ((Boolean) callback.invoke(traversable)).booleanValue();
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((current.kindSet & 0x40000) != 0 && current instanceof h90) {
                                int count = 0;
                                for (NodeBase delegate = ((h90) current).delegate; delegate != null; delegate = delegate.sibling) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (nodeVector == null) {
                                                nodeVector = new NodeVector(new NodeBase[16]);
                                            }
                                            if (current != null) {
                                                nodeVector.add(current);
                                                current = null;
                                            }
                                            nodeVector.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = Box.pop(nodeVector);
                        }
                    }
                }
            }
            nearestLayout = nearestLayout.parentTheme();
            if (nearestLayout != null) {
                ModifierChain modifierChain = nearestLayout.nodeChain;
                if (modifierChain != null) {
                    nodeBase = (Ancestor) modifierChain.owner;
                    continue;
                }
            }
            nodeBase = null;
        }
    }

    // Walks the subtree depth-first; the callback decides whether to continue, skip a subtree or stop.
    public static final void visitSubtreeByKey(NodeBase nodeBase, String key, Function1 callback) {
        if (!nodeBase.chain.attached) {
            Checks.check("visitSubtreeIf called on an unattached node");
        }
        // This is an explicit stack; popping from the end gives depth-first order.
        NodeVector nodeVector = new NodeVector(new NodeBase[16]);
        NodeBase self = nodeBase.chain;
        NodeBase first = self.sibling;
        // Without a sibling, the walk starts from this chain's children rather than from the chain
        // itself.
        if (first == null) {
            Box.pushChildren(nodeVector, self);
        } else {
            nodeVector.add(first);
        }
        outer:
        while (true) {
            int size = nodeVector.size;
            if (size == 0) {
                return;
            }
            NodeBase branch = (NodeBase) nodeVector.removeAt(size - 1);
            if ((branch.aggregateChildKindSet & 0x40000) != 0) {
                // The walk along a chain stops at the first detached node.
                for (NodeBase node = branch; node != null && node.attached; node = node.sibling) {
                    if ((node.kindSet & 0x40000) != 0) {
                        NodeBase current = node;
                        NodeVector pending = null;
                        while (current != null) {
                            if (current instanceof ai3) {
                                ai3 traversable = (ai3) current;
                                TraversalAction traversalAction;
                                if (key.equals(traversable.key())) {
                                    traversalAction = (TraversalAction) callback.invoke(traversable);
                                } else {
                                    traversalAction = TraversalAction.ContinueTraversal;
                                }
                                if (traversalAction == TraversalAction.CancelTraversal) {
                                    return;
                                }
                                if (traversalAction == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    // Skipping leaves the rest of this chain unvisited and never
                                    // pushes its children, so the whole branch is dropped.
                                    continue outer;
                                }
                            } else if ((current.kindSet & 0x40000) != 0 && current instanceof h90) {
                                int count = 0;
                                for (NodeBase delegate = ((h90) current).delegate; delegate != null; delegate = delegate.sibling) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new NodeVector(new NodeBase[16]);
                                            }
                                            if (current != null) {
                                                pending.add(current);
                                                current = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = Box.pop(pending);
                        }
                    }
                }
            }
            // Children are pushed only after the whole chain has been visited without a skip.
            Box.pushChildren(nodeVector, branch);
        }
    }

    // Walks the subtree depth-first, calling back on nodes of the same type and key.
    public static final void visitSubtreeSameType(ai3 node, Function1 callback) {
        if (!((NodeBase) node).chain.attached) {
            Checks.check("visitSubtreeIf called on an unattached node");
        }
        NodeVector nodeVector = new NodeVector(new NodeBase[16]);
        NodeBase self = ((NodeBase) node).chain;
        NodeBase first = self.sibling;
        if (first == null) {
            Box.pushChildren(nodeVector, self);
        } else {
            nodeVector.add(first);
        }
        outer:
        while (true) {
            int size = nodeVector.size;
            if (size == 0) {
                return;
            }
            NodeBase branch = (NodeBase) nodeVector.removeAt(size - 1);
            if ((branch.aggregateChildKindSet & 0x40000) != 0) {
                for (NodeBase child = branch; child != null && child.attached; child = child.sibling) {
                    if ((child.kindSet & 0x40000) != 0) {
                        NodeBase current = child;
                        NodeVector pending = null;
                        while (current != null) {
                            if (current instanceof ai3) {
                                ai3 traversable = (ai3) current;
                                TraversalAction traversalAction;
                                // Nodes that do not match (different key or class) always continue
                                // the traversal.
                                if (Intrinsics.areEqual(node.key(), traversable.key()) && node.getClass() == traversable.getClass()) {
                                    traversalAction = (TraversalAction) callback.invoke(traversable);
                                } else {
                                    traversalAction = TraversalAction.ContinueTraversal;
                                }
                                if (traversalAction == TraversalAction.CancelTraversal) {
                                    return;
                                }
                                if (traversalAction == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((current.kindSet & 0x40000) != 0 && current instanceof h90) {
                                int count = 0;
                                for (NodeBase delegate = ((h90) current).delegate; delegate != null; delegate = delegate.sibling) {
                                    if ((delegate.kindSet & 0x40000) != 0) {
                                        count++;
                                        if (count == 1) {
                                            current = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new NodeVector(new NodeBase[16]);
                                            }
                                            if (current != null) {
                                                pending.add(current);
                                                current = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = Box.pop(pending);
                        }
                    }
                }
            }
            Box.pushChildren(nodeVector, branch);
        }
    }

    /**
     * Checks a seven-byte Vorbis header: a type byte followed by the characters 'vorbis'. With
     * quiet set, a mismatch returns false instead of throwing.
     */
    public static boolean checkVorbisHeader(int headerType, ParsableByteArray request, boolean quiet) throws RequestException {
        if (request.bytesLeft() < 7) {
            if (quiet) {
                return false;
            }
            throw RequestException.create("too short header: " + request.bytesLeft(), null);
        }
        if (request.readUnsignedByte() != headerType) {
            if (quiet) {
                return false;
            }
            throw RequestException.create("expected header type " + Integer.toHexString(headerType), null);
        }
        // Reading stops at the first mismatched byte, so on failure the read position depends on
        // where the mismatch was.
        if (request.readUnsignedByte() == 118 && request.readUnsignedByte() == 111 && request.readUnsignedByte() == 114 && request.readUnsignedByte() == 98 && request.readUnsignedByte() == 105 && request.readUnsignedByte() == 115) {
            return true;
        }
        if (quiet) {
            return false;
        }
        throw RequestException.create("expected characters 'vorbis'", null);
    }

    /**
     * Iterative depth-first walk. Skipped, Hidden or zero-area nodes drop their whole subtree. A
     * node with a scroll action and positive progress becomes a candidate, and its subtree is
     * handled by recursion with depth one higher.
     */
    public static final void collectScrollableNodes(SemanticsNodeRef semanticsNodeRef, int depth, CandidateCollector candidateCollector) {
        NodeVector nodeVector = new NodeVector(new SemanticsNodeRef[16]);
        List children = semanticsNodeRef.getChildren(false, false);
        while (true) {
            nodeVector.addAll(nodeVector.size, children);
            while (true) {
                int size = nodeVector.size;
                if (size == 0) {
                    return;
                }
                SemanticsNodeRef node = (SemanticsNodeRef) nodeVector.removeAt(size - 1);
                boolean skip = EqualityUtils.shouldSkip(node);
                bt2 semantics = node.semantics;
                tv1 config = semantics.config;
                if (!skip && !config.contains(SemanticsKeys.Hidden)) {
                    xy1 nodeCoordinator = node.coordinator();
                    if (nodeCoordinator == null) {
                        // Every visible node must have a coordinator; a missing one is treated as
                        // a state error.
                        throw HashUtils.stateError("Expected semantics node to have a coordinator.");
                    }
                    CaptureRect rect = Box.toRect(EqualityUtils.boundsOf(nodeCoordinator, true));
                    if (rect.left < rect.right && rect.top < rect.bottom) {
                        SemanticsKey semanticsKey = SemanticsProps.scrollKey;
                        Object scrollValue = semantics.config.get(semanticsKey);
                        Function2 scrollAction = (Function2) scrollValue;
                        Object progressValue = config.get(SemanticsKeys.Progress);
                        ProgressInfo progressInfo = (ProgressInfo) progressValue;
                        if (scrollAction != null && progressInfo != null && ((Number) progressInfo.valueProvider.invoke()).floatValue() > 0.0f) {
                            int childDepth = 1 + depth;
                            ScrollableCandidate scrollableCandidate = new ScrollableCandidate();
                            scrollableCandidate.node = node;
                            scrollableCandidate.depth = childDepth;
                            scrollableCandidate.bounds = rect;
                            scrollableCandidate.coordinator = nodeCoordinator;
                            // The fence publishes the candidate's fields before the collector sees
                            // it.
                            VarHandle.storeStoreFence();
                            candidateCollector.add(scrollableCandidate);
                            collectScrollableNodes(node, childDepth, candidateCollector);
                            // The recursion has already covered this node's children, so they are
                            // not pushed again here.
                            continue;
                        }
                        children = node.getChildren(false, false);
                        break;
                    }
                }
            }
        }
    }

    public void reset() {
    }

    public abstract String decodePacket(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException;

    public abstract int writeStringBytes(String text, byte[] out, int offset, int length);
}
