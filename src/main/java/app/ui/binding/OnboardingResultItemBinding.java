/*
 * Binds the four text views of item_onboarding_result to typed fields. inflate loads the layout
 * detached, optionally attaches it, and passes it to bind. bind looks up content, description,
 * item and title by id, in that order, and builds the holder only when all four exist, so no field
 * of a built binding is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ka.trumpvpn.R;

/**
 * Holds the four text views of item_onboarding_result, one risk card of the security check.
 */
public final class OnboardingResultItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView titleText;

  private OnboardingResultItemBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull TextView descText, @NonNull TextView itemText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.descText = descText;
    this.itemText = itemText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_onboarding_result, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingResultItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the id of the
    // view that was not found.
    missingId: {
      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // Checked only after content_text was found: if both desc_text and item_text are missing,
      // the error names desc_text, the first one checked.
      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root has another type throws
      // ClassCastException here.
      return new OnboardingResultItemBinding((LinearLayout) rootView, contentText, descText,
          itemText, titleText);
    }
    // getResourceName turns the numeric id into its full resource name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
