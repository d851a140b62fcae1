/*
 * Static helpers with no link between them: byte and buffer arithmetic (xor, concatenation, bounds
 * checks, little-endian reads, IoBuffer copies), a constant-time byte comparison, a
 * ConstraintLayout step that fixes match-parent children to their parent, a builder that filters
 * feed messages and joins them with the user's interactions, and a hash over serialization
 * descriptors. Apart from the static arrays and caches declared at the top, the helpers hold no
 * state and work only on their arguments. The class also implements five single-method interfaces,
 * so INSTANCE can serve as a character escaper, an executor provider, a no-op callback, a TreeMap
 * factory and a scaled-float JSON parser. The IoBuffer helpers move the buffer's read or write
 * position only after the copy succeeds, and they rethrow any failure unchecked.
 */
package app.support;

import android.content.Context;
import android.os.Looper;

import buffers.IoBuffer;

import cache.KeyedCache;

import callback.Callback;

import checks.NullChecks;

import kotlin.collections.CollectionsKt;

import com.google.android.play.core.assetpacks.i2;

import escape.CharAppender;

import factory.ObjectFactory;

import app.lenta.domain.LentaListItem;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowImpl;

import io.ktor.utils.io.core.InsufficientSpaceException;

import java.io.EOFException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.serialization.descriptors.SerialKind;

import kotlinx.serialization.descriptors.SerialDescriptor;

import memory.Memory;

import app.lenta.model.Message;

import parser.JsonValues;
import parser.ValueParser;

import plus.yeti.plantain.R;
import plus.yeti.plantain.db.model.entity.MessageInteractiveEntity;

import preconditions.Preconditions;

import provider.Provider;

import java.io.IOException;
import com.airbnb.lottie.parser.moshi.JsonReader;

import androidx.constraintlayout.core.LinearSystem;

import kotlinx.coroutines.internal.Symbol;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

public final class AppUtils implements CharAppender, Provider, Callback, ObjectFactory, ValueParser {
    public static final Symbol NO_VALUE = new Symbol("NO_VALUE");
    public static final int[] MESSAGE_TITLE_ATTRS = {R.attr.ct_message, R.attr.ct_title};
    public static final int[] BUTTON_TEXT_ATTRS = {R.attr.ib_buttonText, R.attr.ib_text};
    // Full user property names; USER_PROPERTY_SHORT_NAMES holds the short key at the same index.
    public static final String[] USER_PROPERTY_NAMES = {"firebase_last_notification", "first_open_time", "first_visit_time",
            "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
            "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
            "ga_session_id", "last_gclid", "session_number", "session_id"};
    /**
     * Index pairs matter: ga_session_number and session_number both map to _sno, and ga_session_id
     * and session_id both map to _sid.
     */
    public static final String[] USER_PROPERTY_SHORT_NAMES = {"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa",
            "_sno", "_sid", "_lgclid", "_sno", "_sid"};
    public static final KeyedCache PRIMARY_CACHE = new KeyedCache();
    public static final KeyedCache SECONDARY_CACHE = new KeyedCache();
    public static final KeyedCache TERTIARY_CACHE = new KeyedCache();
    public static final KeyedCache QUATERNARY_CACHE = new KeyedCache();
    public static final KeyedCache QUINARY_CACHE = new KeyedCache();
    public static final int[] EXPANDABLE_LAYOUT_ATTRS = {android.R.attr.orientation, R.attr.el_duration, R.attr.el_expanded,
            R.attr.el_parallax};
    public static boolean[] flags = new boolean[3];
    public static final AppUtils INSTANCE = new AppUtils();

    public AppUtils() {
    }

    public AppUtils(Context context) {
    }

    /**
     * Builds a shared flow with no replay whose buffer holds extraBufferCapacity values; emitters
     * suspend when the buffer is full. For example, createSharedFlow(4) yields SharedFlowImpl(0,
     * 4, SUSPEND), and a negative argument throws before any flow is made.
     */
    public static MutableSharedFlow createSharedFlow(int extraBufferCapacity) {
        if (!(extraBufferCapacity >= 0)) {
            throw new IllegalArgumentException(androidx.activity.result.c_2.d("extraBufferCapacity cannot be negative, but was ", extraBufferCapacity));
        }
        int bufferCapacity = extraBufferCapacity + 0;
        // Overflow guard: a negative sum means unlimited capacity.
        if (bufferCapacity < 0) {
            bufferCapacity = Integer.MAX_VALUE;
        }
        return new SharedFlowImpl<>(0, bufferCapacity, BufferOverflow.SUSPEND);
    }

