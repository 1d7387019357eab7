/*
 * Turns an integer tag and a captured target object into one lazily run action, so a single class
 * can stand in for many small producers: Android view-binding factories, cleanup callbacks, Koin
 * scope lookup and close, an HTTP/2 ping, and a scan that builds file-system roots from a class
 * loader's directories and jar files. The tag and target are fixed in the constructor; invoke()
 * switches on the tag, casts the target to the type that case needs and returns either a built
 * object or Unit.INSTANCE. Checked exceptions from any case are rethrown unchanged through
 * sneakyThrow. No state is kept between calls, so each invoke() repeats the whole action.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewpager.widget.ViewPager;

import com.cyraren.archaism.R;
import com.cyraren.archaism.activity.KnowledgeActivity;
import com.cyraren.archaism.activity.LoginActivity;
import com.cyraren.archaism.activity.MistakeQuestionActivity;
import com.cyraren.archaism.activity.PayActivity;
import com.cyraren.archaism.activity.PoemActivity;
import com.cyraren.archaism.activity.PoemListActivity;
import com.cyraren.archaism.activity.PreviewImageActivity;
import com.cyraren.archaism.activity.RecitationHomeActivity;
import com.cyraren.archaism.activity.SettingsActivity;
import com.cyraren.archaism.activity.StudyHistoryActivity;
import com.cyraren.archaism.activity.StudyHistorySummaryActivity;
import com.cyraren.archaism.activity.VideoPlayerActivity;
import com.cyraren.archaism.widget.DrawableCenterTextView;
import com.cyraren.archaism.widget.PullBackLayout;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;

import org.koin.android.scope.ScopeService;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Runs one of several small deferred actions, chosen by {@code switching_field},
 * against the captured {@code switching_target}.
 */
