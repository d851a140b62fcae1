/*
 * Inflates the card-name dialog layout and wraps its root FrameLayout, the text field and its
 * input layout, failing fast if either child is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import plus.yeti.plantain.R;

public final class EditCardNameDialogBinding
  implements ViewBinding
{
  public final FrameLayout root;
  public final TextInputEditText cardNameEditText;
  public final TextInputLayout textInputLayout;
  
  public EditCardNameDialogBinding(FrameLayout root, TextInputEditText cardNameEditText, TextInputLayout textInputLayout)
  {
    this.root = root;
    this.cardNameEditText = cardNameEditText;
    this.textInputLayout = textInputLayout;
  }
  
  public static EditCardNameDialogBinding inflate(LayoutInflater inflater)
  {
    // No parent is given, so the view is not attached and the root's XML layout params are not
    // applied; the caller adds it, e.g. as a dialog's view.
    View view = inflater.inflate(R.layout.edit_card_name_dialog, null, false);
    // id tracks the lookup in progress, so the exception names the first view that was not found:
    // if the edit text exists but the input layout does not, it names textInputLayout.
    int id = R.id.cardNameEditText;
    TextInputEditText cardNameEditText = (TextInputEditText)ViewBindings.findChildViewById(view, R.id.cardNameEditText);
    if (cardNameEditText != null)
    {
      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = (TextInputLayout)ViewBindings.findChildViewById(view, R.id.textInputLayout);
      if (textInputLayout != null) {
        return new EditCardNameDialogBinding((FrameLayout)view, cardNameEditText, textInputLayout);
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    // Absent views throw NullPointerException instead of producing a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @Override
  public final View getRoot()
  {
    return this.root;
  }
}
