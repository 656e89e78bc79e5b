/*
 * Binds the discount-offer layout's named views to typed fields in one immutable object whose root
 * is a ScrollView. Callers either inflate the layout, optionally attaching it to a parent, or hand
 * an existing tree to bind. bind resolves each id in turn and either returns a fully populated
 * object or throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ka.trumpvpn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscountBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the ScrollView at the top of the layout, so the whole
   * screen scrolls as one.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final TextView bottomTips;

  @NonNull
  public final ImageView continueBtn;

  @NonNull
  public final TextView continueMsg;

  /**
   * Typed as plain View, so only the base View API is available here; a cast is needed to use
   * anything more specific.
   */
  @NonNull
  public final View crown;

  @NonNull
  public final FrameLayout flSave;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final RelativeLayout rlYear;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFinal;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPer;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHeader;

  @NonNull
  public final TextView tvYear;

  /**
   * Also a plain View; like crown, only View methods can be called through this field.
   */
  @NonNull
  public final View view;

  /**
   * Reachable only from bind, so every instance has all eighteen view references non-null.
   */
  private DiscountBinding(@NonNull ScrollView root, @NonNull TextView bottomTips,
      @NonNull ImageView continueBtn, @NonNull TextView continueMsg, @NonNull View crown,
      @NonNull FrameLayout flSave, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull LinearLayout llDes, @NonNull RelativeLayout rlYear, @NonNull TextView tvDes,
      @NonNull TextView tvFinal, @NonNull TextView tvOrigin, @NonNull TextView tvPer,
      @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull TextView tvTitleHeader,
      @NonNull TextView tvYear, @NonNull View view) {
    this.root = root;
    this.bottomTips = bottomTips;
    this.continueBtn = continueBtn;
    this.continueMsg = continueMsg;
    this.crown = crown;
    this.flSave = flSave;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.llDes = llDes;
    this.rlYear = rlYear;
    this.tvDes = tvDes;
    this.tvFinal = tvFinal;
    this.tvOrigin = tvOrigin;
    this.tvPer = tvPer;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvTitleHeader = tvTitleHeader;
    this.tvYear = tvYear;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static DiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false defers attaching to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // A miss at any step jumps past the constructor to the exception, with id left on the failing
    // entry; for example, if tv_final is absent, lookups stop there and the later ids are never
    // checked.
    missingId: {
      id = R.id.bottom_tips;
      TextView bottomTips = ViewBindings.findChildViewById(rootView, id);
      if (bottomTips == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      ImageView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.continue_msg;
      TextView continueMsg = ViewBindings.findChildViewById(rootView, id);
      if (continueMsg == null) {
        break missingId;
      }

      id = R.id.crown;
      View crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.fl_save;
      FrameLayout flSave = ViewBindings.findChildViewById(rootView, id);
      if (flSave == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.ll_des;
      LinearLayout llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.rl_year;
      RelativeLayout rlYear = ViewBindings.findChildViewById(rootView, id);
      if (rlYear == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_final;
      TextView tvFinal = ViewBindings.findChildViewById(rootView, id);
      if (tvFinal == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_per;
      TextView tvPer = ViewBindings.findChildViewById(rootView, id);
      if (tvPer == null) {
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

      id = R.id.tv_title_header;
      TextView tvTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all lookups pass, so a wrong root type shows up as a
      // ClassCastException instead of a missing-view error.
      return new DiscountBinding((ScrollView) rootView, bottomTips, continueBtn, continueMsg, crown,
          flSave, imageView5, imageView6, llDes, rlYear, tvDes, tvFinal, tvOrigin, tvPer, tvSave,
          tvTitle, tvTitleHeader, tvYear, view);
    }
    // Reports the resource name of the first id not found rather than its integer value, which
    // makes the failing layout entry easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