    // Pins a child that matches its parent to the parent's edges, minus the child's margins.
    public static void applyMatchParentConstraints(ConstraintWidgetContainer container, LinearSystem system, ConstraintWidget widget) {
        // Both axes start at -1, so an axis that the checks below skip keeps -1 and the caller can
        // tell it was not resolved here.
        widget.mHorizontalResolution = -1;
        widget.mVerticalResolution = -1;
        ConstraintWidget.DimensionBehaviour[] behaviors = container.mListDimensionBehaviors;
        // Runs only when the container does not wrap content on this axis and the child matches
        // its parent on it.
        if (behaviors[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && widget.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            ConstraintAnchor startAnchor = widget.mLeft;
            int left = startAnchor.mMargin;
            // Worked example: container width 400, left margin 16, right margin 8 gives left 16,
            // right 392, width 376; a minimum width of 400 would then widen it to 400.
            int right = container.getWidth() - widget.mRight.mMargin;
            ConstraintAnchor leftAnchor = widget.mLeft;
            // The anchors need solver variables before the equalities below can refer to them.
            system.createObjectVariable(leftAnchor);
            ConstraintAnchor rightAnchor = widget.mRight;
            system.createObjectVariable(rightAnchor);
            system.addEquality(widget.mLeft.getSolverVariable(), left);
            system.addEquality(widget.mRight.getSolverVariable(), right);
            widget.mHorizontalResolution = 2;
            widget.setX(left);
            int width = right - left;
            widget.setWidth(width);
            int minWidth = widget.getMinWidth();
            if (width < minWidth) {
                widget.setWidth(minWidth);
            }
        }
        if (behaviors[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && widget.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            ConstraintAnchor startAnchor = widget.mTop;
            int top = startAnchor.mMargin;
            int bottom = container.getHeight() - widget.mBottom.mMargin;
            ConstraintAnchor topAnchor = widget.mTop;
            system.createObjectVariable(topAnchor);
            ConstraintAnchor bottomAnchor = widget.mBottom;
            system.createObjectVariable(bottomAnchor);
            system.addEquality(widget.mTop.getSolverVariable(), top);
            system.addEquality(widget.mBottom.getSolverVariable(), bottom);
            // The baseline is pinned only when the widget has a positive baseline distance or its
            // visibility is 8, and it sits baselineDistance below the top edge.
            if (widget.getBaselineDistance() > 0 || widget.getVisibility() == 8) {
                ConstraintAnchor baselineAnchor = widget.mBaseline;
                system.createObjectVariable(baselineAnchor);
                system.addEquality(widget.mBaseline.getSolverVariable(), widget.getBaselineDistance() + top);
            }
            widget.mVerticalResolution = 2;
            widget.setY(top);
            int height = bottom - top;
            widget.setHeight(height);
            // The minimum size wins over the margin-derived size, so the child can extend past the
            // parent's far edge.
            int minHeight = widget.getMinHeight();
            if (height < minHeight) {
                widget.setHeight(minHeight);
            }
        }
    }

    // Compares every byte without short-circuiting so the time taken does not reveal where the arrays differ.
    public static final boolean constantTimeEquals(byte[] a, byte[] b) {
        // A null array or a length mismatch returns false at once, so only these cases take a
        // different amount of time; two nulls also return false.
        if (a == null || b == null) {
            return false;
        }
        if (a.length != b.length) {
            return false;
        }
        int i = 0;
        for (int i7 = 0; i7 < a.length; i7++) {
            // Each differing bit stays set in the accumulator, so it ends at zero only if every
            // pair of bytes matched.
            i |= a[i7] ^ b[i7];
        }
        return i == 0;
    }

    /**
     * Walks getCause links until a throwable has no cause and returns that deepest one; a
     * throwable with no cause is returned itself.
     */
    public static final Throwable getRootCause(Throwable throwable) {
        NullChecks.checkNotNullParameter(throwable, "<this>");
        Throwable current = throwable;
        while (true) {
            Throwable next = null;
            Throwable cause = current != null ? current.getCause() : null;
            if (cause != null) {
                if (current != null) {
                    next = current.getCause();
                }
                current = next;
            } else {
                return current;
            }
        }
    }

    /**
     * Returns the index of whichever comes first, '.' (46) or '$' (36), at or after i, or -1 if
     * neither occurs. For example, "a.b$c" gives 1 from i 0 and 3 from i 2.
     */
    public static int indexOfPackageSeparator(String str, int i) {
        int indexOf = str.indexOf(46, i);
        int indexOf2 = str.indexOf(36, i);
        if (indexOf == -1 && indexOf2 == -1) {
            return -1;
        }
        if (indexOf == -1) {
            return indexOf2;
        }
        if (indexOf2 == -1) {
            return indexOf;
        }
        return indexOf < indexOf2 ? indexOf : indexOf2;
    }

    // Drops messages the user deleted or hid and pairs the rest with the user's interaction flags.
    public static final List toListItems(List list, String userUid, List interacted) {
        NullChecks.checkNotNullParameter(list, "<this>");
        NullChecks.checkNotNullParameter(userUid, "userUid");
        NullChecks.checkNotNullParameter(interacted, "interacted");
        // First pass: keep messages whose first matching interaction (same message id and same
        // user uid) is neither complained nor disliked; messages with no interaction are kept.
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            Message message = (Message) obj;
            Object match = null;
            Iterator it2 = interacted.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object obj2 = it2.next();
                MessageInteractiveEntity entity = (MessageInteractiveEntity) obj2;
                if (NullChecks.areEqual(entity.id, message.getId()) && NullChecks.areEqual(entity.uid, userUid)) {
                    match = obj2;
                    break;
                }
            }
            MessageInteractiveEntity interaction = (MessageInteractiveEntity) match;
            boolean visible = true;
            if ((interaction != null && interaction.complained) || (interaction != null && interaction.disliked)) {
                visible = false;
            }
            if (visible) {
                arrayList.add(obj);
            }
        }
        // Second pass: the output is presized to the filtered count and keeps its order, one
        // LentaListItem per kept message.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            Message message = (Message) it3.next();
            Iterator it4 = interacted.iterator();
            Object match = null;
            while (true) {
                if (!it4.hasNext()) {
                    break;
                }
                Object next = it4.next();
                MessageInteractiveEntity entity = (MessageInteractiveEntity) next;
                if (NullChecks.areEqual(entity.id, message.getId()) && NullChecks.areEqual(entity.uid, userUid)) {
                    match = next;
                    break;
                }
            }
            MessageInteractiveEntity interaction = (MessageInteractiveEntity) match;
            // The liked and disliked flags default to false when no interaction matches; the last
            // flag is true when the message was written by userUid.
            arrayList2.add(new LentaListItem(message, interaction != null ? interaction.liked : false, interaction != null ? interaction.disliked : false, NullChecks.areEqual(userUid, message.getUid())));
        }
        return arrayList2;
    }

    public static final void readBytes(IoBuffer buffer, byte[] destination, int offset, int length) {
        try {
            ByteBuffer memory = buffer.memory;
            int readPosition = buffer.readPosition;
            // Readable bytes run from readPosition to writePosition; for example, positions 10 and
            // 14 with length 5 throw EOFException and leave the buffer unchanged.
            if (buffer.writePosition - readPosition < length) {
                throw new EOFException("Not enough bytes to read a byte array of size " + length + ".");
            }
            NullChecks.checkNotNullParameter(memory, "$this$copyTo");
            // A writable heap buffer is copied straight from its backing array, with arrayOffset
            // added; otherwise a duplicate is read so that the shared buffer's own position does
            // not move.
            if (memory.hasArray() && !memory.isReadOnly()) {
                System.arraycopy(memory.array(), memory.arrayOffset() + readPosition, destination, offset, length);
            } else {
                ByteBuffer duplicate = memory.duplicate();
                duplicate.position(readPosition);
                duplicate.get(destination, offset, length);
            }
            // The read position advances only after the copy has finished.
            buffer.discardExact(length);
        } catch (Throwable undeclared) {
            // Any failure, checked ones included, goes out unwrapped through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    public static final void writeBytes(IoBuffer buffer, byte[] source, int offset, int length) {
        try {
            NullChecks.checkNotNullParameter(source, "source");
            ByteBuffer memory = buffer.memory;
            int writePosition = buffer.writePosition;
            // Free space is limit minus writePosition; a request larger than that throws before
            // any byte is written.
            int free = buffer.limit - writePosition;
            if (free < length) {
                throw new InsufficientSpaceException("byte array", length, free);
            }
            // The slice starts at source[offset], so index 0 of srcBuf is the first byte to copy.
            ByteBuffer srcBuf = ByteBuffer.wrap(source, offset, length).slice().order(ByteOrder.BIG_ENDIAN);
            NullChecks.checkNotNullExpressionValue(srcBuf, "wrap(this, offset, lengt\u2026der(ByteOrder.BIG_ENDIAN)");
            Memory.Companion companion = Memory.Companion;
            Memory.copyTo(srcBuf, memory, 0, length, writePosition);
            // Advances the write position by length after the copy, so readers see the new bytes
            // only once all of them are in place.
            buffer.commitWritten(length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static final void xorBuffers(ByteBuffer dst, ByteBuffer x, ByteBuffer y, int i) {
        // All three buffers must have at least i bytes remaining, and i must not be negative.
        if (i < 0 || x.remaining() < i || y.remaining() < i || dst.remaining() < i) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        // Relative get and put calls advance the position of each of the three buffers by i.
        for (int i4 = 0; i4 < i; i4++) {
            dst.put((byte) (x.get() ^ y.get()));
        }
    }

    public static final byte[] xorRange(byte[] x, int xOffset, byte[] y, int yOffset, int length) {
        // The subtraction form stops offset plus length from overflowing int; for example, x of
        // length 8 with xOffset 5 and length 4 fails because 8 - 4 < 5.
        if (length < 0 || x.length - length < xOffset || y.length - length < yOffset) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        // Returns a new array; neither input is changed.
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (x[i + xOffset] ^ y[i + yOffset]);
        }
        return result;
    }

    public static final byte[] xor(byte[] x, byte[] y) {
        // Equal lengths are required, and two empty arrays give an empty result.
        if (x.length != y.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        return xorRange(x, 0, y, 0, x.length);
    }

    /**
     * Compares i7 bytes, starting at a[i] and b[i4]; a count of zero or less returns true, and
     * ranges past either array end throw ArrayIndexOutOfBoundsException.
     */
    public static final boolean regionMatches(byte[] a, int i, byte[] b, int i4, int i7) {
        NullChecks.checkParameterIsNotNull(a, "a");
        NullChecks.checkParameterIsNotNull(b, "b");
        for (int i8 = 0; i8 < i7; i8++) {
            if (a[i + i8] != b[i4 + i8]) {
                return false;
            }
        }
        return true;
    }

    public static final boolean hasFlag(int value, int flag) {
        // True only if every bit of flag is set in value: 0b0110 with 0b0100 is true, 0b0110 with
        // 0b0101 is false, and flag 0 is always true.
        return (value & flag) == flag;
    }

    // Reads an unsigned little-endian 16-bit value.
    public static int readUInt16(byte[] bytes, int offset) {
        // For example, bytes 0x34 then 0x12 give 0x1234; masking with 0xff stops sign extension of
        // negative bytes.
        int low = bytes[offset] & 0xff;
        return (bytes[offset + 1] & 0xff) << 8 | low;
    }

    // Reads an unsigned little-endian 32-bit value.
    public static long readUInt32(byte[] bytes, int offset) {
        int low = readUInt16(bytes, offset);
        // The int shift goes negative when the high half is 0x8000 or more, and the long mask
        // restores the unsigned value: high 0xFFFF, low 0 gives int -65536, then 4294901760.
        return (readUInt16(bytes, offset + 2) << 16 | low) & 0xffffffffL;
    }

    public static boolean objectsEqual(Object a, Object b) {
        // The same reference, including two nulls, is equal; a null a with a non-null b is not;
        // otherwise a.equals(b) decides.
        if (a != b) {
            if (a == null) {
                return false;
            }
            if (!a.equals(b)) {
                return false;
            }
        }
        return true;
    }

    public static final boolean isMainThread() {
        // A thread with no Looper gets null from myLooper, which never equals the main looper, so
        // it reports false.
        return NullChecks.areEqual(Looper.myLooper(), Looper.getMainLooper());
    }

    public static final int hashDescriptor(SerialDescriptor serialDescriptor, SerialDescriptor[] typeParams) {
        NullChecks.checkNotNullParameter(serialDescriptor, "<this>");
        NullChecks.checkNotNullParameter(typeParams, "typeParams");
        // Starts from the serial name and the type parameters, then folds in element names and
        // element kinds, each through its own 31-based hash.
        int hashCode = (serialDescriptor.getSerialName().hashCode() * 31) + Arrays.hashCode(typeParams);
        int remaining = serialDescriptor.getElementsCount();
        int namesHash = 1;
        while (true) {
            int nameHash = 0;
            if (!(remaining > 0)) {
                break;
            }
            int next = remaining - 1;
            // Counting remaining down from the element count visits indices 0, 1, … in order; with
            // two elements remaining is 2 then 1, so indices 0 then 1.
            SerialDescriptor element = serialDescriptor.getElementDescriptor(serialDescriptor.getElementsCount() - remaining);
            int scaled = namesHash * 31;
            String name = element.getSerialName();
            if (name != null) {
                nameHash = name.hashCode();
            }
            // A null element name adds 0; with no elements namesHash stays 1.
            namesHash = scaled + nameHash;
            remaining = next;
        }
        int kindsHash = 1;
        for (int count = serialDescriptor.getElementsCount(); count > 0; count--) {
            SerialKind kind = serialDescriptor.getElementDescriptor(serialDescriptor.getElementsCount() - count).getKind();
            kindsHash = (kindsHash * 31) + (kind != null ? kind.hashCode() : 0);
        }
        // Combines the three parts as ((hashCode * 31 + namesHash) * 31 + kindsHash), in that
        // fixed order.
        return (((hashCode * 31) + namesHash) * 31) + kindsHash;
    }

    public static byte[] concat(byte[]... lists) throws GeneralSecurityException {
        int total = 0;
        for (byte[] bArr : lists) {
            // Checks before adding so the running total cannot overflow; passing a total above
            // Integer.MAX_VALUE throws GeneralSecurityException before anything is allocated.
            if (total > Integer.MAX_VALUE - bArr.length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            total += bArr.length;
        }
        // With no arguments the result is an empty array; the pieces are copied in argument order.
        byte[] bArr2 = new byte[total];
        int i = 0;
        for (byte[] bArr3 : lists) {
            System.arraycopy(bArr3, 0, bArr2, i, bArr3.length);
            i += bArr3.length;
        }
        return bArr2;
    }

    public static final void checkBounds(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount is negative if either is negative; size - offset < byteCount
        // avoids overflowing offset + byteCount. For example, size 10, offset 8, byteCount 3
        // throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(com.google.android.gms.internal.firebase_auth_api.a_2.f("size=", size,
                    " offset=").append(offset).append(" byteCount=").append(byteCount).toString());
        }
    }

    // Appends the character as is when it is one of the given characters, otherwise with a leading backslash.
    @Override
    public void appendChar(String chars, StringBuffer stringBuffer, char c, int position) {
        // For example, chars "abc" with c 'd' appends "\d", while c 'a' appends "a".
        if (chars.indexOf(c) >= 0) {
            stringBuffer.append(c);
        } else {
            stringBuffer.append("\\");
            stringBuffer.append(c);
        }
    }

    @Override
    public Object get() {
        // Each call creates a new single-thread executor with the given thread factory; the caller
        // owns it and must shut it down.
        ExecutorService service = Executors.newSingleThreadExecutor(i2.b);
        Preconditions.checkNotNull(service);
        return service;
    }

    @Override
    public void invoke() {
    }

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        // Reads one number and multiplies it by scale, returning a boxed Float; for example, 2.5
        // with scale 2 gives 5.0.
        return JsonValues.readFloat(reader) * scale;
    }

    @Override
    public Object create(factory.FactoryContext context) {
        // Returns a new, empty TreeMap on every call and ignores the context.
        return new TreeMap<>();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // treats the statement as ending.
        throw (T) thrown;
    }
}
