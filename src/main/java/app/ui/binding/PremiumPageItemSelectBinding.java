/*
 * Binds the six views of layout_premium_page_item_select to typed fields. Only the three-argument
 * inflate exists, so callers always choose the parent and whether to attach. inflate loads the
 * layout detached, attaches it on request, and passes it to bind. bind looks up checkbox, save
 * frame, content layout, price, save text and title in that order and builds the holder only when
 * all six are found.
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

/**
 * Holds the views of layout_premium_page_item_select, the selected plan card.
 */
public final class PremiumPageItemSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chBox;

  @NonNull
  public final FrameLayout flSave;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private PremiumPageItemSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chBox,
      @NonNull FrameLayout flSave, @NonNull RelativeLayout llContent, @NonNull TextView tvPrice,
      @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chBox = chBox;
    this.flSave = flSave;
    this.llContent = llContent;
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
  public static PremiumPageItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_premium_page_item_select, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumPageItemSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a break leaves the block with id naming the first view that was
    // not found, and that view alone is reported even if later ones are missing too.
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

      id = R.id.ll_content;
      // llContent is a RelativeLayout inside the RelativeLayout root, so it is a separate view
      // from getRoot and is looked up like the others.
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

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

      // Reached only after all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new PremiumPageItemSelectBinding((RelativeLayout) rootView, chBox, flSave, llContent,
          tvPrice, tvSave, tvTitle);
    }
    // getResourceName gives the missing id's full resource name: with only tv_save absent, the
    // message names tv_save, because the four lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
