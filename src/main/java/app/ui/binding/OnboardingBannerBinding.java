/*
 * Binds the views of item_onboarding_banner to typed fields. inflate loads the layout detached,
 * attaches it to the parent only on request, and hands it to bind. bind looks up the description,
 * thumbnail and title by id, in that order, and builds the holder only when all three are found,
 * so a built binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ka.trumpvpn.R;

/**
 * Holds the views of item_onboarding_banner, one feature slide of onboarding v2.
 */
public final class OnboardingBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView titleText;

  private OnboardingBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView descText,
      @NonNull ImageView thumbImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descText = descText;
    this.thumbImage = thumbImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_onboarding_banner, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id still naming that view; finishing the block
    // without a break means every view was found and the method has already returned.
    missingId: {
      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new OnboardingBannerBinding((LinearLayout) rootView, descText, thumbImage, titleText);
    }
    // getResourceName turns the id of the first missing view into its full resource name for the
    // message: with only the title absent, it names title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
