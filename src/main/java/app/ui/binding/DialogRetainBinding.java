/*
 * Gives typed, non-null references to the views of the dialog_retain layout, so callers need no
 * repeated lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * resolves each of the ten required children by id and passes them to the private constructor.
 * bind may also be called on an already inflated root, as long as it is a FrameLayout that holds
 * all ten children. The references are set once and never change.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ka.trumpvpn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRetainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView msg1;

  @NonNull
  public final TextView msg2;

  @NonNull
  public final TextView msg3;

  @NonNull
  public final TextView msg4;

  @NonNull
  public final ImageView shadowBg;

  /**
   * Private, so every instance comes from bind, where each argument has already been checked for
   * null.
   */
  private DialogRetainBinding(@NonNull FrameLayout rootView, @NonNull ImageView bgImage,
      @NonNull TextView cancelButton, @NonNull TextView continueButton, @NonNull TextView dialogMsg,
      @NonNull TextView dialogTitle, @NonNull TextView msg1, @NonNull TextView msg2,
      @NonNull TextView msg3, @NonNull TextView msg4, @NonNull ImageView shadowBg) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.dialogMsg = dialogMsg;
    this.dialogTitle = dialogTitle;
    this.msg1 = msg1;
    this.msg2 = msg2;
    this.msg3 = msg3;
    this.msg4 = msg4;
    this.shadowBg = shadowBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRetainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root rather than
    // the parent. Passing parent still lets the root receive layout params suited to it.
    View root = inflater.inflate(R.layout.dialog_retain, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRetainBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so id holds exactly the id that
    // failed. For example, with bg_image present and cancel_button absent, the break leaves id at
    // R.id.cancel_button and the remaining eight lookups never run.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.continue_button;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      TextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.msg1;
      TextView msg1 = ViewBindings.findChildViewById(rootView, id);
      if (msg1 == null) {
        break missingId;
      }

      id = R.id.msg2;
      TextView msg2 = ViewBindings.findChildViewById(rootView, id);
      if (msg2 == null) {
        break missingId;
      }

      id = R.id.msg3;
      TextView msg3 = ViewBindings.findChildViewById(rootView, id);
      if (msg3 == null) {
        break missingId;
      }

      id = R.id.msg4;
      TextView msg4 = ViewBindings.findChildViewById(rootView, id);
      if (msg4 == null) {
        break missingId;
      }

      id = R.id.shadow_bg;
      ImageView shadowBg = ViewBindings.findChildViewById(rootView, id);
      if (shadowBg == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new DialogRetainBinding((FrameLayout) rootView, bgImage, cancelButton, continueButton,
          dialogMsg, dialogTitle, msg1, msg2, msg3, msg4, shadowBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
