/*
 * Binds one news entry, chosen by the selected position inside the data source's news list, onto a
 * card's views. setVariable stores either the position or the data source and sets a dirty bit.
 * executeBindings snapshots and clears the bits; if any of the three is set, it formats the date,
 * converts the HTML body and builds the author line. It then writes all four text views plus the
 * author line's visibility in one pass.
 */
package app.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import adapters.TextBinder;
import app.news.NewsDataSource;
import plus.yeti.plantain.R;
import plus.yeti.plantain.db.model.entity.News;
import adapters.BindingAdapters;
import app.util2.ViewUtils;

public final class NewsItemBinding extends CardStepBinding {
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Only the gradient image is found by id, at slot 5; slots 0 to 4 come from the layout's
    // binding tags, which the constructor clears after mapping.
    viewsWithIds.put(R.id.gradientImageView, 5);
  }

  public NewsItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
  }

  private NewsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
          (TextView) bindings[1],
          (TextView) bindings[2],
          (ConstraintLayout) bindings[0],
          (TextView) bindings[4],
          (TextView) bindings[3]);

    titleTextView.setTag(null);
    subtitleTextView.setTag(null);
    container.setTag(null);
    valueTextView.setTag(null);
    hintTextView.setTag(null);
    // Lets the data binding library find this binding again from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Save current dirty flags and reset.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Integer position = this.mSelectedPosition;
    NewsDataSource data = this.mModel;

    // The bits are 1 for position, 2 for the data source and 4 for full invalidation. Mask 7 means
    // any of them forces a full rebind, since every view depends on both variables.
    long changedFlags = dirtyFlags & 7L;
    boolean authorVisible = false;
    String author = null;
    Spanned text;
    String title;
    String authorText;
    if (changedFlags != 0L) {
      // A null position unboxes to 0, so the first news item is shown.
      int index = safeUnbox(position);
      List<News> news = data != null ? data.news : null;
      String dateText;
      if (data != null) {
        Date date = new Date(data.news.get(index).getDate());
        // The pattern gives the day number, the full month name and the short weekday name in the
        // device locale; getDate is treated as epoch milliseconds.
        dateText = new SimpleDateFormat("d MMMM, E", Locale.getDefault()).format(date);
        String html = data.news.get(index).getText();
        // A null or empty HTML body leaves the text null instead of being parsed.
        text = (html == null || html.length() == 0) ? null : ViewUtils.INSTANCE.fromHtml(html);
      } else {
        text = null;
        dateText = null;
      }
      News item = news != null ? news.get(index) : null;
      if (item != null) {
        author = item.getAuthor();
        title = item.getTitle();
      } else {
        title = null;
      }
      authorText = String.format(subtitleTextView.getResources().getString(R.string.news_author), author);
      if (author != null) {
        // After the flip below, the author line is hidden only when the author is an empty string;
        // a null or non-empty author shows it.
        authorVisible = author.isEmpty();
      }
      authorVisible ^= true;
      // author is reused to carry the formatted date, which goes to titleTextView; the item title
      // goes to hintTextView.
      author = dateText;
    } else {
      title = null;
      authorText = null;
      text = null;
    }

    if (changedFlags != 0L) {
      TextBinder.setText(this.titleTextView, author);
      TextBinder.setText(this.subtitleTextView, authorText);
      BindingAdapters.setVisible(this.subtitleTextView, authorVisible);
      TextBinder.setText(this.valueTextView, text);
      TextBinder.setText(this.hintTextView, title);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      mSelectedPosition = (Integer) variable;
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      notifyPropertyChanged(1);
      requestRebind();
    }
    else if (4 == variableId) {
      mModel = (NewsDataSource) variable;
      synchronized (this) {
        dirtyFlags |= 2L;
      }
      notifyPropertyChanged(4);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldChangeFlags) {
    return false;
  }

}
