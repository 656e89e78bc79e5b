/*
 * Binds the fragment_warning layout to typed fields: three images, two text views, and a
 * ConstraintLayout root that also serves as content. inflate creates the tree from the layout
 * resource, optionally adds it to a parent and calls bind. bind finds bg_image, bg_map, close_btn,
 * dns_btn and ip_btn in that order and builds the object only when all five exist. Otherwise it
 * throws an exception naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ka.trumpvpn.R;

public final class WarningFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView bgMap;

  @NonNull
  public final ImageView closeBtn;

  /**
   * This is the same view as rootView, taken from the root by cast in bind.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView dnsBtn;

  @NonNull
  public final TextView ipBtn;

  private WarningFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull ImageView bgMap, @NonNull ImageView closeBtn, @NonNull ConstraintLayout content,
      @NonNull TextView dnsBtn, @NonNull TextView ipBtn) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.bgMap = bgMap;
    this.closeBtn = closeBtn;
    this.content = content;
    this.dnsBtn = dnsBtn;
    this.ipBtn = ipBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a fragment root with no parent, so it is neither attached nor given container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, this call returns the fragment root; attaching happens only through
    // the addView call below.
    View root = inflater.inflate(R.layout.fragment_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Each step records its id before the lookup, so the id left after a break belongs to the view
    // that was not found.
    missingId: {
      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.bg_map;
      ImageView bgMap = ViewBindings.findChildViewById(rootView, id);
      if (bgMap == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The root becomes content without a lookup and cannot trigger the missing-view exception.
      // It does throw ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.dns_btn;
      TextView dnsBtn = ViewBindings.findChildViewById(rootView, id);
      if (dnsBtn == null) {
        break missingId;
      }

      id = R.id.ip_btn;
      TextView ipBtn = ViewBindings.findChildViewById(rootView, id);
      if (ipBtn == null) {
        break missingId;
      }

      // Here all five lookups are non-null, and rootView and content are one object.
      return new WarningFragmentBinding((ConstraintLayout) rootView, bgImage, bgMap, closeBtn,
          content, dnsBtn, ipBtn);
    }
    // The id left from the failed step is turned into its resource name and reported in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
