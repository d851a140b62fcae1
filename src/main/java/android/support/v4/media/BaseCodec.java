/*
 * Provides an abstract base that is at once a kotlinx.serialization decoder and encoder, plus
 * abstract hooks that subclasses fill in for other roles. On the encode side, each element-level
 * method first calls startElement with the descriptor and index and then the matching single-value
 * encode, so a subclass tracks position in startElement and writes values in the primitive
 * methods. On the decode side, each element-level method drops the index and delegates to the
 * single-value decode, and several of those default to readUntyped, which throws, so a subclass
 * overrides the kinds its format supports. The same instance serves as the structure and inline
 * decoder (c_6 and decodeInline return this), so nested structures share whatever state a subclass
 * keeps. resolveDiv separately routes each Div variant to one abstract resolve method.
 */
package android.support.v4.media;

import shared.SharedUtils;

import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

import kotlin.collections.EmptyList;

import com.google.android.gms.tasks.Task;

import fj.ResumeCallback;

import app.rules.BlockConfig;
import app.rules.ChannelConstraints;
import app.rules.DecoderConfig;
import app.rules.DensityConfig;
import app.rules.Div;
import app.rules.GroupConfig;
import app.rules.NestingConfig;
import app.rules.QualityConfig;
import app.rules.QueueConstraints;
import app.rules.RowConfig;
import app.rules.SamplerConfig;
import app.rules.ScaleConfig;
import app.rules.SessionConstraints;
import app.rules.TimeoutConstraints;
import app.rules.ZoomConfig;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;

import j2.TaskRequest;
import j2.TaskResult;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;

import jc.Entity;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import mc.Binding;
import mc.CodecSettings;
import mc.Handle;
import mc.PoolConfig;
import mc.Registry;
import mc.Request;
import mc.Scheduler;
import mc.Tracker;

import kotlin.jvm.internal.Reflection;

import nk.TextEncoder;

import ok.RawElement;

import r1.Action;

import rc.Listener;
import rc.Options;

import io.grpc.ClientCall;
import io.grpc.MethodDescriptor;
import io.grpc.Status;

import td.HandlerHost;

import io.noties.markwon.Prop;

import kotlin.reflect.KClass;

import ud.Style;

import checks.NullChecks;

import ye.BoxView;
import ye.ColumnView;
import ye.FlowView;
import ye.FrameView;
import ye.ImageBlockView;
import ye.IndicatorView;
import ye.InputView;
import ye.LineView;
import ye.PagerView;
import ye.SelectView;
import ye.SliderView;
import ye.StateView;
import ye.TabsView;
import ye.TileGridView;

import yf.ValueResolver;

/**
 * Implementing all four serialization interfaces on one class lets a single object be handed to a
 * serializer whether it is reading or writing; the abstract members past the serialization ones
 * are hooks each concrete subclass must supply.
 */
public abstract class BaseCodec implements Decoder, CompositeDecoder, Encoder, CompositeEncoder {
	/**
	 * Static and not final, so one value is shared by every instance of every subclass, and
	 * assigning it anywhere replaces it for all of them.
	 */
	public static HandlerHost.Handler handler;
	public static final int DEFAULT_FLAGS;
	/**
	 * Markwon props are looked up by name, so code that sets an image's destination and code that
	 * reads it must both use this same Prop object.
	 */
	public static final Prop IMAGE_DESTINATION;
	public static final Prop IMAGE_REPLACEMENT_TEXT_IS_LINK;
	public static final Prop IMAGE_SIZE;

	static {
		// Assigned in the static block, so these constants are ready before any subclass instance
		// exists.
		DEFAULT_FLAGS = 0;
		IMAGE_DESTINATION = Prop.of("image-destination");
		IMAGE_REPLACEMENT_TEXT_IS_LINK = Prop.of("image-replacement-text-is-link");
		IMAGE_SIZE = Prop.of("image-size");
	}

