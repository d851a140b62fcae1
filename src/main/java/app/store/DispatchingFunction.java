/*
 * Implements several unrelated callback interfaces in one class: each shared static instance
 * carries a numeric kind, and only apply and test branch on it, while the other methods behave the
 * same for every instance. apply turns database timeouts into exceptions, lists transport contexts
 * that have events, joins blob rows and reads long values from cursors. test checks strings for
 * being non-empty and numbers for being non-negative or positive. then turns a cached document
 * lookup into the document, null, or an UNAVAILABLE error.
 */
package app.store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.rules.AdViewPlaceholder;
import app.rules.AmountSpec;
import app.rules.CountSpec;
import app.rules.EntrySpec;
import app.rules.IndexSpec;
import app.rules.LabelSpec;
import app.rules.ListSpec;
import app.rules.PositionSpec;
import app.rules.RangeSpec;
import app.rules.SizeSpec;
import app.rules.TextPairSpec;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.firestore.FirebaseFirestoreException;

import database.CursorSupport;

import documents.CachedDocument;

import java.util.ArrayList;
import java.util.List;

import persistence.EventStore;
import persistence.EventStoreFunctions;

import transport.EventEncoding;

// Shared implementation of several callback interfaces; kind selects the behaviour.
public final class DispatchingFunction
    implements persistence.EventStore.Function,
        versions.VersionComponent.Extractor,
        com.google.firebase.components.ComponentRegistrarProcessor,
        validation.ValueHandler,
        com.google.android.gms.tasks.Continuation,
        validation.ValueCheck,
        config.OptionConfig,
        validation.ListPredicate,
        validation.ListValidator {

    /**
     * Kinds 1 and 2 never return from apply; they always throw, keeping the given throwable as the
     * cause.
     */
    public static final DispatchingFunction dbOpenTimeoutHandler = new DispatchingFunction(1);
    public static final DispatchingFunction dbLockTimeoutHandler = new DispatchingFunction(2);
    public static final DispatchingFunction transportContextsQuery = new DispatchingFunction(3);
    public static final DispatchingFunction blobConcatenator = new DispatchingFunction(4);
    /**
     * With kind 5, apply yields null rather than failing when the cursor has no rows.
     */
    public static final DispatchingFunction firstLongReader = new DispatchingFunction(5);
    /**
     * The remaining instances have no case of their own in apply except 11, so they read column 0
     * of the current row. In test, kinds 6 to 9, 11 to 13, 23 and 29 fall through to the final
     * non-negative integer check.
     */
    public static final DispatchingFunction selector6 = new DispatchingFunction(6);
    public static final DispatchingFunction selector7 = new DispatchingFunction(7);
    public static final DispatchingFunction selector8 = new DispatchingFunction(8);
    public static final DispatchingFunction selector9 = new DispatchingFunction(9);
    public static final DispatchingFunction selector11 = new DispatchingFunction(11);
    public static final DispatchingFunction selector12 = new DispatchingFunction(12);
    public static final DispatchingFunction selector13 = new DispatchingFunction(13);
    public static final DispatchingFunction selector15 = new DispatchingFunction(15);
    public static final DispatchingFunction selector17 = new DispatchingFunction(17);
    public static final DispatchingFunction selector18 = new DispatchingFunction(18);
    public static final DispatchingFunction selector19 = new DispatchingFunction(19);
    public static final DispatchingFunction selector20 = new DispatchingFunction(20);
    public static final DispatchingFunction selector21 = new DispatchingFunction(21);
    public static final DispatchingFunction selector23 = new DispatchingFunction(23);
    public static final DispatchingFunction selector25 = new DispatchingFunction(25);
    public static final DispatchingFunction selector26 = new DispatchingFunction(26);
    public static final DispatchingFunction selector27 = new DispatchingFunction(27);
    public static final DispatchingFunction selector28 = new DispatchingFunction(28);
    public static final DispatchingFunction selector29 = new DispatchingFunction(29);

    /**
     * Fixed at construction and read only by apply and test. Kinds 14, 16, 22 and 24 have test
     * cases but no shared instance, so they need the constructor.
     */
    public final int kind;

    public DispatchingFunction(int kind) {
        this.kind = kind;
    }

@Override
    public final java.lang.Object apply(Object arg0) {
        // Each case casts arg0 to the type that kind expects, so passing another type throws
        // ClassCastException.
        switch (this.kind) {
            case 1 -> {
                final Throwable error = (Throwable) arg0;
                EventEncoding t = EventStore.DEFAULT_ENCODING;
                // Throwing here, rather than returning a value, makes the caller see a
                // SynchronizationException with the original timeout as its cause.
                throw new SynchronizationException("Timed out while trying to open db.", error);
            }
            case 2 -> {
                final Throwable error = (Throwable) arg0;
                EventEncoding t = EventStore.DEFAULT_ENCODING;
                throw new SynchronizationException("Timed out while trying to acquire the lock.", error);
            }
            case 3 -> {
                final SQLiteDatabase db = (SQLiteDatabase) arg0;
                EventEncoding t = EventStore.DEFAULT_ENCODING;
                // The join against events keeps only contexts that have at least one event, and
                // distinct collapses the repeated rows a context with many events would produce.
                // The query has no placeholders, so the argument array is empty.
                Cursor cursor = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                return EventStore.applyToCursor(cursor, EventStoreFunctions.readTransportContexts);
            }
            case 4 -> {
                final Cursor cursor = (Cursor) arg0;
                EventEncoding t = EventStore.DEFAULT_ENCODING;
                // Two passes: the first gathers every blob and sums the lengths, so the result can
                // be allocated once at its exact size. For example, blobs of 3 and 5 bytes give an
                // 8-byte array with the second copied at offset 3. An empty cursor gives a
                // zero-length array.
                ArrayList<byte[]> byteArrayList = new ArrayList<>();
                int length = 0;
                while (cursor.moveToNext()) {
                    final byte[] bytes = cursor.getBlob(0);
                    byteArrayList.add(bytes);
                    length += bytes.length;
                }
                final byte[] result = new byte[length];
                int pos = 0;
                for (int i = 0; i < byteArrayList.size(); i++) {
                    byte[] byteArray = byteArrayList.get(i);
                    System.arraycopy(byteArray, 0, result, pos, byteArray.length);
                    pos += byteArray.length;
                }
                return result;
            }
            case 5 -> {
                final Cursor cursor = (Cursor) arg0;
                EventEncoding t = EventStore.DEFAULT_ENCODING;
                // moveToNext moves onto the first row, so this reads that row's column 0 as a
                // boxed Long, or returns null when there are no rows.
                return cursor.moveToNext() ? cursor.getLong(0) : null;
            }
            case 11 -> {
                final Cursor cursor = (Cursor) arg0;
                int i = CursorSupport.MODE;
                // Unlike kind 5, this does not move the cursor, so the caller must have it on a
                // row already.
                return cursor.getLong(0);
            }

        }
        // The default for all other kinds, with the same precondition that the cursor is already
        // positioned on a row.
        return ((Cursor) arg0).getLong(0);
    }

    @Override
    public final java.lang.String getTargetSdkVersion(Object arg0) {
        final var appInfo = ((Context) arg0).getApplicationInfo();
        // Gives the target SDK level as a decimal string, such as "33", and an empty string when
        // the context has no application info.
        return appInfo != null ? String.valueOf(appInfo.targetSdkVersion) : "";
    }
    @Override
    public final void handleString(Object arg0) {
        // Only the cast happens, so the one visible effect is a ClassCastException for a
        // non-String argument.
        final String str = (String) arg0;
    }

    @Override
    public final boolean test(Object arg0) {
        switch (this.kind) {
            case 14 -> {
                final String it = (String) arg0;
                // Length of at least 1 means any non-empty string passes, including one made only
                // of spaces.
                return it.length() >= 1;
            }
            case 15 -> {
                final String it = (String) arg0;
                return it.length() >= 1;
            }
            case 16 -> {
                final int it = ((Integer) arg0).intValue();
                RangeSpec.Companion companion = RangeSpec.Companion;
                // The integer checks in this group accept zero: 0 passes and -1 fails.
                return it >= 0;
            }
            case 17 -> {
                final int it = ((Integer) arg0).intValue();
                RangeSpec.Companion companion = RangeSpec.Companion;
                return it >= 0;
            }
            case 18 -> {
                final int it = ((Integer) arg0).intValue();
                IndexSpec.Companion companion = IndexSpec.Companion;
                return it >= 0;
            }
            case 19 -> {
                final String it = (String) arg0;
                LabelSpec.Companion companion = LabelSpec.Companion;
                return it.length() >= 1;
            }
            case 20 -> {
                final String it = (String) arg0;
                TextPairSpec.Companion companion = TextPairSpec.Companion;
                return it.length() >= 1;
            }
            case 21 -> {
                final String it = (String) arg0;
                TextPairSpec.Companion companion = TextPairSpec.Companion;
                return it.length() >= 1;
            }
            case 22 -> {
                final String it = (String) arg0;
                EntrySpec.Item.Companion companion = EntrySpec.Item.Companion;
                return it.length() >= 1;
            }
            case 24 -> {
                final int it = ((Integer) arg0).intValue();
                PositionSpec.Companion companion = PositionSpec.Companion;
                return it >= 0;
            }
            case 25 -> {
                final int it = ((Integer) arg0).intValue();
                SizeSpec.Companion companion = SizeSpec.Companion;
                return it >= 0;
            }
            case 26 -> {
                final int it = ((Integer) arg0).intValue();
                SizeSpec.Companion companion = SizeSpec.Companion;
                return it >= 0;
            }
            case 27 -> {
                final double it = ((Double) arg0).doubleValue();
                AmountSpec.Companion companion = AmountSpec.Companion;
                // Strictly positive: 0.0 fails and 0.5 passes. NaN fails too, because every
                // comparison with NaN is false.
                return it > 0;
            }
            case 28 -> {
                final int it = ((Integer) arg0).intValue();
                CountSpec.Companion companion = CountSpec.Companion;
                // Unlike the other integer kinds, zero is rejected here: 1 passes and 0 fails.
                return it > 0;
            }
        }
        // Reached by every kind not listed above, so the argument must be an Integer.
        final int it = ((Integer) arg0).intValue();
        AdViewPlaceholder.Companion companion = AdViewPlaceholder.Companion;
        return it >= 0;
    }

    @Override
    public final List processRegistrar(ComponentRegistrar arg0) {
        // Returns whatever the registrar's getComponents returns, without filtering it.
        return arg0.getComponents();
    }

    @Override
    public final boolean isValid(List arg0) {
        ListSpec.Companion companion = ListSpec.Companion;
        final List it = (List) arg0;
        // A list passes only if it has at least one element, so an empty list is invalid.
        return it.size() >= 1;
    }

    @Override
    public final Object then(Task arg0) throws FirebaseFirestoreException {
        // getResult on a failed task throws instead of returning, so the checks below only see
        // tasks that succeeded.
        CachedDocument snapshot = (CachedDocument) ((CachedDocument) arg0.getResult());
        // Three outcomes: a found document is returned, one the cache knows is missing gives null,
        // and anything else means the cache cannot answer.
        if (!snapshot.isFound()) {
            if (snapshot.isKnownMissing()) {
                snapshot = null;
                return (Object) snapshot;
            }

            // UNAVAILABLE signals that the cache had no answer, not that the document is absent,
            // so the caller can retry against the server.
            throw new FirebaseFirestoreException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)", FirebaseFirestoreException.Code.UNAVAILABLE);
        } else {
            return (Object) snapshot;
        }
    }
}
