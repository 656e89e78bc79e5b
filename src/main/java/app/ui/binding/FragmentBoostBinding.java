/*
 * Holds typed references to the views of the fragment_boost layout, including two animation views
 * and three ConstraintLayout Groups. By that library's design, a Group switches the visibility of
 * the views it references together. inflate builds the tree and passes it to bind, and bind can
 * also be called on a tree that already exists. bind looks up each child id once, in a fixed
 * order. It either returns a fully filled binding or throws, naming the first missing id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ka.trumpvpn.R;

public final class FragmentBoostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View arrow;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LottieAnimationView boostAnim;

  /**
   * boostGroup, optimizedGroup and scanGroup are Group helpers; changing one's visibility changes
   * the views it references in the layout, not just the Group itself.
   */
  @NonNull
  public final Group boostGroup;

  @NonNull
  public final TextView boostTips;

  @NonNull
  public final TextView cleanTips;

  /**
   * Not looked up by id: bind casts the root itself into this field, so layout and getRoot refer
   * to the same ConstraintLayout, and this entry can never be the one reported missing.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView memoryTips;

  @NonNull
  public final View optimized;

  @NonNull
  public final Group optimizedGroup;

  @NonNull
  public final TextView optimizedTips;

  @NonNull
  public final TextView percentageTips;

  @NonNull
  public final LottieAnimationView scanAnim;

  @NonNull
  public final Group scanGroup;

  @NonNull
  public final TextView scanTips;

  @NonNull
  public final TextView usageTips;

  private FragmentBoostBinding(@NonNull ConstraintLayout rootView, @NonNull View arrow,
      @NonNull ImageView backBtn, @NonNull LottieAnimationView boostAnim,
      @NonNull Group boostGroup, @NonNull TextView boostTips, @NonNull TextView cleanTips,
      @NonNull ConstraintLayout layout, @NonNull TextView memoryTips, @NonNull View optimized,
      @NonNull Group optimizedGroup, @NonNull TextView optimizedTips,
      @NonNull TextView percentageTips, @NonNull LottieAnimationView scanAnim,
      @NonNull Group scanGroup, @NonNull TextView scanTips, @NonNull TextView usageTips) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.backBtn = backBtn;
    this.boostAnim = boostAnim;
    this.boostGroup = boostGroup;
    this.boostTips = boostTips;
    this.cleanTips = cleanTips;
    this.layout = layout;
    this.memoryTips = memoryTips;
    this.optimized = optimized;
    this.optimizedGroup = optimizedGroup;
    this.optimizedTips = optimizedTips;
    this.percentageTips = percentageTips;
    this.scanAnim = scanAnim;
    this.scanGroup = scanGroup;
    this.scanTips = scanTips;
    this.usageTips = usageTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the inflated root rather than
    // parent, which bind needs; parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_boost, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoostBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Checks run in this order and stop at the first null, so with arrow present but boost_anim
      // and scan_tips both absent, id holds R.id.boost_anim when the block is left.
      id = R.id.arrow;
      View arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.boost_anim;
      LottieAnimationView boostAnim = ViewBindings.findChildViewById(rootView, id);
      if (boostAnim == null) {
        break missingId;
      }

      id = R.id.boost_group;
      Group boostGroup = ViewBindings.findChildViewById(rootView, id);
      if (boostGroup == null) {
        break missingId;
      }

      id = R.id.boost_tips;
      TextView boostTips = ViewBindings.findChildViewById(rootView, id);
      if (boostTips == null) {
        break missingId;
      }

      id = R.id.cleanTips;
      TextView cleanTips = ViewBindings.findChildViewById(rootView, id);
      if (cleanTips == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, and it happens
      // before the remaining lookups run.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.memory_tips;
      TextView memoryTips = ViewBindings.findChildViewById(rootView, id);
      if (memoryTips == null) {
        break missingId;
      }

      id = R.id.optimized;
      View optimized = ViewBindings.findChildViewById(rootView, id);
      if (optimized == null) {
        break missingId;
      }

      id = R.id.optimized_group;
      Group optimizedGroup = ViewBindings.findChildViewById(rootView, id);
      if (optimizedGroup == null) {
        break missingId;
      }

      id = R.id.optimizedTips;
      TextView optimizedTips = ViewBindings.findChildViewById(rootView, id);
      if (optimizedTips == null) {
        break missingId;
      }

      id = R.id.percentage_tips;
      TextView percentageTips = ViewBindings.findChildViewById(rootView, id);
      if (percentageTips == null) {
        break missingId;
      }

      id = R.id.scan_anim;
      LottieAnimationView scanAnim = ViewBindings.findChildViewById(rootView, id);
      if (scanAnim == null) {
        break missingId;
      }

      id = R.id.scan_group;
      Group scanGroup = ViewBindings.findChildViewById(rootView, id);
      if (scanGroup == null) {
        break missingId;
      }

      id = R.id.scan_tips;
      TextView scanTips = ViewBindings.findChildViewById(rootView, id);
      if (scanTips == null) {
        break missingId;
      }

      id = R.id.usage_tips;
      TextView usageTips = ViewBindings.findChildViewById(rootView, id);
      if (usageTips == null) {
        break missingId;
      }

      // Reached only after all fifteen id lookups succeeded; the root is cast again, giving the
      // same object that was stored as layout.
      return new FragmentBoostBinding((ConstraintLayout) rootView, arrow, backBtn, boostAnim,
          boostGroup, boostTips, cleanTips, layout, memoryTips, optimized, optimizedGroup,
          optimizedTips, percentageTips, scanAnim, scanGroup, scanTips, usageTips);
    }
    // Converts the recorded id to its resource name, such as <package>:id/boost_anim in the
    // example above, and throws instead of returning, so no partly bound instance escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
