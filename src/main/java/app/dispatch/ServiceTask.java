package app.dispatch;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbzs;
import com.google.android.gms.internal.measurement.zzci;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.play.core.assetpacks.f2_2;
import com.google.android.play.core.assetpacks.k2_2;

import app.rules.ContainerSpec;
import app.rules.Element;
import app.rules.ElementBase;
import app.rules.GridSpec;
import app.rules.PagerSpec;
import app.rules.ScrollSpec;
import app.rules.StateSpec;
import app.rules.TabsSpec;

import app.ads.AdsEnvironment;
import kotlin.collections.CollectionsKt;
import expression.ExpressionResolver;
import kotlin.jvm.functions.Function0;
import measurement.EventInterceptor;
import measurement.AppContextHolder;
import provider.ComponentStates;
import provider.ValueProvider;
import registry.ElementRegistry;
import status.StatusChecks;
import util.PackUtils;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

/**
 * Behaviour depends on kind; what target and cachedValue hold is set by the constructor used, and
 * each method casts them to the types it expects.
 */
public final class ServiceTask
        implements zzbzs, EventInterceptor, com.google.android.play.core.assetpacks.a1_2, ValueProvider {

    public final Object target;
    public Object cachedValue;
    public final int kind;

    /**
     * Kind 2 holds the remote sink in target and the service in cachedValue, which is the pairing
     * interceptEvent casts to.
     */
    public ServiceTask(AppMeasurementDynamiteService owner, zzci sink) {
        this.kind = 2;
        this.cachedValue = owner;
        this.target = sink;
    }

    /**
     * Flattens the result of each entry into one list, keeping input order; an empty input gives
     * an empty list.
     */
    public final List<Element> expandEntries(List<? extends Element> entries, ExpressionResolver resolver) {
        List<Element> out = new ArrayList<>();
        for (Element entry : entries) {
            out.addAll(expandEntry(entry, resolver));
        }
        return out;
    }

    // Rebuilds the element with its nested children expanded.
    public final List<Element> expandEntry(Element entry, ExpressionResolver resolver) {
        // Entries that are none of the container types below are returned unchanged.
        Element result = entry;
        boolean hasId = entry.base().getId() != null;
        if (hasId) {
            Objects.requireNonNull((ElementRegistry) target);
            throw new NullPointerException();
        }
        if (entry instanceof Element.Container) {
            ContainerSpec data = ((Element.Container) entry).value;
            // Only items is replaced, and every other field is passed through in constructor
            // order. A field added to ContainerSpec has to be added here too, or it is dropped
            // from the copy.
            result = new Element.Container(new ContainerSpec(
                    data.accessibility,
                    data.action,
                    data.actionAnimation,
                    data.actions,
                    data.alignmentHorizontal,
                    data.alignmentVertical,
                    data.alpha,
                    data.backgrounds,
                    data.border,
                    data.columnSpan,
                    data.contentAlignmentHorizontal,
                    data.contentAlignmentVertical,
                    data.doubleTapActions,
                    data.extensions,
                    data.focus,
                    data.height,
                    data.id,
                    expandEntries(data.items, resolver),
                    data.layoutMode,
                    data.lineSeparator,
                    data.longTapActions,
                    data.margins,
                    data.orientation,
                    data.paddings,
                    data.rowSpan,
                    data.selectedActions,
                    data.separator,
                    data.tooltips,
                    data.transform,
                    data.transitionChange,
                    data.transitionIn,
                    data.transitionOut,
                    data.transitionTriggers,
                    data.visibility,
                    data.visibilityAction,
                    data.visibilityActions,
                    data.width));
        } else if (entry instanceof Element.Grid) {
            GridSpec data = ((Element.Grid) entry).value;
            // Same pass-through as the container branch; only items is expanded.
            result = new Element.Grid(new GridSpec(
                    data.accessibility,
                    data.action,
                    data.actionAnimation,
                    data.actions,
                    data.alignmentHorizontal,
                    data.alignmentVertical,
                    data.alpha,
                    data.backgrounds,
                    data.border,
                    data.columnCount,
                    data.columnSpan,
                    data.contentAlignmentHorizontal,
                    data.contentAlignmentVertical,
                    data.doubleTapActions,
                    data.extensions,
                    data.focus,
                    data.height,
                    data.id,
                    expandEntries(data.items, resolver),
                    data.longTapActions,
                    data.margins,
                    data.paddings,
                    data.rowSpan,
                    data.selectedActions,
                    data.tooltips,
                    data.transform,
                    data.transitionChange,
                    data.transitionIn,
                    data.transitionOut,
                    data.transitionTriggers,
                    data.visibility,
                    data.visibilityAction,
                    data.visibilityActions,
                    data.width));
        } else if (entry instanceof Element.Scroll) {
            ScrollSpec data = ((Element.Scroll) entry).value;
            // Same pass-through; only items is expanded.
            result = new Element.Scroll(new ScrollSpec(
                    data.accessibility,
                    data.alignmentHorizontal,
                    data.alignmentVertical,
                    data.alpha,
                    data.backgrounds,
                    data.border,
                    data.columnCount,
                    data.columnSpan,
                    data.crossContentAlignment,
                    data.crossSpacing,
                    data.defaultItem,
                    data.extensions,
                    data.focus,
                    data.height,
                    data.id,
                    data.itemSpacing,
                    expandEntries(data.items, resolver),
                    data.margins,
                    data.orientation,
                    data.paddings,
                    data.restrictParentScroll,
                    data.rowSpan,
                    data.scrollMode,
                    data.selectedActions,
                    data.tooltips,
                    data.transform,
                    data.transitionChange,
                    data.transitionIn,
                    data.transitionOut,
                    data.transitionTriggers,
                    data.visibility,
                    data.visibilityAction,
                    data.visibilityActions,
                    data.width));
        } else if (entry instanceof Element.Pager) {
            PagerSpec data = ((Element.Pager) entry).value;
            // Same pass-through; only items is expanded.
            result = new Element.Pager(new PagerSpec(
                    data.accessibility,
                    data.alignmentHorizontal,
                    data.alignmentVertical,
                    data.alpha,
                    data.backgrounds,
                    data.border,
                    data.columnSpan,
                    data.defaultItem,
                    data.extensions,
                    data.focus,
                    data.height,
                    data.id,
                    data.itemSpacing,
                    expandEntries(data.items, resolver),
                    data.layoutMode,
                    data.margins,
                    data.orientation,
                    data.paddings,
                    data.restrictParentScroll,
                    data.rowSpan,
                    data.selectedActions,
                    data.tooltips,
                    data.transform,
                    data.transitionChange,
                    data.transitionIn,
                    data.transitionOut,
                    data.transitionTriggers,
                    data.visibility,
                    data.visibilityAction,
                    data.visibilityActions,
                    data.width));
        } else if (entry instanceof Element.State) {
            StateSpec data = ((Element.State) entry).value;
            // A state item is rebuilt only when its element expands to exactly one element.
            // Otherwise, including when the element is null, the original item is kept.
            List<StateSpec.StateItem> states = new ArrayList<>();
            for (StateSpec.StateItem item : data.states) {
                Element child = item.element;
                ElementBase base;
                String id;
                if (child != null && (base = child.base()) != null) {
                    id = base.getId();
                } else {
                    id = null;
                }
                if (id != null) {
                    Objects.requireNonNull((ElementRegistry) target);
                    throw new NullPointerException();
                }
                List<Element> expanded;
                // A state may have no element, so null is allowed here, unlike in the tabs loop.
                if (item.element == null) {
                    expanded = null;
                } else {
                    expanded = expandEntry(item.element, resolver);
                }
                if (expanded != null && expanded.size() == 1) {
                    states.add(new StateSpec.StateItem(
                            item.animationIn,
                            item.animationOut,
                            expanded.get(0),
                            item.stateId,
                            item.swipeOutActions));
                    continue;
                }
                states.add(item);
            }
            result = new Element.State(new StateSpec(
                    data.accessibility,
                    data.alignmentHorizontal,
                    data.alignmentVertical,
                    data.alpha,
                    data.backgrounds,
                    data.border,
                    data.columnSpan,
                    data.defaultStateId,
                    data.groupId,
                    data.extensions,
                    data.focus,
                    data.height,
                    data.id,
                    data.margins,
                    data.paddings,
                    data.rowSpan,
                    data.selectedActions,
                    states,
                    data.tooltips,
                    data.transform,
                    data.transitionAnimationSelector,
                    data.transitionChange,
                    data.transitionIn,
                    data.transitionOut,
                    data.transitionTriggers,
                    data.visibility,
                    data.visibilityAction,
                    data.visibilityActions,
                    data.width));
        } else if (entry instanceof Element.Tabs) {
            TabsSpec data = ((Element.Tabs) entry).value;
            List<TabsSpec.TabItem> items = new ArrayList<>();
            for (TabsSpec.TabItem item : data.items) {
                // Tab elements are dereferenced without a null check, so every tab item must carry
                // an element.
                List<Element> expanded = expandEntry(item.element, resolver);
                // A single expanded element replaces the tab's element; any other size keeps the
                // original item.
                if (expanded.size() == 1) {
                    items.add(new TabsSpec.TabItem(expanded.get(0), item.title, item.titleAction));
                } else {
                    items.add(item);
                }
            }
            result = new Element.Tabs(new TabsSpec(
                    data.accessibility,
                    data.alignmentHorizontal,
                    data.alignmentVertical,
                    data.alpha,
                    data.backgrounds,
                    data.border,
                    data.columnSpan,
                    data.dynamicHeight,
                    data.extensions,
                    data.focus,
                    data.hasSeparator,
                    data.height,
                    data.id,
                    items,
                    data.margins,
                    data.paddings,
                    data.restrictParentScroll,
                    data.rowSpan,
                    data.selectedActions,
                    data.selectedTab,
                    data.separatorColor,
                    data.separatorPaddings,
                    data.switchTabsByContentSwipe,
                    data.tabTitleStyle,
                    data.titlePaddings,
                    data.tooltips,
                    data.transform,
                    data.transitionChange,
                    data.transitionIn,
                    data.transitionOut,
                    data.transitionTriggers,
                    data.visibility,
                    data.visibilityAction,
                    data.visibilityActions,
                    data.width));
        }

        // This always returns one element, so callers that accept only a size of 1 take the
        // rebuilt element.
        return CollectionsKt.listOf(result);
    }

    // Creates the value on first access and caches it.
    public final Object resolveValue() {
        // This is lazy and unsynchronized, so two threads can both call the initializer. Kind 7
        // starts with cachedValue null, so the first call always invokes it.
        if (this.cachedValue == null) {
            this.cachedValue = ((Function0<?>) this.target).invoke();
        }
        Object cachedValue = this.cachedValue;
        // This catches both an initializer that returns null and a reset by another thread between
        // the write and the read.
        if (cachedValue == null) {
            throw new ConcurrentModificationException("Set to null by another thread");
        }
        return cachedValue;
    }

    /**
     * This forwards to the remote sink. A RemoteException is only logged as a warning when the
     * runtime exists; otherwise it is dropped, and the event is never retried.
     */
    public final void interceptEvent(String str, String str2, Bundle bundle, long j) {
        try {
            ((zzci) this.target).zze(str, str2, bundle, j);
        } catch (RemoteException e) {
            // This is valid only for kind 2, where cachedValue is the service.
            AppContextHolder runtime = ((AppMeasurementDynamiteService) this.cachedValue).b;
            if (runtime != null) {
                runtime.zzaA().warning.log("Event interceptor threw exception", e);
            }
        }
    }

    @Override
    public final boolean zza(String str) {
        // Here target must be a Context and cachedValue a String key; the method always returns
        // true.
        Context context = (Context) this.target;
        String key = (String) this.cachedValue;
        SharedHandler handler = SystemUtilities.sharedHandler;
        SystemUtilities utilities = AdsEnvironment.INSTANCE.utilities;
        SystemUtilities.handleRequest(context, key, str);
        return true;
    }

    @Override
    public final Object zza_3() {
        // Kind 3 checks a session status bundle. Every other kind obtains a pack, updates the two
        // extraction services, and verifies the pack.
        switch (this.kind) {
            case 3:
                com.google.android.play.core.assetpacks.b1_2 tracker = (com.google.android.play.core.assetpacks.b1_2) this.target;
                Bundle bundle = (Bundle) this.cachedValue;
                tracker.getClass();
                int i = bundle.getInt("session_id");
                // getInt yields 0 when session_id is absent, and such a bundle returns true
                // without a lookup.
                if (i == 0) {
                    return true;
                }
                HashMap hashMap = tracker.e;
                Integer sessionId = Integer.valueOf(i);
                // An id not tracked in e also returns true.
                if (!hashMap.containsKey(sessionId)) {
                    return true;
                }
                com.google.android.play.core.assetpacks.y0_2 session = (com.google.android.play.core.assetpacks.y0_2) tracker.e.get(sessionId);
                // A session whose state is 6 always returns false, before the new status is read.
                if (session.c.d == 6) {
                    return false;
                }
                String suffix = com.google.android.play.core.assetpacks.b1_2.d(bundle);
                // The status key is composed from "status" and a suffix derived from the same
                // bundle.
                int i2 = bundle.getInt(PackUtils.composeKey("status", suffix));
                // Returns true when moving from the current state to the new status is not
                // allowed.
                return !StatusChecks.canTransition(session.c.d, i2);
            default:
                Object value = ((ValueProvider) this.target).zza_3();
                Context context = ((k2_2) ((ValueProvider) this.cachedValue)).a();
                f2_2 pack = (f2_2) value;
                // Both service components are updated before verification, even if verify later
                // fails.
                ComponentStates.update(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.AssetPackExtractionService"));
                ComponentStates.update(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.ExtractionForegroundService"));
                PackUtils.verify(pack);
                return pack;
        }
    }

    /**
     * This is the general constructor; i selects the zza_3 branch and the meaning of target and
     * cachedValue.
     */
    public ServiceTask(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.cachedValue = obj2;
    }

    public ServiceTask(ElementRegistry registry) {
        this.kind = 6;
        this.target = registry;
        // Kind 6 starts with an empty insertion-ordered set, so iteration follows the order of
        // addition.
        this.cachedValue = new LinkedHashSet<>();
    }

    public ServiceTask(Function0<?> initializer) {
        this.kind = 7;
        // cachedValue stays null until resolveValue runs the initializer.
        this.target = initializer;
    }
}
