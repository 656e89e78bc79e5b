/*
 * Binds the views of dialog_resubscribe to typed fields. inflate loads the layout detached,
 * attaches it on request, and hands it to bind. bind looks up the background image, close button
 * and resubscribe layout by id, in that order, and builds the holder only when all three are
 * found. Any dialog that inflates this layout gets the same three fields and the same failure if
 * one is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ka.trumpvpn.R;

/**
 * Holds the views of dialog_resubscribe, shared by ResubscribeDialog and GracePeriodDialog.
 */
public final class ResubscribeDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout resubscribeLayout;

  private ResubscribeDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView closeButton,
      @NonNull LinearLayout resubscribeLayout) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.closeButton = closeButton;
    this.resubscribeLayout = resubscribeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResubscribeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResubscribeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_resubscribe, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResubscribeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the block with id naming the first missing
    // view; later views are not checked.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.resubscribe_layout;
      LinearLayout resubscribeLayout = ViewBindings.findChildViewById(rootView, id);
      if (resubscribeLayout == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ResubscribeDialogBinding((FrameLayout) rootView, backgroundImage, closeButton,
          resubscribeLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message: with only
    // resubscribe_layout absent, that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
