// Stand-in for DivKit's sealed Div (DivKit ships inside Yandex Mobile Ads, not served), under the
// name android.support.v4.media.BaseCodec.resolveDiv reads it by: one subtype per div kind, each
// holding its div-model value.
package app.rules;

public abstract class Div {
    private Div() {
    }

    public static final class WithZoomConfig extends Div {
        public final ZoomConfig value;

        public WithZoomConfig(ZoomConfig value) {
            this.value = value;
        }
    }

    public static final class WithDecoderConfig extends Div {
        public final DecoderConfig value;

        public WithDecoderConfig(DecoderConfig value) {
            this.value = value;
        }
    }

    public static final class WithDensityConfig extends Div {
        public final DensityConfig value;

        public WithDensityConfig(DensityConfig value) {
            this.value = value;
        }
    }

    public static final class WithRowConfig extends Div {
        public final RowConfig value;

        public WithRowConfig(RowConfig value) {
            this.value = value;
        }
    }

    public static final class WithScaleConfig extends Div {
        public final ScaleConfig value;

        public WithScaleConfig(ScaleConfig value) {
            this.value = value;
        }
    }

    public static final class WithGroupConfig extends Div {
        public final GroupConfig value;

        public WithGroupConfig(GroupConfig value) {
            this.value = value;
        }
    }

    public static final class WithBlockConfig extends Div {
        public final BlockConfig value;

        public WithBlockConfig(BlockConfig value) {
            this.value = value;
        }
    }

    public static final class WithNestingConfig extends Div {
        public final NestingConfig value;

        public WithNestingConfig(NestingConfig value) {
            this.value = value;
        }
    }

    public static final class WithQueueConstraints extends Div {
        public final QueueConstraints value;

        public WithQueueConstraints(QueueConstraints value) {
            this.value = value;
        }
    }

    public static final class WithChannelConstraints extends Div {
        public final ChannelConstraints value;

        public WithChannelConstraints(ChannelConstraints value) {
            this.value = value;
        }
    }

    public static final class WithTimeoutConstraints extends Div {
        public final TimeoutConstraints value;

        public WithTimeoutConstraints(TimeoutConstraints value) {
            this.value = value;
        }
    }

    public static final class WithSamplerConfig extends Div {
        public final SamplerConfig value;

        public WithSamplerConfig(SamplerConfig value) {
            this.value = value;
        }
    }

    public static final class WithSessionConstraints extends Div {
        public final SessionConstraints value;

        public WithSessionConstraints(SessionConstraints value) {
            this.value = value;
        }
    }

    public static final class WithQualityConfig extends Div {
        public final QualityConfig value;

        public WithQualityConfig(QualityConfig value) {
            this.value = value;
        }
    }
}
