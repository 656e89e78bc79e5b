/*
 * Wraps the premium page row layout in typed fields. inflate creates the tree from its layout
 * resource, may add it to a parent, and passes the root to bind. bind looks up the required
 * children by id and stores them with the root. The content field is not searched for but is the
 * root itself, so content and getRoot return the same view. A missing child ends bind with an
 * exception naming its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ka.trumpvpn.R;

public final class ChoosePremiumPageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chBox;

  @NonNull
  public final FrameLayout flSave;

  /**
   * This is the same object as rootView, set by the cast in bind, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private ChoosePremiumPageItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chBox,
      @NonNull FrameLayout flSave, @NonNull RelativeLayout content, @NonNull TextView tvPrice,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chBox = chBox;
    this.flSave = flSave;
    this.content = content;
    this.tvPrice = tvPrice;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePremiumPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePremiumPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: the parent only supplies layout parameters, and
    // the root is added by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_choose_premium_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePremiumPageItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Lookups run in field order and each one updates id first, so when several views are absent
    // the first one checked decides the message.
    missingId: {
      id = R.id.ch_box;
      ImageView chBox = ViewBindings.findChildViewById(rootView, id);
      if (chBox == null) {
        break missingId;
      }

      id = R.id.fl_save;
      FrameLayout flSave = ViewBindings.findChildViewById(rootView, id);
      if (flSave == null) {
        break missingId;
      }

      // Taking the root needs no id, so this step cannot reach the missing-view path. It throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ChoosePremiumPageItemBinding((RelativeLayout) rootView, chBox, flSave, content,
          tvPrice, tvSave, tvTitle);
    }
    // This is reached only through a break, with id still holding the value set just before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
