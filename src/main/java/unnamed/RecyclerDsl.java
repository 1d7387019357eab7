/*
 * Configures a RecyclerView from a builder block in one call. setUpBindings runs the builder on a
 * fresh ItemRegistry and installs a default layout manager if none is set. It then checks that a
 * data source and item definitions exist and that inflaters, definitions and item types match in
 * number. Finally it wraps everything in a ViewBinder, installs its adapter and registers attach
 * and detach listeners. Missing pieces are logged and return null; count mismatches throw
 * IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.archaism.utils.LinearLayoutManagerEx;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;

public abstract class RecyclerDsl {
    public static final ViewBinder setUpBindings(RecyclerView recyclerView, Function1 builder) {
        AdapterDataObserverBase sectionedAdapter;
        ItemRegistry itemRegistry = new ItemRegistry(recyclerView);
        // The builder must run first, because every later step reads the source, header and item
        // store it fills into itemRegistry.
        builder.invoke(itemRegistry);
        // A layout manager already on the view is kept; only a missing one is replaced by a
        // LinearLayoutManagerEx.
        if (recyclerView.getLayoutManager() == null) {
            Context context = recyclerView.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManagerEx(context, null, 0, 0, 14, null));
        }
        Clearable clearableSource = itemRegistry.listener;
        if (clearableSource == null) {
            // The layout manager stays installed even when this check fails.
            Log.e("RecyclerDsl", "Must set a data source.");
            return null;
        }
        RecyclerView recyclerView2 = itemRegistry.recyclerView;
        // MainThreadNotifyList is tested first, so a source that is also SectionedData gets a
        // PreloadViewHolder; any other source gets a plain AdapterDataObserverBase.
        if (clearableSource instanceof MainThreadNotifyList) {
            sectionedAdapter = new PreloadViewHolder(recyclerView2);
        } else {
            sectionedAdapter = clearableSource instanceof SectionedData ? new SectionedAdapter(recyclerView2) : new AdapterDataObserverBase();
        }
        View headerView = itemRegistry.headerView;
        ItemStore itemStore = itemRegistry.itemStore;
        LinkedHashMap inflaters = itemStore.requests;
        LinkedHashMap definitions = itemStore.builders;
        LinkedHashMap itemTypes = itemStore.keyIndex;
        if (definitions.isEmpty()) {
            Log.e("RecyclerDsl", "No item defined.");
            return null;
        }
        // Each item type needs exactly one inflater; example: three item types and two inflaters
        // throw "View inflater count:2 ≠ item type count:3.".
        if (inflaters.size() != itemTypes.size()) {
            inflaters.size();
            itemTypes.size();
            ArrayList classLines = new ArrayList<>(itemTypes.size());
            for (Map.Entry entry : (Set<Map.Entry>) itemTypes.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                classLines.add("itemClass:" + key + " -> itemType:" + value);
            }
            CollectionsKt.joinToString(classLines, "\n", "", "", -1, "...", null);
            ArrayList inflaterLines = new ArrayList<>(inflaters.size());
            for (Map.Entry entry : (Set<Map.Entry>) inflaters.entrySet()) {
                Object key = entry.getKey();
                ItemFilterRequest itemFilterRequest = (ItemFilterRequest) entry.getValue();
                Function3 inflaterFun = itemFilterRequest.inflaterFun;
                String str;
                if (inflaterFun != null) {
                    str = "InflaterFun: " + inflaterFun.getClass().getName() + "@" + inflaterFun.hashCode();
                } else {
                    Class bindingClass = itemFilterRequest.bindingClass;
                    str = bindingClass != null ? "ViewBinding: ".concat(bindingClass.getClass().getName())
                            : "Inflater: ".concat(ItemFilterRequest.class.getName());
                }
                inflaterLines.add("itemType:" + key + " -> " + str);
            }
            CollectionsKt.joinToString(inflaterLines, "\n", "", "", -1, "...", null);
            throw new IllegalStateException("View inflater count:" + inflaters.size() + " \u2260 item type count:" + itemTypes.size() + ".");
        }
        // Definitions and item types must also match one to one.
        if (definitions.size() != itemTypes.size()) {
            itemTypes.size();
            definitions.size();
            ArrayList classLines = new ArrayList<>(itemTypes.size());
            for (Map.Entry entry : (Set<Map.Entry>) itemTypes.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                classLines.add("itemClass:" + key + " -> itemType:" + value);
            }
            CollectionsKt.joinToString(classLines, "\n", "", "", -1, "...", null);
            ArrayList definitionLines = new ArrayList<>(definitions.size());
            for (Map.Entry entry : (Set<Map.Entry>) definitions.entrySet()) {
                Object key = entry.getKey();
                String description = Assertions.describe(entry.getValue());
                definitionLines.add("itemType:" + key + " -> definition:" + description);
            }
            CollectionsKt.joinToString(definitionLines, "\n", "", "", -1, "...", null);
            throw new IllegalStateException("Definition count:" + itemTypes.size() + " \u2260 item type count:" + definitions.size() + ".");
        }
        ViewBinder viewBinder = new ViewBinder(headerView, sectionedAdapter, clearableSource, itemStore);
        Iterable definitionValues = (Iterable) definitions.values();
        boolean isCollection = definitionValues instanceof Collection;
        if (!isCollection || !((Collection) definitionValues).isEmpty()) {
            for (ResultScope resultScope : (Iterable<ResultScope>) definitionValues) {
            }
        }
        if (!isCollection || !((Collection) definitionValues).isEmpty()) {
            Iterator iterator = definitionValues.iterator();
            if (iterator.hasNext()) {
                ResultScope first = (ResultScope) iterator.next();
            }
        }
        // From here on, the adapter used is the one held by viewBinder.
        RecyclerView.Adapter adapter = viewBinder.binding;
        // When adapter.a.a() is true, nothing is installed and the method logs and returns null.
        if (!adapter.hasObservers()) {
            recyclerView.setAdapter(adapter);
            if (recyclerView.isAttachedToWindow()) {
                viewBinder.bind();
            }
            AttachAction attachAction = new AttachAction(viewBinder, 0);
            // Each call adds two new attach-state listeners; listeners from earlier calls on the
            // same view are not removed here.
            recyclerView.addOnAttachStateChangeListener(new ViewAttachListener(6, attachAction));
            AttachAction detachAction = new AttachAction(viewBinder, 1);
            recyclerView.addOnAttachStateChangeListener(new ViewAttachListener(7, detachAction));
            return viewBinder;
        }
        Log.e("RecyclerDsl", "Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        return null;
    }
}
