/*
 * Binds the premium choice row layout to typed references to its views. The inflate methods build
 * the view tree from the layout resource, optionally add it to a parent, and then hand the root to
 * bind. bind finds seven required children by id and stores them alongside the root. The object
 * keeps no other state, and a missing child stops construction with an exception that names its
 * resource.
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
 * Every public field is final and non-null once bind returns, so callers can use them without
 * checks; they all belong to the one inflated tree.
 */
public final class ChoosePremiumItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chBox;

  @NonNull
  public final FrameLayout flSave;

  /**
   * Unlike in the page-item binding, this content container is a child found by id, not the root
   * itself.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private ChoosePremiumItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chBox,
      @NonNull FrameLayout flSave, @NonNull RelativeLayout llContent, @NonNull TextView tvLabel,
      @NonNull TextView tvPrice, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chBox = chBox;
    this.flSave = flSave;
    this.llContent = llContent;
    this.tvLabel = tvLabel;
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
  public static ChoosePremiumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row: with no parent, the inflater has no container to take layout
    // parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePremiumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attachment is false here. The addView
    // call below is therefore the only way the root joins the parent, and this call returns the
    // row root rather than the parent.
    View root = inflater.inflate(R.layout.layout_choose_premium_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePremiumItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id is set before each lookup so that after a break it still names the view that was not
    // found. For example, if ch_box is found but fl_save is not, the exception reports fl_save and
    // the later lookups are skipped.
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
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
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

      // The cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException here instead of the missing-view exception.
      return new ChoosePremiumItemBinding((RelativeLayout) rootView, chBox, flSave, llContent,
          tvLabel, tvPrice, tvSave, tvTitle);
    }
    // getResourceName turns the integer id back into its full package, type and entry name for the
    // message. The local String does not clash with the label of the same name, because labels
    // have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
