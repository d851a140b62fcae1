package androidx.databinding;

import android.view.View;

import app.binding.CardItemBinding;
import app.binding.ChartSettingsBinding;
import app.binding.ClickableTextBinding;
import app.binding.ExplanationBinding;
import app.binding.ExplanationMetroBinding;
import app.binding.ExplanationMetroBindingImpl;
import app.binding.InfoPanelBinding;
import app.binding.ItemMoreBinding;
import app.binding.ItemVisibilityBinding;
import app.binding.KassirItemBinding;
import app.binding.MetroExplanationBinding;
import app.binding.NewsItemBinding;
import app.binding.PaymentListBindingImpl;
import app.binding.PaymentMethodsBinding;
import app.binding.RouteSheetBinding;
import app.binding.RouteStopBinding;
import app.binding.SearchBinding;
import app.binding.SearchFragmentBinding;
import app.binding.StationInfoBinding;
import app.binding.StationItemBinding;
import app.binding.StepItemBinding;
import app.binding.StopItemBinding;
import app.binding.TimelineItemBinding;
import app.binding.ToolbarIncludeBinding;
import app.binding.VariantBinding;
import plus.yeti.plantain.R;

/**
 * The binding of each data-binding layout, as the data-binding compiler generates this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_lenta_comments) return new app.binding.ThreadMessageBinding(component, view);
        if (layoutId == R.layout.toolbar) return new ToolbarIncludeBinding(component, view);
        if (layoutId == R.layout.fragment_payment) return new PaymentMethodsBinding(component, view);
        if (layoutId == R.layout.layout_payment_kassir) return new KassirItemBinding(component, view);
        if (layoutId == R.layout.layout_payment_metro) return new ExplanationMetroBinding(component, view);
        if (layoutId == R.layout.layout_payment_bus) return new ExplanationMetroBindingImpl(component, view);
        if (layoutId == R.layout.layout_payment_shop) return new MetroExplanationBinding(component, view);
        if (layoutId == R.layout.layout_payment_sberbank) return new ExplanationBinding(component, view);
        if (layoutId == R.layout.fragment_payment_services) return new PaymentListBindingImpl(component, view);
        if (layoutId == R.layout.fragment_way) return new RouteSheetBinding(component, view);
        if (layoutId == R.layout.item_route_variant) return new VariantBinding(component, view);
        if (layoutId == R.layout.item_r_empty) return new RouteStopBinding(component, view);
        if (layoutId == R.layout.item_r_inner) return new CardItemBinding(component, view);
        if (layoutId == R.layout.item_r_more) return new ItemMoreBinding(component, view);
        if (layoutId == R.layout.item_r_invisible) return new ItemVisibilityBinding(component, view);
        if (layoutId == R.layout.item_r_end_station) return new StationInfoBinding(component, view);
        if (layoutId == R.layout.item_r_transit) return new InfoPanelBinding(component, view);
        if (layoutId == R.layout.item_r_walking) return new TimelineItemBinding(component, view);
        if (layoutId == R.layout.fragment_search) return new SearchFragmentBinding(component, view);
        if (layoutId == R.layout.item_station) return new StationItemBinding(component, view);
        if (layoutId == R.layout.item_filter) return new ClickableTextBinding(component, view);
        if (layoutId == R.layout.item_news) return new NewsItemBinding(component, view);
        if (layoutId == R.layout.item_mini_app) return new StepItemBinding(component, view);
        if (layoutId == R.layout.fragment_statistic) return new ChartSettingsBinding(component, view);
        if (layoutId == R.layout.fragment_device) return new SearchBinding(component, view);
        if (layoutId == R.layout.item_device) return new StopItemBinding(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }
}