	/**
	 * Fails fast, before any reflective construction, for types that cannot have instances; a
	 * concrete class passes and the method returns normally.
	 */
	public static void checkInstantiable(Class type) {
		int modifiers = type.getModifiers();
		// The interface test must come first: Java also reports the ABSTRACT modifier for
		// interfaces, so with the checks swapped an interface would get the abstract-class
		// message.
		if(Modifier.isInterface(modifiers)) {
			throw new UnsupportedOperationException(SharedUtils.appendClassName(type, AppHelpers.newStringBuilder("Interface can\'t be instantiated! Interface name: ")));
		}
		if(Modifier.isAbstract(modifiers)) {
			throw new UnsupportedOperationException(SharedUtils.appendClassName(type, AppHelpers.newStringBuilder("Abstract class can\'t be instantiated! Class name: ")));
		}
	}

	// Default-argument bridge: always looks up with an empty type-argument list.
	public static KSerializer serializerDefault(BaseCodec codec, KClass type, List typeArguments, int mask, Object marker) {
		return codec.findSerializer(type, EmptyList.INSTANCE);
	}

	@Override
	public Object decodeSerializableValue(DeserializationStrategy deserializer) {
		// The strategy drives the decoding by calling back into this instance, for example
		// beginStructure and the element decode methods, so it sees this class's defaults and a
		// subclass's overrides.
		NullChecks.checkNotNullParameter(deserializer, "deserializer");
		return deserializer.deserialize(this);
	}

