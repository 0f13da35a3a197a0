/*
 * Tests small collection and future helpers through what callers can observe, one behaviour per
 * test. Each test builds its objects directly, sets the fields the code reads, and compares with
 * java.util lists, so equality goes through the List contract.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;

public class GuavaPiecesTest {

    @Test
    public void futureSetFromAnotherWakesItsWaiterWhenTheSourceCompletes() throws Exception {
        PendingResult source = new PendingResult();
        PendingResult target = new PendingResult();
        // setFuture succeeds because target is still pending; from here on target completes only
        // when source does.
        assertTrue(target.setFuture(source));
        AtomicReference<Object> got = new AtomicReference<>();
        Thread waiter = new Thread(() -> {
            try {
                got.set(target.get());
            } catch (InterruptedException e) {
                got.set(e);
            }
        });
        waiter.start();
        // Polls through up to 5000 one-millisecond sleeps until the waiter thread has registered
        // in target.waiters, so completing source must wake a parked thread.
        for (int i = 0; target.waiters == null && i < 5000; i++) Thread.sleep(1);
        assertFalse(target.isDone());
        // A result already set to follow another refuses a direct completion, so "other" is never
        // seen.
        assertFalse(target.complete("other"));
        source.complete("station");
        waiter.join(5000);
        assertEquals("station", got.get());
        // Once done, the waiter list is left as the SENTINEL node.
        assertSame(WaiterNode.SENTINEL, target.waiters);
    }

    @Test
    public void duplicateKeyMessageNamesBothEntries() {
        assertEquals("Multiple entries with same key: a=1 and a=2",
                new DuplicateKeyEntry("a", 1, 2).toException().getMessage());
    }

    @Test
    public void subListIsAViewCutStraightFromItsSource() {
        CollectionDefaults list = CollectionDefaults.copyOf(Arrays.asList("a", "b", "c", "d", "e"));
        CollectionDefaults sub = list.subList(1, 4);
        assertEquals(Arrays.asList("b", "c", "d"), sub);
        assertArrayEquals(new Object[] {"b", "c", "d"}, sub.toArray());
        // Nested offsets add up, 1+1 to 1+3, so this view reads source indices 2 and 3 (c, d)
        // straight from the original list.
        ImmutableSubList inner = (ImmutableSubList) sub.subList(1, 3);
        assertSame(list, inner.source);
        assertEquals(Arrays.asList("c", "d"), inner);
        // Bounds are checked against the view's own size of 3, not the source's 5.
        assertThrows(IndexOutOfBoundsException.class, () -> sub.get(3));
        assertThrows(IndexOutOfBoundsException.class, () -> sub.subList(2, 4));
        // copyOf returns a full immutable list as it is but copies a view into a new list.
        assertNotSame(sub, CollectionDefaults.copyOf(sub));
        assertSame(list, CollectionDefaults.copyOf(list));
    }

    @Test
    public void addingCopiesCountsUpAndLeavesASharedMapAlone() {
        ObjectCountMap shared = new ObjectCountMap();
        shared.put(2, "a");
        ListInsertBuilder builder = new ListInsertBuilder();
        builder.items = shared;
        // isShared marks items as owned elsewhere; the assertions below show it never changes.
        builder.isShared = true;
        builder.insert(0, "a");
        // After the first insert the builder still holds the shared map.
        assertSame(shared, builder.items);
        builder.insert(1, "a");
        builder.add("b").add("b");
        assertNotSame(shared, builder.items);
        // The shared map keeps its count of 2 while the builder's own copy moves on.
        assertEquals(2, shared.countOf("a"));
        assertEquals(3, builder.items.countOf("a"));
        assertEquals(2, builder.items.countOf("b"));
        assertThrows(NullPointerException.class, () -> builder.insert(1, null));
    }

    @Test
    public void multimapListWritesThroughToTheMapAndItsCount() {
        MultimapBase multimap = new MultimapBase();
        // get returns a live view even for a key the map does not hold yet; the first add creates
        // the key's list.
        WrappedList values = multimap.get("k");
        values.add(0, "a");
        assertEquals(Arrays.asList("a"), multimap.map.get("k"));
        values.addAll(1, Arrays.asList("b", "c", "d"));
        // totalSize counts values over all keys: 1 + 3 = 4.
        assertEquals(4, multimap.totalSize);
        List sub = values.subList(1, 3);
        assertTrue(sub instanceof RandomAccessWrapper);
        assertEquals("b", sub.remove(0));
        assertEquals(Arrays.asList("a", "c", "d"), multimap.get("k"));
        ListIterator it = values.listIterator(1);
        it.next();
        it.remove();
        // From index 1, next returns c, remove drops it and add puts e in its place.
        it.add("e");
        assertEquals(Arrays.asList("a", "e", "d"), multimap.map.get("k"));
        assertEquals(3, multimap.totalSize);
        values.clear();
        // Clearing the last values removes the key and takes totalSize to 0; the same view
        // recreates the entry on the next add.
        assertFalse(multimap.map.containsKey("k"));
        assertEquals(0, multimap.totalSize);
        values.add("z");
        assertEquals(Arrays.asList("z"), multimap.map.get("k"));
    }

    @Test
    public void collectionViewsWriteThroughToTheirMaps() {
        HashMap<String, String> plain = new HashMap<>();
        plain.put("a", "x");
        plain.put("b", "y");
        plain.put("c", "x");
        // The one-argument form is a values view over a plain map: removeAll drops both entries
        // whose value is x.
        MapBackedCollection values = new MapBackedCollection(plain);
        assertTrue(values.contains("y"));
        assertTrue(values.removeAll(Arrays.asList("x")));
        assertEquals(1, plain.size());
        values.clear();
        assertTrue(plain.isEmpty());

        MultimapBase multimap = new MultimapBase();
        multimap.get("k").addAll(0, Arrays.asList("1", "2"));
        // With a multimap and byte 0 the view holds key-value entries, so a bare key is not
        // contained.
        MapBackedCollection entries = new MapBackedCollection(multimap, (byte) 0);
        assertTrue(entries.contains(new AbstractMap.SimpleEntry<>("k", "2")));
        assertFalse(entries.contains("k"));
        assertTrue(entries.remove(new AbstractMap.SimpleEntry<>("k", "1")));
        assertTrue(entries.retainAll(Arrays.asList()));
        assertEquals(0, multimap.totalSize);
        assertTrue(multimap.map.isEmpty());

        ValueMap linked = new ValueMap();
        linked.put("k", "1");
        linked.put("k", "2");
        // Byte 1 views a map that keeps both values put under k; removing one leaves the other and
        // size 1.
        MapBackedCollection linkedValues = new MapBackedCollection(linked, (byte) 1);
        assertTrue(linkedValues.remove("1"));
        assertEquals(Arrays.asList("2"), Arrays.asList(linkedValues.toArray()));
        assertEquals(1, linked.size);

        CompactMap compact = new CompactMap();
        MapBackedCollection compactValues = new MapBackedCollection(compact, (byte) 2);
        for (int i = 0; i < 3; i++) compact.put(i, "v" + i);
        assertTrue(compactValues.remove("v1"));
        assertEquals(Arrays.asList("v0", "v2"), Arrays.asList(compactValues.toArray()));
        // These puts overwrite keys 0 to 2 and add 17 more, and the view, made before them,
        // reports all 20.
        for (int i = 0; i < 20; i++) compact.put(i, "w" + i);
        assertEquals(20, compactValues.size());
        assertTrue(compactValues.contains("w19"));
        compactValues.clear();
        assertEquals(0, compact.size());
    }
}
