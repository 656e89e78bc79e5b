/*
 * Holds typed references to the views of the fragment_auto_project layout, so callers read them as
 * fields instead of looking up ids again and again. Callers get an instance through inflate, which
 * builds the view tree and passes it to bind, or they call bind directly on a tree that already
 * exists. bind looks up every child id once, in a fixed order. It then either returns a binding
 * whose fields are all non-null or throws, naming the first id it could not find. Once built, the
 * instance only stores references and keeps no other state.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ka.trumpvpn.R;

public final class FragmentAutoProjectBinding implements ViewBinding {
  /**
   * The root view that was passed to bind, cast to ConstraintLayout; every public field below was
   * found inside this tree.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CardView cvAlways;

  @NonNull
  public final CardView cvDisconnect;

  @NonNull
  public final CardView cvOff;

  @NonNull
  public final CardView cvUnsecure;

  @NonNull
  public final SwitchCompat scAlways;

  @NonNull
  public final SwitchCompat scDisconnect;

  @NonNull
  public final SwitchCompat scOff;

  @NonNull
  public final SwitchCompat scUnsecure;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDesOff;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitleOff;

  /**
   * Stores its arguments unchanged and does no null checks of its own, relying on bind to have
   * rejected any missing view first.
   */
  private FragmentAutoProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull CardView cvAlways, @NonNull CardView cvDisconnect,
      @NonNull CardView cvOff, @NonNull CardView cvUnsecure, @NonNull SwitchCompat scAlways,
      @NonNull SwitchCompat scDisconnect, @NonNull SwitchCompat scOff,
      @NonNull SwitchCompat scUnsecure, @NonNull TextView tvDes, @NonNull TextView tvDes1,
      @NonNull TextView tvDesOff, @NonNull TextView tvFooter, @NonNull TextView tvHeader,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitleOff) {
    this.root = rootView;
    this.backBtn = backBtn;
    this.cvAlways = cvAlways;
    this.cvDisconnect = cvDisconnect;
    this.cvOff = cvOff;
    this.cvUnsecure = cvUnsecure;
    this.scAlways = scAlways;
    this.scDisconnect = scDisconnect;
    this.scOff = scOff;
    this.scUnsecure = scUnsecure;
    this.tvDes = tvDes;
    this.tvDes1 = tvDes1;
    this.tvDesOff = tvDesOff;
    this.tvFooter = tvFooter;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitleOff = tvTitleOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was given to bind, so it has a parent only if inflate added it
    // or the caller did.
    return root;
  }

  @NonNull
  public static FragmentAutoProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets none of the layout parameters a
    // parent would supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout parameters for the root. Attaching is done separately so that
    // bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_auto_project, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoProjectBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so id ends up holding the
      // earliest missing view; if cv_always and tv_footer were both absent, only cv_always would
      // be reported.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cv_always;
      CardView cvAlways = ViewBindings.findChildViewById(rootView, id);
      if (cvAlways == null) {
        break missingId;
      }

      id = R.id.cv_disconnect;
      CardView cvDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (cvDisconnect == null) {
        break missingId;
      }

      id = R.id.cv_off;
      CardView cvOff = ViewBindings.findChildViewById(rootView, id);
      if (cvOff == null) {
        break missingId;
      }

      id = R.id.cv_unsecure;
      CardView cvUnsecure = ViewBindings.findChildViewById(rootView, id);
      if (cvUnsecure == null) {
        break missingId;
      }

      id = R.id.sc_always;
      SwitchCompat scAlways = ViewBindings.findChildViewById(rootView, id);
      if (scAlways == null) {
        break missingId;
      }

      id = R.id.sc_disconnect;
      SwitchCompat scDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (scDisconnect == null) {
        break missingId;
      }

      id = R.id.sc_off;
      SwitchCompat scOff = ViewBindings.findChildViewById(rootView, id);
      if (scOff == null) {
        break missingId;
      }

      id = R.id.sc_unsecure;
      SwitchCompat scUnsecure = ViewBindings.findChildViewById(rootView, id);
      if (scUnsecure == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des_1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tv_des_off;
      TextView tvDesOff = ViewBindings.findChildViewById(rootView, id);
      if (tvDesOff == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_off;
      TextView tvTitleOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOff == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout, even though its children were found.
      return new FragmentAutoProjectBinding((ConstraintLayout) rootView, backBtn, cvAlways,
          cvDisconnect, cvOff, cvUnsecure, scAlways, scDisconnect, scOff, scUnsecure, tvDes, tvDes1,
          tvDesOff, tvFooter, tvHeader, tvTitle, tvTitle1, tvTitle2, tvTitleOff);
    }
    // Turns the numeric id into its full resource name, such as <package>:id/cv_off when cv_off
    // was the first missing view. Throwing instead of returning means callers never receive a
    // partly bound instance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
