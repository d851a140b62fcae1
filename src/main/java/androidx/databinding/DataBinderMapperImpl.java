package androidx.databinding;

import android.view.View;

import app.binding.ExplanationBinding;
import app.binding.ExplanationMetroBinding;
import app.binding.ExplanationMetroBindingImpl;
import app.binding.KassirItemBinding;
import app.binding.MetroExplanationBinding;
import app.binding.PaymentListBindingImpl;
import app.binding.PaymentMethodsBinding;
import app.binding.ToolbarIncludeBinding;
import plus.yeti.plantain.R;

/**
 * The binding of each data-binding layout, as the data-binding compiler generates this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.toolbar) return new ToolbarIncludeBinding(component, view);
        if (layoutId == R.layout.fragment_payment) return new PaymentMethodsBinding(component, view);
        if (layoutId == R.layout.layout_payment_kassir) return new KassirItemBinding(component, view);
        if (layoutId == R.layout.layout_payment_metro) return new ExplanationMetroBinding(component, view);
        if (layoutId == R.layout.layout_payment_bus) return new ExplanationMetroBindingImpl(component, view);
        if (layoutId == R.layout.layout_payment_shop) return new MetroExplanationBinding(component, view);
        if (layoutId == R.layout.layout_payment_sberbank) return new ExplanationBinding(component, view);
        if (layoutId == R.layout.fragment_payment_services) return new PaymentListBindingImpl(component, view);
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }
}