public final class SwitchingSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the case run by invoke(); values 0 to 28 each have a case, and any other value,
     * negative ones included, falls to the default video-player binding.
     */
    public final int switching_field;
    /**
     * Object the chosen case works on; each case casts it to its own type, so a tag paired with a
     * target of the wrong type fails with ClassCastException at the cast.
     */
    public final Object switching_target;

    /**
     * Stores the tag and target as given, with no checks; mismatches only show up when invoke()
     * runs.
     */
    public SwitchingSupplier(int id, Object target) {
        switching_field = id;
        switching_target = target;
    }

    /**
     * Runs the action chosen by switching_field against switching_target; the switch returns
     * directly from every case, and the outer try only turns any throwable into a rethrow without
     * wrapping it.
     */
    @Override
    public final Object invoke() {
        try {
            int id = this.switching_field;
            // Default ids for the failure messages of the dialog bindings: when every earlier view
            // is found and only the last check fails, no branch reassigns these, so the message
            // names dialog_title (cases 24 and 28) or dialog_ok (case 25).
            int missingId = R.id.dialog_title;
            int missingTipId = R.id.dialog_ok;
            // Loop counter for case 20; result stays null for the paths that report failure
            // through Failures.fail or StateErrors.error and then return.
            int index = 0;
            Object result = null;
            switch (id) {
                case 0:
                    {
                        Http2Session session = (Http2Session) switching_target;
                        Http2Session.Companion companion = Http2Session.COMPANION;
                        try {
                            // Sends a ping with arguments (2, 0, false) on the session's writer;
                            // if the write throws IOException the session is closed with
                            // PROTOCOL_ERROR as both codes and the exception as cause, so the
                            // failure never reaches the caller.
                            session.writer.ping(2, 0, false);
                        } catch (IOException e) {
                            Http2ErrorCode code = Http2ErrorCode.PROTOCOL_ERROR;
                            session.close(code, code, e);
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        Dialog dialog = (ShareDialog) switching_target;
                        int stable = ShareDialog.$stable;
                        return ShareDialogBinding.inflate(dialog.getLayoutInflater());
                    }
                case 2:
                    {
                        Activity activity = (KnowledgeActivity) switching_target;
                        int stable = KnowledgeActivity.$stable;
                        return ActivityKnowledgeBinding.inflate(activity.getLayoutInflater());
                    }
                case 3:
                    {
                        // Returns the holder's adapter data only when it is a
                        // MainThreadNotifyList; any other StateList, or null, gives null.
                        Clearable data = ((PreloadViewHolder) switching_target).adapterData;
                        return data instanceof MainThreadNotifyList ? (MainThreadNotifyList) data : null;
                    }
                case 4:
                    {
                        Drawable drawable = (LoadingDrawable2) switching_target;
                        int stable = LoadingDrawable2.$stable;
                        drawable.invalidateSelf();
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        Activity activity = (LoginActivity) switching_target;
                        LoginActivity.Launcher launcher = LoginActivity.launcher;
                        return LoginBinding.inflate(activity.getLayoutInflater());
                    }
                case 6:
                    {
                        Activity activity = (MistakeQuestionActivity) switching_target;
                        int stable = MistakeQuestionActivity.$stable;
                        return ActivityMistakeQuestionBinding.inflate(activity.getLayoutInflater());
                    }
                case 7:
                    {
                        BackRegistrar registrar = (BackRegistrar) switching_target;
                        // Builds an inner Registration bound to this registrar, so each call
                        // yields a new instance.
                        return registrar.new Registration();
                    }
                case 8:
                    {
                        CoursePlayerBase player = (CoursePlayerBase) switching_target;
                        int stable = CoursePlayerBase.$stable;
                        // Wraps a new inner Listener of the player, bound to that player, in a
                        // fresh StateController.
                        return new StateController(player.new Listener());
                    }
                case 9:
                    {
                        Activity activity = (PayActivity) switching_target;
                        int stable = PayActivity.PLACEHOLDER_INDEX;
                        return ActivityPayBinding.inflate(activity.getLayoutInflater());
                    }
                case 10:
                    {
                        Activity activity = (PoemActivity) switching_target;
                        int stable = PoemActivity.$stable;
                        return ActivityViewBinding.inflate(activity.getLayoutInflater());
                    }
                case 11:
                    {
                        Activity activity = (PoemListActivity) switching_target;
                        int stable = PoemListActivity.$stable;
                        return ActivityViewBinding.inflate(activity.getLayoutInflater());
                    }
                case 12:
                    {
                        Activity activity = (PreviewImageActivity) switching_target;
                        PreviewImageActivity.Launcher launcher = PreviewImageActivity.Companion;
                        // Inflates without a parent and without attaching, then checks the
                        // required children in order background, indicator, viewPager; viewId is
                        // moved ahead before each lookup so the failure message names the first
                        // child that is missing.
                        View view = activity.getLayoutInflater().inflate(R.layout.activity_preview_image, null, false);
                        int viewId = R.id.background;
                        View background = ViewBindings.findChildViewById(view, R.id.background);
                        if (background != null) {
                            viewId = R.id.indicator;
                            TextView indicator = (TextView) ViewBindings.findChildViewById(view, R.id.indicator);
                            if (indicator != null) {
                                // The root view is cast to PullBackLayout and is passed twice, as
                                // the binding's root and as a named field.
                                PullBackLayout layout = (PullBackLayout) view;
                                viewId = R.id.viewPager;
                                ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
                                if (pager != null) {
                                    return new PreviewImageBinding(layout, background, indicator, layout, pager);
                                }
                            }
                        }
                        // Reached only when one lookup returned null; for example with background
                        // and indicator present but no viewPager, viewId is R.id.viewPager and
                        // that resource name goes into the message.
                        Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
                        return null;
                    }
                case 13:
                    {
                        MainThreadNotifyList list = (MainThreadNotifyList) switching_target;
                        // Calls the list's itemComparator function with the list itself as its
                        // only argument, then returns Unit.
                        list.itemComparator.invoke(list);
                        return Unit.INSTANCE;
                    }
                case 14:
                    {
                        Activity activity = (RecitationHomeActivity) switching_target;
                        int stable = RecitationHomeActivity.$stable;
                        return ActivityViewBinding.inflate(activity.getLayoutInflater());
                    }
                case 15:
                    {
                        // Builds the roots for a class-loader file system: first every plain
                        // directory on the class path, then every jar file found through its
                        // manifest, each jar read as a zip archive.
                        ClassLoaderFileSystem fileSystem = (ClassLoaderFileSystem) switching_target;
                        ClassLoader classLoader = fileSystem.classLoader;
                        BaseFileSystem systemFileSystem = fileSystem.systemFileSystem;

                        // Plain directories on the class path.
                        Enumeration<URL> resources = classLoader.getResources("");
                        // Loads all directory URLs up front; an empty enumeration gives an empty
                        // list and the loop is skipped.
                        ArrayList<URL> directoryUrls = Collections.list(resources);
                        ArrayList<FileSystemRoot> directoryRoots = new ArrayList<>();
                        int directoryCount = directoryUrls.size();
                        int urlIndex = 0;
                        while (urlIndex < directoryCount) {
                            URL url = directoryUrls.get(urlIndex);
                            urlIndex++;
                            FileSystemRoot root;
                            // Only file: URLs become roots; any other protocol leaves root null
                            // and the URL is skipped. url.toURI() may throw URISyntaxException,
                            // which leaves invoke() through sneakyThrow.
                            if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                                root = null;
                            } else {
                                PathNode path = PathNode.Companion.get(PathNode.COMPANION, new File(url.toURI()));
                                root = new FileSystemRoot(systemFileSystem, path);
                            }
                            if (root != null) {
                                directoryRoots.add(root);
                            }
                        }

                        // Jar files on the class path, found through their manifests.
                        Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                        ArrayList<URL> manifestUrls = Collections.list(manifests);
                        ArrayList<FileSystemRoot> jarRoots = new ArrayList<>();
                        int manifestCount = manifestUrls.size();
                        int manifestIndex = 0;
                        while (manifestIndex < manifestCount) {
                            URL url = manifestUrls.get(manifestIndex);
                            manifestIndex++;
                            String location = url.toString();
                            FileSystemRoot root = null;
                            // The prefix test is case sensitive (false means no ignore-case), so
                            // only jar URLs that wrap a file: URL are handled; anything else
                            // leaves root null.
                            if (StringExtensions.startsWith(location, "jar:file:", false)) {
                                // Searches the whole string for the last '!', which separates the
                                // jar location from the entry path; a URL without '!' is skipped.
                                int separator = location.lastIndexOf("!", location.length() - 1);
                                if (separator != -1) {
                                    // substring(4, separator) drops the leading "jar:" and the
                                    // "!/..." tail; for "jar:file:/a/b.jar!/META-INF/MANIFEST.MF"
                                    // it yields "file:/a/b.jar", which becomes a File and then a
                                    // PathNode.
                                    PathNode zipPath = PathNode.Companion.get(PathNode.COMPANION,
                                            new File(URI.create(location.substring(4, separator))));
                                    // The handle is opened before the try below, and every path
                                    // out of that try closes it: errors close it and add any close
                                    // failure as suppressed, while success closes it and ignores
                                    // close failures.
                                    RandomAccessHandle handle = systemFileSystem.openReadOnly(zipPath);
                                    ArchiveFileSystem archive;
                                    try {
                                        long fileSize = handle.size();
                                        // 22 bytes is the smallest end-of-central-directory
                                        // record, so a file shorter than that can't be a zip; a
                                        // 10-byte file gives scanOffset -12 and throws.
                                        long scanOffset = fileSize - 22L;
                                        if (scanOffset < 0L) {
                                            throw new IOException("not a zip: size=" + handle.size());
                                        }
                                        // The scan may go back at most 22 plus 65535 bytes, the
                                        // record size plus the largest comment its 16-bit length
                                        // allows; for a 1000-byte file scanOffset starts at 978
                                        // and stopOffset is max(1000 - 65558, 0) = 0.
                                        long stopOffset = Math.max(fileSize - 65558L, 0L);
                                        long entryIndex = 0L;
                                        EndRecord record;
                                        String comment;
                                        ZipBuffer endBuffer;
                                        // Scan backwards for the end of central directory record.
                                        while (true) {
                                            // Each attempt opens a new source at the current
                                            // offset and reads a 4-byte signature; a mismatch
                                            // closes it and steps back one byte, so a trailing
                                            // comment is passed over byte by byte.
                                            endBuffer = new ZipBuffer(handle.openSource(scanOffset));
                                            try {
                                                if (endBuffer.readInt() == 101010256) {
                                                    // Shorts are masked with 0xffff so lengths and
                                                    // counts read as unsigned; for example a raw short
                                                    // of -1 becomes 65535.
                                                    int diskNumber = endBuffer.readShort() & 0xffff;
                                                    int directoryDisk = endBuffer.readShort() & 0xffff;
                                                    long diskEntryCount = endBuffer.readShort() & 0xffff;
                                                    // Entries on this disk must equal the total entry
                                                    // count and both disk numbers must be zero; anything
                                                    // else is treated as a multi-disk archive and
                                                    // rejected.
                                                    if (diskEntryCount != (endBuffer.readShort() & 0xffff)
                                                            || diskNumber != 0 || directoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips the 4-byte central directory size, which is
                                                    // not needed because entries are read by count; the
                                                    // offset is then masked to read as an unsigned
                                                    // 32-bit value.
                                                    endBuffer.skip(4L);
                                                    long directoryOffset = endBuffer.readInt() & 0xffffffffL;
                                                    int commentLength = endBuffer.readShort() & 0xffff;
                                                    record = new EndRecord(diskEntryCount, directoryOffset, commentLength);
                                                    // The comment is read right after the fixed fields,
                                                    // using the length just parsed, and is later handed
                                                    // to ArchiveFileSystem.
                                                    comment = endBuffer.readUtf8(record.commentLength);
                                                    break;
                                                }
                                            } catch (Throwable error) {
                                                endBuffer.close();
                                                throw error;
                                            }
                                            endBuffer.close();
                                            // No signature at this offset, so the scan steps back
                                            // one byte; falling below stopOffset ends the search
                                            // with an IOException.
                                            scanOffset += -1L;
                                            if (scanOffset < stopOffset) {
                                                throw new IOException("not a zip: end of central directory signature not found");
                                            }
                                        }
                                        // The break above leaves the loop before the in-loop
                                        // close, so the buffer that held the matching record is
                                        // closed here instead.
                                        endBuffer.close();

                                        // A zip64 locator may precede the end record.
                                        long locatorOffset = scanOffset - 20L;
                                        if (locatorOffset > 0L) {
                                            ZipBuffer locator = new ZipBuffer(handle.openSource(locatorOffset));
                                            Throwable locatorError = null;
                                            try {
                                                // Only a matching locator signature leads to the
                                                // zip64 record; otherwise the 32-bit values from the
                                                // end record stay in use.
                                                if (locator.readInt() == 117853008) {
                                                    int recordDisk = locator.readInt();
                                                    long zip64RecordOffset = locator.readLong();
                                                    int totalDisks = locator.readInt();
                                                    // The locator must name disk 0 and a total of one
                                                    // disk, the same single-disk rule as the end record.
                                                    if (totalDisks != 1 || recordDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Opens the zip64 end record at the 64-bit offset
                                                    // from the locator; a signature mismatch throws with
                                                    // both values in hex.
                                                    ZipBuffer zip64Record = new ZipBuffer(handle.openSource(zip64RecordOffset));
                                                    Throwable recordError = null;
                                                    try {
                                                        int signature = zip64Record.readInt();
                                                        if (signature != 101075792) {
                                                            throw new IOException("bad zip: expected "
                                                                    + ZipFiles.hex(101075792) + " but was "
                                                                    + ZipFiles.hex(signature));
                                                        }
                                                        // Skips the 8-byte record size and the two 2-byte
                                                        // version fields to reach the disk numbers.
                                                        zip64Record.skip(12L);
                                                        int diskNumber = zip64Record.readInt();
                                                        int directoryDisk = zip64Record.readInt();
                                                        long diskEntryCount = zip64Record.readLong();
                                                        if (diskEntryCount != zip64Record.readLong()
                                                                || diskNumber != 0 || directoryDisk != 0) {
                                                            throw new IOException("unsupported zip: spanned");
                                                        }
                                                        // Skips the 8-byte central directory size; only the
                                                        // 64-bit offset after it is kept.
                                                        zip64Record.skip(8L);
                                                        long directoryOffset = zip64Record.readLong();
                                                        // Replaces the record with the 64-bit count and
                                                        // offset while keeping the comment length from the
                                                        // 32-bit end record.
                                                        record = new EndRecord(diskEntryCount, directoryOffset, record.commentLength);
                                                    } catch (Throwable error) {
                                                        recordError = error;
                                                    }
                                                    // The first error is kept and rethrown; a failure
                                                    // while closing becomes that error, or is added to
                                                    // it as suppressed, so closing never hides the
                                                    // original error.
                                                    try {
                                                        zip64Record.close();
                                                    } catch (Throwable closeError) {
                                                        if (recordError == null) {
                                                            recordError = closeError;
                                                        } else {
                                                            ThrowableUtils.addSuppressed(recordError, closeError);
                                                        }
                                                    }
                                                    if (recordError != null) {
                                                        throw recordError;
                                                    }
                                                }
                                            } catch (Throwable error) {
                                                locatorError = error;
                                            }
                                            try {
                                                locator.close();
                                            } catch (Throwable closeError) {
                                                if (locatorError == null) {
                                                    locatorError = closeError;
                                                } else {
                                                    ThrowableUtils.addSuppressed(locatorError, closeError);
                                                }
                                            }
                                            if (locatorError != null) {
                                                throw locatorError;
                                            }
                                        }

                                        // Read the central directory, keeping only resource entries.
                                        ArrayList<ArchiveEntry> entries = new ArrayList<>();
                                        // Reads exactly entryCount entries starting at the central
                                        // directory offset; a count of zero gives an archive with
                                        // no entries.
                                        ZipBuffer directory = new ZipBuffer(handle.openSource(record.centralDirOffset));
                                        long entryCount = record.entryCount;
                                        Throwable directoryError = null;
                                        try {
                                            while (entryIndex < entryCount) {
                                                ArchiveEntry entry = ZipFiles.readEntry(directory);
                                                // Every local header must start before the central
                                                // directory, so an entry pointing at or past it is
                                                // treated as a corrupt archive.
                                                if (entry.localHeaderOffset >= record.centralDirOffset) {
                                                    throw new IOException("bad zip: local file header offset >= central directory offset");
                                                }
                                                // Only entries that ClassLoaderFileSystem's
                                                // isResource test accepts are kept; the rest are
                                                // read to move the buffer forward and then dropped.
                                                if (ClassLoaderFileSystem.Companion.isResource(ClassLoaderFileSystem.COMPANION, entry.path)) {
                                                    entries.add(entry);
                                                }
                                                entryIndex += 1L;
                                            }
                                        } catch (Throwable error) {
                                            directoryError = error;
                                        }
                                        try {
                                            directory.close();
                                        } catch (Throwable closeError) {
                                            if (directoryError == null) {
                                                directoryError = closeError;
                                            } else {
                                                ThrowableUtils.addSuppressed(directoryError, closeError);
                                            }
                                        }
                                        if (directoryError != null) {
                                            throw directoryError;
                                        }
                                        // Indexes the kept entries into an insertion-ordered map,
                                        // which the archive file system receives together with the
                                        // zip path, the system file system and the comment.
                                        LinkedHashMap entryIndexMap = ZipFiles.buildIndex(entries);
                                        archive = new ArchiveFileSystem(zipPath, systemFileSystem, entryIndexMap, comment);
                                    } catch (Throwable error) {
                                        // On any failure the handle is closed and a close failure
                                        // is attached to the original error as suppressed before
                                        // rethrowing.
                                        try {
                                            handle.close();
                                        } catch (Throwable closeError) {
                                            ThrowableUtils.addSuppressed(error, closeError);
                                        }
                                        throw error;
                                    }
                                    try {
                                        handle.close();
                                    } catch (Throwable ignored) {
                                    }
                                    // The archive file system is exposed through a root at
                                    // ClassLoaderFileSystem.ROOT instead of at the jar's own path.
                                    root = new FileSystemRoot(archive, ClassLoaderFileSystem.ROOT);
                                }
                            }
                            if (root != null) {
                                jarRoots.add(root);
                            }
                        }
                        // Directory roots come first, followed by jar roots, each group in the
                        // class loader's enumeration order.
                        return CollectionsKt.plus(directoryRoots, jarRoots);
                    }
                case 16:
                    {
                        RequestHolder holder = (RequestHolder) switching_target;
                        Cancelable call = holder.call;
                        // Cancels the pending call if there is one and then clears the field, so
                        // running this case twice is harmless: the second run finds null and does
                        // nothing.
                        if (call != null) {
                            call.cancel();
                        }
                        holder.call = null;
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        Dialog dialog = (TitledBottomSheetDialog) switching_target;
                        int stable = TitledBottomSheetDialog.$stable;
                        // Same binding pattern as the preview case, with required children checked
                        // in order dialog_cancel, divider, save_qrcode and viewId naming the first
                        // one missing.
                        View view = dialog.getLayoutInflater().inflate(R.layout.dialog_save_qrcode, null, false);
                        int viewId = R.id.dialog_cancel;
                        TextView cancel = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_cancel);
                        if (cancel != null) {
                            viewId = R.id.divider;
                            View divider = ViewBindings.findChildViewById(view, R.id.divider);
                            if (divider != null) {
                                viewId = R.id.save_qrcode;
                                DrawableCenterTextView saveQrcode = (DrawableCenterTextView) ViewBindings.findChildViewById(view, R.id.save_qrcode);
                                if (saveQrcode != null) {
                                    return new SaveQrcodeDialogBinding((ConstraintLayout) view, cancel, divider, saveQrcode);
                                }
                            }
                        }
                        Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
                        return result;
                    }
                case 18:
                    // Passes the target, cast to ModelStore, to StoreLookup.of and returns the
                    // result as is.
                    return StoreLookup.of((ModelStore) switching_target);
                case 19:
                    {
                        SourceProvider provider = (SourceProvider) switching_target;
                        // Registers a new DestroyObserver for the provider on the provider's own
                        // lifecycle; each call adds one more observer.
                        provider.getLifecycle().addObserver(new DestroyObserver(provider));
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        ScopeInstance scope = (ScopeInstance) switching_target;
                        KoinLogger logger = scope.koin.logger;
                        // Closes a Koin scope: logs the close at debug level, then clears its
                        // state, drops its values from every scoped provider and unregisters it.
                        String message = "|- (-) Scope - id:'" + scope.id + "'";
                        logger.log(LogLevel.DEBUG, message);
                        Iterator iterator = scope.callbacks.iterator();
                        if (!iterator.hasNext()) {
                            // The scope is marked closed and its source value, callbacks and
                            // per-thread parameter stack are cleared; the stack is emptied only
                            // for the calling thread, because ThreadLocal.get() reads the current
                            // thread's value.
                            scope.callbacks.clear();
                            scope.closed = true;
                            scope.sourceValue = null;
                            ThreadLocal parameterStack = scope.parameterStack;
                            if (parameterStack != null) {
                                ArgumentDeque deque = (ArgumentDeque) parameterStack.get();
                                if (deque != null) {
                                    deque.clear();
                                }
                            }
                            scope.parameterStack = null;
                            ScopeTable registry = scope.koin.scopeRegistry;
                            InstanceTable instances = registry.koin.instanceRegistry;
                            // Copies the registered providers into an array first, so the loop
                            // below works on a snapshot of the instance table and not on the live
                            // map.
                            InstanceProvider[] providers = (InstanceProvider[]) instances.instances.values().toArray(new InstanceProvider[0]);
                            ArrayList scopedProviders = new ArrayList<>();
                            for (InstanceProvider provider : providers) {
                                if (provider instanceof ScopedInstanceProvider) {
                                    scopedProviders.add(provider);
                                }
                            }
                            int size = scopedProviders.size();
                            // Drop the values this scope holds in every scoped provider.
                            while (index < size) {
                                Object item = scopedProviders.get(index);
                                index++;
                                ScopedInstanceProvider scopedProvider = (ScopedInstanceProvider) item;
                                // The provider lock is held while this scope's value is removed
                                // and onClose runs, so both happen as one step; onClose receives
                                // whatever remove returned, which is null when the provider held
                                // nothing for this scope.
                                synchronized (scopedProvider) {
                                    Object value = scopedProvider.values.remove(scope.id);
                                    Function1 onClose = scopedProvider.definition.callbacks.onClose;
                                    if (onClose != null) {
                                        onClose.invoke(value);
                                    }
                                }
                            }
                            // Unregisters the scope id last, after every provider has released its
                            // value.
                            registry.scopes.remove(scope.id);
                            result = Unit.INSTANCE;
                        } else {
                            iterator.next();
                            TypeChecks.failCast();
                        }
                        return result;
                    }
                case 21:
                    // Returns the captured target unchanged.
                    return switching_target;
                case 22:
                    {
                        ScopeService service = (ScopeService) switching_target;
                        KoinContainer koin;
                        if (service instanceof ScopeComponent) {
                            ScopeComponent component = (ScopeComponent) service;
                            // Both branches read the same global container and fail through
                            // StateErrors.error with the same message when Koin has not been
                            // started.
                            koin = GlobalKoin.koin;
                            if (koin == null) {
                                StateErrors.error("KoinApplication has not been started");
                                return result;
                            }
                        } else {
                            koin = GlobalKoin.koin;
                            if (koin == null) {
                                StateErrors.error("KoinApplication has not been started");
                                return result;
                            }
                        }
                        ScopeTable registry = koin.scopeRegistry;
                        // Gets or creates the scope for this service, keyed by the service's scope
                        // id; an existing scope is returned unchanged with no logging.
                        String scopeId = KoinExtensions.getScopeId(service);
                        KoinContainer registryKoin = registry.koin;
                        ConcurrentHashMap scopes = registry.scopes;
                        ScopeInstance existing = (ScopeInstance) scopes.get(scopeId);
                        if (existing == null) {
                            String newScopeId = KoinExtensions.getScopeId(service);
                            // A new scope's qualifier is built from the service's runtime class;
                            // if the registry has no definition for that qualifier, one is added
                            // and a debug message notes it.
                            ClassQualifier qualifier = new ClassQualifier(ClassReferences.get(service.getClass()));
                            KoinLogger logger = registryKoin.logger;
                            String message = "| (+) Scope - id:'" + newScopeId + "' q:'" + qualifier + "'";
                            LogLevel level = LogLevel.DEBUG;
                            logger.log(level, message);
                            Set definitions = registry.scopeDefinitions;
                            if (!definitions.contains(qualifier)) {
                                logger.log(level, "| Scope '" + qualifier + "' not defined. Creating it ...");
                                definitions.add(qualifier);
                            }
                            // An id already in the map throws DuplicateScopeException instead of
                            // replacing the scope.
                            if (scopes.containsKey(newScopeId)) {
                                throw new DuplicateScopeException(StringConcat.of("Scope with id '", newScopeId, "' is already created"));
                            }
                            // The new scope takes the service as its source value and is linked to
                            // the registry's root scope, inserted at the front of its linked
                            // scopes, before it is put in the map.
                            ScopeInstance created = new ScopeInstance(qualifier, newScopeId, false, null, registryKoin, 4, null);
                            logger.log(level, "|- Scope source set id:'" + newScopeId + "' -> " + service);
                            created.sourceValue = service;
                            ScopeInstance[] links = {registry.rootScope};
                            // A root scope can't take links, so in that case StateErrors.error is
                            // called and nothing is stored.
                            if (!created.isRoot) {
                                created.linkedScopes.addAll(0, (Collection) ArrayConversions.asList(links));
                                scopes.put(newScopeId, created);
                                result = created;
                            } else {
                                StateErrors.error("Can't add scope link to a root scope");
                            }
                        } else {
                            result = existing;
                        }
                        return result;
                    }
                case 23:
                    {
                        Activity activity = (SettingsActivity) switching_target;
                        int stable = SettingsActivity.$stable;
                        return ActivityViewBinding.inflate(activity.getLayoutInflater());
                    }
                case 24:
                    {
                        Dialog dialog = (SevenDaysVipDialog) switching_target;
                        int stable = SevenDaysVipDialog.$stable;
                        // Checks dialog_img, dialog_msg, dialog_ok and then dialog_title; each
                        // failed branch sets missingId to the view that was missing, and when only
                        // dialog_title is absent the default set at the top of invoke() already
                        // names it.
                        View view = dialog.getLayoutInflater().inflate(R.layout.dialog_7_days_vip, null, false);
                        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.dialog_img);
                        if (image != null) {
                            if (ViewBindings.findChildViewById(view, R.id.dialog_msg) != null) {
                                TextView ok = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_ok);
                                if (ok != null) {
                                    if (ViewBindings.findChildViewById(view, R.id.dialog_title) != null) {
                                        return new Dialog7DaysVipBinding(image, ok, (ConstraintLayout) view);
                                    }
                                } else {
                                    missingId = R.id.dialog_ok;
                                }
                            } else {
                                missingId = R.id.dialog_msg;
                            }
                        } else {
                            missingId = R.id.dialog_img;
                        }
                        Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                        return result;
                    }
                case 25:
                    {
                        Dialog dialog = (SimpleGradeTipDialog) switching_target;
                        int stable = SimpleGradeTipDialog.$stable;
                        // Needs dialog_msg and dialog_ok; a missing dialog_msg sets missingTipId,
                        // while a missing dialog_ok leaves the default R.id.dialog_ok in the
                        // message.
                        View view = dialog.getLayoutInflater().inflate(R.layout.dialog_simple_grade_tip, null, false);
                        if (ViewBindings.findChildViewById(view, R.id.dialog_msg) != null) {
                            TextView ok = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_ok);
                            if (ok != null) {
                                return new SimpleGradeTipBinding((ConstraintLayout) view, ok);
                            }
                        } else {
                            missingTipId = R.id.dialog_msg;
                        }
                        Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingTipId)));
                        return result;
                    }
                case 26:
                    {
                        Activity activity = (StudyHistoryActivity) switching_target;
                        int stable = StudyHistoryActivity.$stable;
                        return ActivityStudyHistoryBinding.inflate(activity.getLayoutInflater());
                    }
                case 27:
                    {
                        Activity activity = (StudyHistorySummaryActivity) switching_target;
                        int stable = StudyHistorySummaryActivity.$stable;
                        return ActivityStudyHistorySummaryBinding.inflate(activity.getLayoutInflater());
                    }
                case 28:
                    {
                        Dialog dialog = (PaySuccessDialog) switching_target;
                        int stable = PaySuccessDialog.$stable;
                        View view = dialog.getLayoutInflater().inflate(R.layout.dialog_study_pay_success, null, false);
                        ConstraintLayout card = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.dialog_card);
                        View divider = ViewBindings.findChildViewById(view, R.id.dialog_divider);
                        // Requires dialog_img, dialog_msg, dialog_ok and dialog_title in that
                        // order, using the same missingId reporting as the seven-days dialog.
                        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.dialog_img);
                        if (image != null) {
                            TextView msg = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_msg);
                            if (msg != null) {
                                TextView ok = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_ok);
                                if (ok != null) {
                                    if (ViewBindings.findChildViewById(view, R.id.dialog_title) != null) {
                                        return new StudyPaySuccessBinding((ConstraintLayout) view, divider, image, msg, ok);
                                    }
                                } else {
                                    missingId = R.id.dialog_ok;
                                }
                            } else {
                                missingId = R.id.dialog_msg;
                            }
                        } else {
                            missingId = R.id.dialog_img;
                        }
                        Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                        return result;
                    }
                default:
                    {
                        Activity activity = (VideoPlayerActivity) switching_target;
                        VideoPlayerActivity.Companion companion = VideoPlayerActivity.Companion;
                        // Default case for every tag not listed above: inflates the video player
                        // layout and requires back, loading and video_view in that order, with
                        // viewId naming the first child that is missing.
                        View view = activity.getLayoutInflater().inflate(R.layout.activity_video_player, null, false);
                        int viewId = R.id.back;
                        ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
                        if (back != null) {
                            ConstraintLayout layout = (ConstraintLayout) view;
                            viewId = R.id.loading;
                            ProgressBar loading = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
                            if (loading != null) {
                                viewId = R.id.video_view;
                                PlayerView videoView = (PlayerView) ViewBindings.findChildViewById(view, R.id.video_view);
                                if (videoView != null) {
                                    return new VideoPlayerBinding(layout, back, loading, videoView);
                                }
                            }
                        }
                        Failures.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
                        return result;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked ones included, so callers see the same
            // IOException or URISyntaxException that the case raised.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so the original throwable is thrown as is
     * without being declared; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...), and the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
