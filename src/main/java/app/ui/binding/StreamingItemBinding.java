/*
 * Binds the item_streaming row to typed fields. These are two text views, three images and a
 * ConstraintLayout root, which also serves as content. inflate builds the row, optionally adds it
 * to a parent and passes the root to bind. bind looks up areaTv, chooseImg, iconImg, nameTv and
 * vipImg in that order and creates the object only when all five are present.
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

public final class StreamingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final ImageView chooseImg;

  @NonNull
  public final ImageView iconImg;

  /**
   * This shares its object with rootView; both are set from the same cast of the root.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView vipImg;

  private StreamingItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView areaTv,
      @NonNull ImageView chooseImg, @NonNull ImageView iconImg, @NonNull ConstraintLayout content,
      @NonNull TextView nameTv, @NonNull ImageView vipImg) {
    this.rootView = rootView;
    this.areaTv = areaTv;
    this.chooseImg = chooseImg;
    this.iconImg = iconImg;
    this.content = content;
    this.nameTv = nameTv;
    this.vipImg = vipImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a row without a parent, so it is never attached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the row itself; the addView call
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_streaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamingItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // The order of the lookups matters only on failure. If both nameTv and vipImg are absent, id
    // holds nameTv when the block exits, so nameTv is the one reported.
    missingId: {
      id = R.id.areaTv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.chooseImg;
      ImageView chooseImg = ViewBindings.findChildViewById(rootView, id);
      if (chooseImg == null) {
        break missingId;
      }

      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      // The root is used directly as content instead of being looked up. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.vipImg;
      ImageView vipImg = ViewBindings.findChildViewById(rootView, id);
      if (vipImg == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; it is the same object as
      // content.
      return new StreamingItemBinding((ConstraintLayout) rootView, areaTv, chooseImg, iconImg,
          content, nameTv, vipImg);
    }
    // Builds the message from the id left by the failed step and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
