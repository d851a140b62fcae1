/*
 * Binding for a message thread screen that maps its fifteen views into ThreadMessageBindingBase
 * and binds no data; executeBindings only clears the dirty bits set by invalidateAll. It keeps no
 * observable fields, so onFieldChange never requests work, and variable 4 is accepted without
 * changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.lenta.domain.CommentsContract;
import plus.yeti.plantain.R;

public final class ThreadMessageBinding extends ThreadMessageBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ThreadMessageBinding(DataBindingComponent bindingComponent, View root) {
        // There are fifteen slots: slot 0 is the root, which has no id entry, and slots 1 to 14
        // come from the id table below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ThreadMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By position, the base's messageLayout receives the root (slot 0) and its formLayout
        // receives the view with id messageLayout (slot 1); the view with id formLayout (slot 10)
        // is only read into a local variable.
        super(bindingComponent, root, (TextView) bindings[14], (RecyclerView) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[2], (View) bindings[9], (TextView) bindings[3], (ConstraintLayout) bindings[1], (TextInputLayout) bindings[11], (TextInputEditText) bindings[12], (TextView) bindings[8], (ImageView) bindings[4], (TextView) bindings[13], (TextView) bindings[6], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        ConstraintLayout formContainer = (ConstraintLayout) bindings[10];
        // Clears the root's tag before the binding itself is stored on it under R.id.dataBinding.
        this.messageLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.messageLayout, 1);
        sViewsWithIds.put(R.id.dateTextView, 2);
        sViewsWithIds.put(R.id.hostTextView, 3);
        sViewsWithIds.put(R.id.officialImageView, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.textTextView, 6);
        sViewsWithIds.put(R.id.commentsRecyclerView, 7);
        sViewsWithIds.put(R.id.noCommentsTextView, 8);
        sViewsWithIds.put(R.id.divider2, 9);
        sViewsWithIds.put(R.id.formLayout, 10);
        sViewsWithIds.put(R.id.newCommentLayout, 11);
        sViewsWithIds.put(R.id.newCommentTextView, 12);
        sViewsWithIds.put(R.id.sendButton, 13);
        sViewsWithIds.put(R.id.authTextView, 14);
    }

    @Override
    public final void executeBindings() {
        // The bits are cleared under the same lock that hasPendingBindings and invalidateAll use,
        // so a rebind is reported as pending until this runs.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variant) {
        if (4 == variableId) {
            // The value must be a CommentsContract or the cast throws; it is not stored, and true
            // is returned either way.
            CommentsContract state = (CommentsContract) variant;
            return true;
        }
        return false;
    }
}
