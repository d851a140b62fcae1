// Stand-in for one of DivKit's Dagger factories (inside Yandex Mobile Ads, not served), under the
// name app/di5 uses: the factory of the activity graph's Scheduler; like Dagger's parameterless
// factories it has one instance, Holder.INSTANCE, and get() builds a new Scheduler.
package scheduling;

import aj.a_2;

public final class SchedulerFactory implements a_2<Scheduler> {
    @Override
    public Scheduler get() {
        return new Scheduler();
    }

    public static final class Holder {
        public static final SchedulerFactory INSTANCE = new SchedulerFactory();
    }
}
