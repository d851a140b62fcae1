// Stand-in for DivKit's Div (inside Yandex Mobile Ads, not served), under the name
// app/dispatch/ServiceTask uses: one case per div-model class, each holding its value; base() is
// that value.
package app.rules;

public abstract class Element {
    private Element() {
    }

    public abstract ElementBase base();

    public static final class Container extends Element {
        public final ContainerSpec value;

        public Container(ContainerSpec value) {
            this.value = value;
        }

        @Override
        public ElementBase base() {
            return value;
        }
    }

    public static final class Grid extends Element {
        public final GridSpec value;

        public Grid(GridSpec value) {
            this.value = value;
        }

        @Override
        public ElementBase base() {
            return value;
        }
    }

    public static final class Scroll extends Element {
        public final ScrollSpec value;

        public Scroll(ScrollSpec value) {
            this.value = value;
        }

        @Override
        public ElementBase base() {
            return value;
        }
    }

    public static final class Pager extends Element {
        public final PagerSpec value;

        public Pager(PagerSpec value) {
            this.value = value;
        }

        @Override
        public ElementBase base() {
            return value;
        }
    }

    public static final class State extends Element {
        public final StateSpec value;

        public State(StateSpec value) {
            this.value = value;
        }

        @Override
        public ElementBase base() {
            return value;
        }
    }

    public static final class Tabs extends Element {
        public final TabsSpec value;

        public Tabs(TabsSpec value) {
            this.value = value;
        }

        @Override
        public ElementBase base() {
            return value;
        }
    }
}
