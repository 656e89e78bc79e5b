/*
 * Holds typed references to the views of the fragment_onboarding_layout_v2 layout so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind,
 * and bind can also be called on a tree inflated elsewhere. bind resolves each required child by
 * id and hands all of them to the private constructor. The root view is stored twice, as rootView
 * and as container, so both fields name the same ConstraintLayout. A missing child makes bind
 * throw rather than return a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ka.trumpvpn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class OnboardingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as container, because bind passes the root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;


  @NonNull
  public final LinearLayout checkSecure;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView continueMsg;

  @NonNull
  public final Group gpCheck;

  @NonNull
  public final Group gpResult;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LottieAnimationView lavAnim;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout resultTip;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only assigns references that bind has already resolved and null-checked; being private,
   * instances can only come from bind.
   */
  private OnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkSecure, @NonNull ConstraintLayout container,
      @NonNull TextView continueMsg, @NonNull Group gpCheck, @NonNull Group gpResult,
      @NonNull ImageView imageView3, @NonNull LottieAnimationView lavAnim,
      @NonNull RecyclerView recycler, @NonNull LinearLayout resultTip, @NonNull TextView tvDes,
      @NonNull TextView tvResultTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkSecure = checkSecure;
    this.container = container;
    this.continueMsg = continueMsg;
    this.gpCheck = gpCheck;
    this.gpResult = gpResult;
    this.imageView3 = imageView3;
    this.lavAnim = lavAnim;
    this.recycler = recycler;
    this.resultTip = resultTip;
    this.tvDes = tvDes;
    this.tvResultTitle = tvResultTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent layout params and is attached nowhere.
   */
  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the value returned is the inflated
   * root itself rather than parent, which is what bind needs. parent still supplies layout params,
   * and addView then attaches the root by hand. attachToParent true assumes a non-null parent,
   * since addView is called on it directly.
   */
  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order inside the labeled block. On the first null it
   * breaks out with id still holding that view's id, so the code after the block reports exactly
   * the view that was absent.
   */
  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_secure;
      LinearLayout checkSecure = ViewBindings.findChildViewById(rootView, id);
      if (checkSecure == null) {
        break missingId;
      }

      // Not a lookup: the root itself serves as container. A root that is not a ConstraintLayout
      // fails here with ClassCastException, but only after check_secure has been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.continue_msg;
      TextView continueMsg = ViewBindings.findChildViewById(rootView, id);
      if (continueMsg == null) {
        break missingId;
      }

      id = R.id.gp_check;
      Group gpCheck = ViewBindings.findChildViewById(rootView, id);
      if (gpCheck == null) {
        break missingId;
      }

      id = R.id.gp_result;
      Group gpResult = ViewBindings.findChildViewById(rootView, id);
      if (gpResult == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.lav_anim;
      LottieAnimationView lavAnim = ViewBindings.findChildViewById(rootView, id);
      if (lavAnim == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.result_tip;
      LinearLayout resultTip = ViewBindings.findChildViewById(rootView, id);
      if (resultTip == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new OnboardingBinding((ConstraintLayout) rootView, checkSecure, container, continueMsg,
          gpCheck, gpResult, imageView3, lavAnim, recycler, resultTip, tvDes, tvResultTitle,
          tvTitle);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so a missing
    // tv_title is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