	@Override
	public void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
		NullChecks.checkNotNullParameter(descriptor, "descriptor");
		NullChecks.checkNotNullParameter(serializer, "serializer");
		// startElement runs before the value so the subclass knows which property of which
		// descriptor the following primitive write belongs to; every element encode in this class
		// keeps that order.
		this.startElement(descriptor, index);
		this.encodeSerializableValue(serializer, value);
	}

	@Override
	public BaseCodec beginStructure(SerialDescriptor descriptor) {
		NullChecks.checkNotNullParameter(descriptor, "descriptor");
		// Decoder and Encoder both declare this method. A TextEncoder opens its structure through
		// openStructure, not from this instance; any other codec decodes one through c_6.
		return this instanceof TextEncoder ? (BaseCodec)((TextEncoder)this).openStructure(descriptor)
				: (BaseCodec)this.c_6(descriptor);
	}

	/**
	 * Picks the abstract resolve method by the runtime variant of div and passes it the variant's
	 * value field together with the resolver; for example a Div.WithRowConfig ends up in
	 * resolveRowConfig. There are fourteen branches, and any other subtype, such as a newly added
	 * variant, throws NoWhenBranchMatchedException instead of returning, so a new variant needs
	 * its own branch here.
	 */
	public Object resolveDiv(Div div, ValueResolver resolver) {
		NullChecks.checkNotNullParameter(div, "div");
		NullChecks.checkNotNullParameter(resolver, "resolver");
		Object result;
		if(div instanceof Div.WithZoomConfig) {
			result = this.resolveZoomConfig(((Div.WithZoomConfig)div).value, resolver);
		} else if(div instanceof Div.WithDecoderConfig) {
			result = this.resolveDecoderConfig(((Div.WithDecoderConfig)div).value, resolver);
		} else if(div instanceof Div.WithDensityConfig) {
			result = this.resolveDensityConfig(((Div.WithDensityConfig)div).value, resolver);
		} else if(div instanceof Div.WithRowConfig) {
			result = this.resolveRowConfig(((Div.WithRowConfig)div).value, resolver);
		} else if(div instanceof Div.WithScaleConfig) {
			result = this.resolveScaleConfig(((Div.WithScaleConfig)div).value, resolver);
		} else if(div instanceof Div.WithGroupConfig) {
			result = this.resolveGroupConfig(((Div.WithGroupConfig)div).value, resolver);
		} else if(div instanceof Div.WithBlockConfig) {
			result = this.resolveBlockConfig(((Div.WithBlockConfig)div).value, resolver);
		} else if(div instanceof Div.WithNestingConfig) {
			result = this.resolveNestingConfig(((Div.WithNestingConfig)div).value, resolver);
		} else if(div instanceof Div.WithQueueConstraints) {
			result = this.resolveQueueConstraints(((Div.WithQueueConstraints)div).value, resolver);
		} else if(div instanceof Div.WithChannelConstraints) {
			result = this.resolveChannelConstraints(((Div.WithChannelConstraints)div).value, resolver);
		} else if(div instanceof Div.WithTimeoutConstraints) {
			result = this.resolveTimeoutConstraints(((Div.WithTimeoutConstraints)div).value, resolver);
		} else if(div instanceof Div.WithSamplerConfig) {
			result = this.resolveSamplerConfig(((Div.WithSamplerConfig)div).value, resolver);
		} else if(div instanceof Div.WithSessionConstraints) {
			result = this.resolveSessionConstraints(((Div.WithSessionConstraints)div).value, resolver);
		} else {
			if(!(div instanceof Div.WithQualityConfig)) {
				throw new NoWhenBranchMatchedException();
			}

			result = this.resolveQualityConfig(((Div.WithQualityConfig)div).value, resolver);
		}

		return result;
	}

	@Override
	public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
		NullChecks.checkNotNullParameter(descriptor, "descriptor");
		NullChecks.checkNotNullParameter(deserializer, "deserializer");
		Object value;
		// A nullable descriptor always goes through the deserializer, so it decodes any
		// null marker itself. Otherwise the mark decides, and in this class decodeNotNullMark is
		// always true, so the null branch is reached only when a subclass overrides it.
		if(deserializer.getDescriptor().isNullable() || this.decodeNotNullMark()) {
			value = this.decodeSerializableValue(deserializer);
		} else {
			// On the null path decodeNull() consumes the value before null is returned, so a
			// subclass that overrides decodeNull() can skip the null token in its input.
			this.decodeNull();
			// The method returns null here even though previousValue was supplied, so no earlier
			// value is kept for a null element.
			value = null;
		}

		return value;
	}

	@Override
	public void encodeCharElement(SerialDescriptor descriptor, int index, char value) {
		NullChecks.checkNotNullParameter(descriptor, "descriptor");
		this.startElement(descriptor, index);
		((TextEncoder)this).encodeString(String.valueOf(value));
	}

	// Replaces the alpha byte of a packed ARGB color.
	public static int withAlpha(int color, int alpha) {
		// The low 24 bits keep the RGB channels and the shifted alpha fills the top byte; for
		// example color 0x80FF0000 with alpha 0x40 gives 0x40FF0000. Only the low 8 bits of alpha
		// survive the shift, so alpha 0x1FF also yields 0xFF in the top byte.
		return color & 0xffffff | alpha << 24;
	}

	@Override
	public float decodeFloatElement(SerialDescriptor descriptor, int index) {
		NullChecks.checkNotNullParameter(descriptor, "descriptor");
		// The index is not used; the value comes from the decoder's current position, so callers
		// must request elements in the order the input holds them.
		return this.decodeFloat();
	}

	public abstract Object resolveSessionConstraints(SessionConstraints value, ValueResolver resolver);

	@Override
	public int decodeIntElement(SerialDescriptor descriptor, int index) {
		NullChecks.checkNotNullParameter(descriptor, "descriptor");
		return this.decodeInt();
	}

	@Override
	public double decodeDouble() {
		// readUntyped always throws SerializationException, so the throw below is never reached; a
		// subclass whose format carries doubles has to override decodeDouble.
		this.readUntyped();
		throw null;
	}

	public abstract Object resolveChannelConstraints(ChannelConstraints value, ValueResolver resolver);

	public abstract Object resolveQueueConstraints(QueueConstraints value, ValueResolver resolver);

	@Override
	public Void decodeNull() {
		// Consumes nothing from the input, so a subclass whose format writes an explicit null
		// token must override this to read it.
		return null;
	}

	public abstract Object resolveZoomConfig(ZoomConfig value, ValueResolver resolver);

	public abstract String readText();

	/**
	 * The visit methods with bodies only check for null and do nothing, so a subclass overrides
	 * just the view kinds it cares about; visitStateView is abstract and must be implemented by
	 * each subclass.
	 */
	public void visitView(View view) {
		NullChecks.checkNotNullParameter(view, "view");
	}

	@Override
	public void encodeNotNullMark() {
	}

	public abstract List filterByName(List items, String name);

	public void visitBoxView(BoxView view) {
		NullChecks.checkNotNullParameter(view, "view");
	}

	@Override
	public void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
		NullChecks.checkNotNullParameter(descriptor, "descriptor");
		this.startElement(descriptor, index);
		this.encodeInt(value);
	}

	public Object readUntyped() {
		// The message names the runtime Kotlin class of the codec, so the error points at the
		// subclass that lacks an override.
		StringBuilder message = new StringBuilder();
		message.append(Reflection.getOrCreateKotlinClass(this.getClass()));
		message.append(" can\'t retrieve untyped values");
		throw new SerializationException(message.toString());
	}

	public void visitColumnView(ColumnView view) {
		NullChecks.checkNotNullParameter(view, "view");
	}

	@Override
	public String decodeString() {
		// Like decodeDouble, this only reaches the throw inside readUntyped; strings have to be
		// read by a subclass override.
		this.readUntyped();
		throw null;
	}

	public abstract String currentTag();

	public void visitFlowView(FlowView view) {
		NullChecks.checkNotNullParameter(view, "view");
	}

	@Override
	public abstract void encodeSerializableValue(SerializationStrategy serializer, Object value);

	public abstract void writeRaw(RawElement element);

	public void visitFrameView(FrameView view) {
		NullChecks.checkNotNullParameter(view, "view");
	}

	@Override
	public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
		NullChecks.checkNotNullParameter(descriptor, "descriptor");
		this.startElement(descriptor, index);
		this.encodeBoolean(value);
	}

	public abstract void startElement(SerialDescriptor descriptor, int index);

	public void visitTileGridView(TileGridView view) {
		NullChecks.checkNotNullParameter(view, "view");
	}

	@Override
	public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
		NullChecks.checkNotNullParameter(descriptor, "descriptor");
		// The value is checked before startElement, so a null string fails without the subclass
		// having been told an element started.
		NullChecks.checkNotNullParameter(value, "value");
		this.startElement(descriptor, index);
		this.encodeString(value);
	}

	public TaskResult createFrom(TaskRequest request) {
		// Wraps the one request in an immutable list of size one, so subclasses implement only the
		// list form and both entry points share one code path.
		return this.createFromList(Collections.singletonList(request));
	}

	public void visitImageBlockView(ImageBlockView view) {
		NullChecks.checkNotNullParameter(view, "view");
	}

	public abstract TaskResult createFromList(List requests);

	public void visitIndicatorView(IndicatorView view) {
		NullChecks.checkNotNullParameter(view, "view");
	}

	@Override
	public char decodeCharElement(SerialDescriptor descriptor, int index) {
		NullChecks.checkNotNullParameter(descriptor, "descriptor");
		return this.decodeChar();
	}

	public abstract CodecSettings getCodecSettings();

	public void visitInputView(InputView view) {
		NullChecks.checkNotNullParameter(view, "view");
	}

	@Override
	public byte decodeByteElement(SerialDescriptor descriptor, int index) {
		NullChecks.checkNotNullParameter(descriptor, "descriptor");
		return this.decodeByte();
	}

	public abstract KSerializer findSerializer(KClass type, List typeArguments);

	public void visitLineView(LineView view) {
		NullChecks.checkNotNullParameter(view, "view");
	}

	public void visitPagerView(PagerView view) {
		NullChecks.checkNotNullParameter(view, "view");
	}

	public abstract Binding resolveBinding(Entity entity);

	public void visitSelectView(SelectView view) {
		NullChecks.checkNotNullParameter(view, "view");
	}

	public abstract Handle resolveHandle(Entity entity);

	public void visitSliderView(SliderView view) {
		NullChecks.checkNotNullParameter(view, "view");
	}

	@Override
	public abstract long decodeLong();

	public abstract Request resolveRequest(Entity entity, Handle handle);

	public abstract void visitStateView(StateView view);

	@Override
	public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
		NullChecks.checkNotNullParameter(descriptor, "descriptor");
		return this.decodeBoolean();
	}

	public abstract Registry getRegistry();

	public void visitTabsView(TabsView view) {
		NullChecks.checkNotNullParameter(view, "view");
	}

	public abstract Path createPath(float left, float top, float right, float bottom);

	public abstract void applyStyle(Style style);

	public abstract DeserializationStrategy findDeserializer(KClass type, String serialName);

	public abstract void writeDouble(double value);

	@Override
	public String decodeStringElement(SerialDescriptor descriptor, int index) {
		NullChecks.checkNotNullParameter(descriptor, "descriptor");
		// Delegates to decodeString, which in this class throws, so string elements work only in
		// subclasses that override decodeString.
		return this.decodeString();
	}

	public abstract SerializationStrategy findValueSerializer(KClass type, Object value);

	public abstract void finishWrite();

	@Override
	public boolean decodeNotNullMark() {
		return true;
	}

	public abstract Scheduler getScheduler();

	public abstract void writeBytes(byte[] buffer, int offset, int length) throws IOException;

	public abstract Tracker getTracker();

	public abstract void writeLong(long value);

	@Override
	public short decodeShortElement(SerialDescriptor descriptor, int index) {
		NullChecks.checkNotNullParameter(descriptor, "descriptor");
		return this.decodeShort();
	}

	public abstract PoolConfig getPoolConfig();

	public abstract void writeString(String value);

	public abstract Task getTask();

	public abstract Object execute(Action action, ResumeCallback callback);

	@Override
	public void endStructure(SerialDescriptor descriptor) {
		// No closing step is needed here because c_6 returned this same instance rather than a
		// separate child decoder.
		NullChecks.checkNotNullParameter(descriptor, "descriptor");
	}

	@Override
	public void encodeNull() {
	}

	public abstract void reset();

	// Decoder's beginStructure; Java allows this class one method of that signature (above).
	public CompositeDecoder c_6(SerialDescriptor descriptor) {
		// Returning this means a nested structure is decoded by the same object, so its position
		// and any subclass state carry straight on into and out of the structure.
		NullChecks.checkNotNullParameter(descriptor, "descriptor");
		return this;
	}

	public abstract boolean isActive();

	public abstract ClientCall newCall(MethodDescriptor method, io.grpc.CallOptions options);

	public abstract Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException;

	@Override
	public abstract void encodeInt(int value);

	public abstract View getViewAt(int position);

	public abstract void setCurrentItem(int position);

	@Override
	public boolean decodeBoolean() {
		this.readUntyped();
		throw null;
	}

	@Override
	public Decoder decodeInline(SerialDescriptor descriptor) {
		// Inline values are decoded by this same instance, so an inline wrapper is read exactly
		// like the value it wraps.
		NullChecks.checkNotNullParameter(descriptor, "descriptor");
		return this;
	}

	public abstract void applyTypeface(Typeface typeface, boolean changed);

	@Override
	public void encodeByteElement(SerialDescriptor descriptor, int index, byte value) {
		NullChecks.checkNotNullParameter(descriptor, "descriptor");
		this.startElement(descriptor, index);
		this.encodeByte(value);
	}

	public abstract boolean isEnabled();

	@Override
	public char decodeChar() {
		this.readUntyped();
		throw null;
	}

	/**
	 * Empty by default so subclasses may ignore timestamps; onStatus below follows the same
	 * pattern.
	 */
	public void onTimestamp(long timestamp) {
	}

	@Override
	public abstract void encodeDouble(double value);

	@Override
	public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
		NullChecks.checkNotNullParameter(descriptor, "descriptor");
		return this.decodeDouble();
	}

	public abstract Object request(String key, Options options);

	@Override
	public abstract void encodeShort(short value);

	public abstract void post(String name, Runnable task);

	public abstract void setListener(Listener listener);

	public abstract void release();

	@Override
	public int decodeEnum(SerialDescriptor enumDescriptor) {
		NullChecks.checkNotNullParameter(enumDescriptor, "enumDescriptor");
		// Enums are not readable in the base class: the enum descriptor is checked for null and
		// readUntyped then throws.
		this.readUntyped();
		throw null;
	}

	@Override
	public void encodeShortElement(SerialDescriptor descriptor, int index, short value) {
		NullChecks.checkNotNullParameter(descriptor, "descriptor");
		this.startElement(descriptor, index);
		this.encodeShort(value);
	}

	public void onStatus(Status status) {
	}

	@Override
	public abstract void encodeByte(byte value);

	@Override
	public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
		NullChecks.checkNotNullParameter(descriptor, "descriptor");
		this.startElement(descriptor, index);
		this.encodeDouble(value);
	}

	@Override
	public abstract void encodeBoolean(boolean value);

	@Override
	public abstract void encodeLong(long value);

	public abstract Object resolveScaleConfig(ScaleConfig value, ValueResolver resolver);

	@Override
	public long decodeLongElement(SerialDescriptor descriptor, int index) {
		NullChecks.checkNotNullParameter(descriptor, "descriptor");
		return this.decodeLong();
	}

	@Override
	public abstract byte decodeByte();

	public abstract Object resolveTimeoutConstraints(TimeoutConstraints value, ValueResolver resolver);

	@Override
	public void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
		NullChecks.checkNotNullParameter(descriptor, "descriptor");
		this.startElement(descriptor, index);
		this.encodeFloat(value);
	}

	@Override
	public Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
		NullChecks.checkNotNullParameter(descriptor, "descriptor");
		NullChecks.checkNotNullParameter(deserializer, "deserializer");
		return this.decodeSerializableValue(deserializer);
	}

	public abstract Object resolveBlockConfig(BlockConfig value, ValueResolver resolver);

	public abstract Object resolveDensityConfig(DensityConfig value, ValueResolver resolver);

	@Override
	public abstract short decodeShort();

	public abstract Object resolveGroupConfig(GroupConfig value, ValueResolver resolver);

	@Override
	public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
		NullChecks.checkNotNullParameter(descriptor, "descriptor");
		this.startElement(descriptor, index);
		this.encodeLong(value);
	}

	public abstract Object resolveDecoderConfig(DecoderConfig value, ValueResolver resolver);

	@Override
	public abstract void encodeFloat(float value);

	@Override
	public float decodeFloat() {
		// Float decoding is unsupported by default; readUntyped throws before the unreachable
		// throw null, so decodeFloatElement also fails unless decodeFloat is overridden.
		this.readUntyped();
		throw null;
	}

	public abstract Object resolveSamplerConfig(SamplerConfig value, ValueResolver resolver);

	public abstract Object resolveQualityConfig(QualityConfig value, ValueResolver resolver);

	@Override
	public abstract int decodeInt();

	public abstract Object resolveNestingConfig(NestingConfig value, ValueResolver resolver);

	@Override
	public abstract void encodeString(String value);

	public abstract Object resolveRowConfig(RowConfig value, ValueResolver resolver);
}
