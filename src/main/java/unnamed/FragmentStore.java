/*
 * One holder class reused for several unrelated roles, each set up by its own constructor. The
 * four Object fields take a different type in each role. One role is a fragment store (an added
 * list plus maps of active holders and saved Bundles). Others are an emoji trie built from
 * metadata, a tree visitor that writes into a StringSink and applies spans, and an AudioTrack
 * routing listener. Each method casts the fields to the type its role expects, so it may only be
 * called on an instance built by the matching constructor, or a ClassCastException follows.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import android.content.ContentResolver;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FragmentStore {

    /**
     * The meaning of each field depends on the constructor used; see the casts in each method.
     */
    public Object added;
    public final Object active;
    public final Object savedStates;
    public Object helper;

    /**
     * Builds a code-point lookup from emoji metadata. Each entry's id goes into a char array, two
     * slots per entry, and each entry's code-point sequence goes into a trie rooted in helper.
     */
    public FragmentStore(Typeface typeface, EmojiMetadataList metadataList) {
        this.added = typeface;
        this.active = metadataList;
        this.helper = new EmojiTrieNode(1024);
        // Length of the vector stored in field 6 of the metadata list
        int count = metadataList.fieldOffset(6);
        // Zero means field 6 is absent. Otherwise the code follows the offset stored at
        // vectorStart and reads the int found there as the entry count.
        if (count != 0) {
            int vectorStart = count + metadataList.position;
            count = metadataList.buffer.getInt(metadataList.buffer.getInt(vectorStart) + vectorStart);
        } else {
            count = 0;
        }
        // Two chars per entry, because one code point needs at most a surrogate pair; for example,
        // 3 entries give char[6].
        this.savedStates = new char[count * 2];
        int listOffset = metadataList.fieldOffset(6);
        int entryCount = 0;
        if (listOffset != 0) {
            int vectorStart = listOffset + metadataList.position;
            entryCount = metadataList.buffer.getInt(metadataList.buffer.getInt(vectorStart) + vectorStart);
        }
        // The count is read a second time in the same way, so entryCount matches the size of the
        // array allocated above.
        for (int index = 0; index < entryCount; index++) {
            EmojiGlyph glyph = new EmojiGlyph(this, index);
            EmojiMetadataItem item = glyph.getItem();
            int idOffset = item.fieldOffset(4);
            // Entry index writes at slots index*2 and index*2+1. A code point in the Basic
            // Multilingual Plane fills only the first slot and leaves the second as '\0'. A
            // missing field 4 stores code point 0.
            Character.toChars(idOffset != 0 ? item.buffer.getInt(idOffset + item.position) : 0, (char[]) this.savedStates, index * 2);
            EmojiMetadataItem lengthItem = glyph.getItem();
            // Field 16 holds the entry's code-point sequence; its length must be positive.
            int codepointsOffset = lengthItem.fieldOffset(16);
            int codepointsLength = 0;
            if (codepointsOffset != 0) {
                int vectorStart = codepointsOffset + lengthItem.position;
                codepointsLength = lengthItem.buffer.getInt(lengthItem.buffer.getInt(vectorStart) + vectorStart);
            }
            if (codepointsLength > 0) {
                // The sequence is inserted over the inclusive range 0 to length-1; an empty
                // sequence fails instead.
                Object root = this.helper;
                EmojiMetadataItem putItem = glyph.getItem();
                int putOffset = putItem.fieldOffset(16);
                int putLength = 0;
                if (putOffset != 0) {
                    int vectorStart = putOffset + putItem.position;
                    putLength = putItem.buffer.getInt(putItem.buffer.getInt(vectorStart) + vectorStart);
                }
                ((EmojiTrieNode) root).put(glyph, 0, putLength - 1);
            } else {
                Failures.fail("invalid metadata codepoint length");
                throw null;
            }
        }
    }

    /**
     * The contains check runs outside the lock and only the add is synchronized, so two threads
     * adding the same fragment at once could both pass the check.
     */
    public void addFragment(Fragment fragment) {
        if (!((ArrayList) this.added).contains(fragment)) {
            synchronized ((ArrayList) this.added) {
                ((ArrayList) this.added).add(fragment);
            }
            // Marks the fragment as added only after it is in the list.
            fragment.added = true;
            return;
        }
        // A fragment already in the list is rejected with an error built from this message and the
        // fragment.
        Errors.illegalState(fragment, "Fragment already added: ");
    }

    /**
     * Puts a blank line between sibling blocks but not after the last one. For builder "abc" with
     * a following sibling, the result is "abc\n\n". For an empty builder, only one '\n' is
     * appended.
     */
    public void appendNewlineIfNeeded(ItemNode node) {
        if (node.next != null) {
            ensureNewline();
            ((StringSink) this.helper).append('\n');
        }
    }

    public void ensureNewline() {
        StringSink sink = (StringSink) this.helper;
        StringBuilder builder = sink.builder;
        // An empty builder gets nothing, so output never starts with a newline.
        if (builder.length() > 0 && '\n' != builder.charAt(builder.length() - 1)) {
            sink.append('\n');
        }
    }

    /**
     * Returns null both for an unknown key and for a key whose holder was cleared by removeActive.
     */
    public Fragment findFragment(String str) {
        FragmentStateHolder holder = (FragmentStateHolder) ((HashMap) this.active).get(str);
        if (holder != null) {
            return holder.fragment;
        }
        return null;
    }

    /**
     * Depth-first search: each fragment's own child manager is searched before the next top-level
     * holder. The first match in HashMap iteration order wins.
     */
    public Fragment findFragmentRecursive(String str) {
        for (FragmentStateHolder holder : (Collection<FragmentStateHolder>) ((HashMap) this.active).values()) {
            if (holder != null) {
                Fragment fragment = holder.fragment;
                if (!str.equals(fragment.who)) {
                    // A non-matching fragment is replaced by the result of searching its children,
                    // and that result may be null.
                    fragment = fragment.childFragmentManager.store.findFragmentRecursive(str);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Skips the null slots left by removeActive.
     */
    public ArrayList getActiveFragments() {
        ArrayList arrayList = new ArrayList();
        for (FragmentStateHolder holder : (Collection<FragmentStateHolder>) ((HashMap) this.active).values()) {
            if (holder != null) {
                arrayList.add(holder);
            }
        }
        return arrayList;
    }

    /**
     * Unlike getActiveFragments, this keeps a null for every cleared slot, so its size equals the
     * number of keys ever made active and not yet overwritten.
     */
    public ArrayList getFragmentList() {
        ArrayList arrayList = new ArrayList();
        for (FragmentStateHolder holder : (Collection<FragmentStateHolder>) ((HashMap) this.active).values()) {
            if (holder != null) {
                arrayList.add(holder.fragment);
            } else {
                arrayList.add(null);
            }
        }
        return arrayList;
    }

    public List getAddedFragments() {
        // The emptiness check is not locked and returns a shared immutable list. Otherwise callers
        // get a copy taken under the lock, which they can change or iterate without affecting the
        // store.
        if (((ArrayList) this.added).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized ((ArrayList) this.added) {
            return new ArrayList((ArrayList) this.added);
        }
    }

    public int length() {
        return ((StringSink) this.helper).builder.length();
    }

    public void addActive(FragmentStateHolder holder) {
        Fragment fragment = holder.fragment;
        String str = fragment.who;
        HashMap hashMap = (HashMap) this.active;
        // A key already holding a holder is left unchanged, so the first holder wins. A key whose
        // slot was nulled by removeActive is filled again.
        if (hashMap.get(str) != null) {
            return;
        }
        hashMap.put(fragment.who, holder);
        if (FragmentRegistry.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    public void removeActive(FragmentStateHolder holder) {
        HashMap hashMap = (HashMap) this.active;
        Fragment fragment = holder.fragment;
        // Retained fragments are also dropped from the RetainedFragments helper, even when the map
        // check below fails.
        if (fragment.retainInstance) {
            ((RetainedFragments) this.helper).remove(fragment);
        }
        // The slot is cleared only if it still holds this exact holder, so a newer holder under
        // the same key survives. The key stays in the map with a null value instead of being
        // removed.
        if (hashMap.get(fragment.who) == holder && ((FragmentStateHolder) hashMap.put(fragment.who, null)) != null && FragmentRegistry.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    /**
     * A null bundle removes the key. Both paths return the previous Bundle, or null if there was
     * none.
     */
    public Bundle putSavedState(Bundle bundle, String str) {
        HashMap hashMap = (HashMap) this.savedStates;
        if (bundle != null) {
            return (Bundle) hashMap.put(str, bundle);
        }
        return (Bundle) hashMap.remove(str);
    }

    public void applySpan(ItemNode node, int i) {
        Class cls = node.getClass();
        RationaleChecker checker = (RationaleChecker) this.active;
        // The factory lookup uses the node's exact runtime class, so a subclass without its own
        // entry gets no span.
        SpanFactory factory = (SpanFactory) ((Map) ((TaggedHolder) checker.spanFactories).value).get(cls);
        if (factory != null) {
            Object obj = factory.create(checker, (RenderProps) this.savedStates);
            StringSink sink = (StringSink) this.helper;
            int length = sink.builder.length();
            // Spans from i to the current end of the builder. With i=5 and length 12, the span
            // covers 5 to 12. It is skipped when i is negative or when nothing was appended since
            // i (length <= i).
            if (length > i && i >= 0 && i <= sink.builder.length()) {
                StringSink.setSpans(sink, obj, i, length);
            }
        }
    }

    public void dispatch(ItemNode node) {
        // The visitor lookup uses the exact class; node types without a visitor are walked through
        // to their children.
        NodeVisitor visitor = (NodeVisitor) ((Map) this.added).get(node.getClass());
        if (visitor != null) {
            visitor.visit(this, node);
        } else {
            dispatchChildren(node);
        }
    }

    public void dispatchChildren(ItemNode node) {
        ItemNode child = node.firstChild;
        while (child != null) {
            // Next is read before accept, so a visitor that unlinks or replaces the current child
            // does not break the walk.
            ItemNode next = child.next;
            child.accept(this);
            child = next;
        }
    }

    /**
     * Builds the list of block entries: all primary items first, then one factory per type in
     * uniqueKeys, in that set's iteration order. The secondary and tertiary items are stored as
     * they are.
     */
    public FragmentStore(ListState state) {
        ArrayList primaryItems = state.primaryItems;
        Set uniqueKeys = state.uniqueKeys;
        LinkedHashSet coreTypes = BlockFactories.CORE_TYPES;
        ArrayList list = new ArrayList();
        list.addAll(primaryItems);
        // A type with no entry in FACTORIES_BY_TYPE adds null to the list.
        for (Class type : (Set<Class>) uniqueKeys) {
            list.add(BlockFactories.FACTORIES_BY_TYPE.get(type));
        }
        this.added = list;
        this.savedStates = new BufferPool(4);
        this.helper = state.tertiaryItems;
        this.active = state.secondaryItems;
        InlineContext context = new InlineContext((List) this.active, Collections.emptyMap());
        new InlineParser(context);
    }

    /**
     * Stores the list, query, ByteArrayPool and ContentResolver without doing anything else.
     */
    public FragmentStore(ArrayList arrayList, ThumbnailQuery query, ByteArrayPool pool, ContentResolver contentResolver) {
        this.active = query;
        this.savedStates = pool;
        this.helper = contentResolver;
        this.added = arrayList;
    }

    /**
     * Holds the span source, render props, output sink and visitor map that applySpan and dispatch
     * rely on.
     */
    public FragmentStore(RationaleChecker rationaleChecker, RenderProps renderProps, StringSink sink, Map map, MarkdownTheme theme) {
        this.active = rationaleChecker;
        this.savedStates = renderProps;
        this.helper = sink;
        this.added = map;
    }

    /**
     * Any argument other than 6 sets up the fragment-store layout used by the fragment methods;
     * helper is then left null. An argument of 6 sets up keyed maps, a SparseArray and an
     * ItemIdMap instead.
     */
    public FragmentStore(int i) {
        switch (i) {
            default:
                this.added = new ArrayList();
                this.active = new HashMap();
                this.savedStates = new HashMap();
                return;
            case 6:
                this.active = new KeyedMap();
                this.savedStates = new SparseArray();
                this.helper = new ItemIdMap();
                this.added = new KeyedMap();
                return;
        }
    }

    /**
     * Registers a routing listener on the given AudioTrack. Its callbacks are delivered on the
     * Handler created here, and the listener is given this instance. The listener stays registered
     * for as long as the track keeps it.
     */
    public FragmentStore(AudioTrack audioTrack, RoutingCallback callback) {
        this.active = audioTrack;
        this.savedStates = callback;
        Handler handler = PlatformUtil.createHandler(null);
        this.helper = handler;
        RoutingChangeListener listener = new RoutingChangeListener(this);
        this.added = listener;
        audioTrack.addOnRoutingChangedListener(listener, handler);
    }
}
