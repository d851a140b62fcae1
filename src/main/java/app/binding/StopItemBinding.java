/*
 * Binds one device row of a list: from the position and a LineInfo item it takes that device's
 * manufacturer, model, product and image URL and writes them into three text views and an image
 * loaded with Glide. setVariable records the value, sets a dirty bit and requests a rebind;
 * executeBindings snapshots and clears the bits and, when any is set, recomputes and applies
 * everything.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;

import java.util.Locale;

import app.devices.LineInfo;
import plus.yeti.plantain.R;
import adapters.BindingAdapters;
import adapters.TextBinder;

public final class StopItemBinding extends TextPairBinding {
  // 0x1: position, 0x2: item, 0x4: invalidate all
  public long mDirtyFlags = -1L;

  public StopItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private StopItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Uses the second TextPairBinding constructor: slot 1 is the title, 2 the time, 4 the icon, 3
    // the line and 0 the root.
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[4],
        (TextView) bindings[3], (ConstraintLayout) bindings[0]);
    this.titleView.setTag(null);
    this.timeView.setTag(null);
    ((ImageView) this.iconView).setTag(null);
    ((TextView) this.lineView).setTag(null);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Integer position = this.position;
    LineInfo line = (LineInfo) this.item;
    long changed = dirtyFlags & 7L;
    boolean hasIcon = false;
    String name = null;
    String iconUrl;
    String subtitle;
    String title;
    if (changed != 0L) {
      // A null position unboxes to 0; with a non-null item the index must lie inside devices, or
      // List.get throws.
      int index = ViewDataBinding.safeUnbox(position);
      if (line != null) {
        name = line.devices.get(index).getManufacturer();
        Locale locale = Locale.getDefault();
        // Capitalize the first letter of the stop name
        if (name.length() > 0) {
          // Only a leading lowercase char changes, so acme becomes Acme, while an already
          // capitalised or empty manufacturer is left as is.
          char first = name.charAt(0);
          if (Character.isLowerCase(first)) {
            StringBuilder builder = new StringBuilder();
            char titleCase = Character.toTitleCase(first);
            if (titleCase != Character.toUpperCase(first)) {
              builder.append(titleCase);
            } else {
              String head = name.substring(0, 1);
              String upperHead = head.toUpperCase(locale);
              builder.append(upperHead);
            }
            String rest = name.substring(1);
            name = builder.append(rest).toString();
          }
        }
        // The icon is marked visible only when the image URL is non-empty.
        if (line.devices.get(index).getImage().length() > 0) {
          hasIcon = true;
        }
        iconUrl = line.devices.get(index).getImage();
        subtitle = line.devices.get(index).getModel();
        title = line.devices.get(index).getProduct();
      } else {
        title = null;
        iconUrl = null;
        subtitle = null;
      }
    } else {
      title = null;
      iconUrl = null;
      subtitle = null;
    }
    if (changed != 0L) {
      // The title view shows the capitalised manufacturer, the time view the model and the line
      // view the product.
      TextBinder.setText(this.titleView, name);
      TextBinder.setText(this.timeView, subtitle);
      ImageView icon = (ImageView) this.iconView;
      // Glide is asked to load the URL on every rebind, even an empty or null one; the visibility
      // call after it hides the view when there is no image.
      Glide.with(icon.getContext()).load(iconUrl).into(icon);
      BindingAdapters.setVisible((ImageView) this.iconView, hasIcon);
      TextBinder.setText((TextView) this.lineView, title);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object value) {
    boolean variableSet = true;
    // Id 1 stores the position and id 4 the item; unknown ids return false.
    if (1 == variableId) {
      position = (Integer) value;
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(1);
      requestRebind();
    } else if (4 == variableId) {
      item = (LineInfo) value;
      synchronized (this) {
        mDirtyFlags |= 2L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
