/*
 * Gives typed, non-null references to the eleven required views of the fragment_app_checker
 * layout, under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind
 * resolves each child by id, stops at the first absent one with a NullPointerException that names
 * it, and otherwise constructs the binding. The bound views range from plain images and text to
 * ConstraintLayout groups, a card, a progress bar and a Lottie animation view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.ka.trumpvpn.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAppCheckerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView continueBtn;

  @NonNull
  public final TextView continueMsg;

  /**
   * Typed only as View, so the lookup for crown accepts a view of any class with that id.
   */
  @NonNull
  public final View crown;

  @NonNull
  public final CardView cv;

  /**
   * A Group is itself a View in the tree, so the lookup finds it like any other child and it
   * counts as required.
   */
  @NonNull
  public final Group gpBefore;

  @NonNull
  public final Group gpScan;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LottieAnimationView scanAnim;

  @NonNull
  public final TextView tips;

  private FragmentAppCheckerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ImageView continueBtn, @NonNull TextView continueMsg, @NonNull View crown,
      @NonNull CardView cv, @NonNull Group gpBefore, @NonNull Group gpScan,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar,
      @NonNull LottieAnimationView scanAnim, @NonNull TextView tips) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.continueBtn = continueBtn;
    this.continueMsg = continueMsg;
    this.crown = crown;
    this.cv = cv;
    this.gpBefore = gpBefore;
    this.gpScan = gpScan;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.scanAnim = scanAnim;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppCheckerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout root rather than the parent.
    // Attachment, if asked for, follows separately and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_app_checker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppCheckerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failing view. For example,
    // if cv is absent, back_btn through crown were found and gp_before onward are never searched.
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.gp_before;
      Group gpBefore = ViewBindings.findChildViewById(rootView, id);
      if (gpBefore == null) {
        break missingId;
      }

      id = R.id.gp_scan;
      Group gpScan = ViewBindings.findChildViewById(rootView, id);
      if (gpScan == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scan_anim;
      // The local's declared type drives the generic cast, so scan_anim must be a
      // LottieAnimationView or a ClassCastException is thrown here.
      LottieAnimationView scanAnim = ViewBindings.findChildViewById(rootView, id);
      if (scanAnim == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // All eleven lookups passed; the root must be a ConstraintLayout for this cast to succeed.
      return new FragmentAppCheckerBinding((ConstraintLayout) rootView, backBtn, continueBtn,
          continueMsg, crown, cv, gpBefore, gpScan, imageView, progressBar, scanAnim, tips);
    }
    // Runs only after a break; it resolves the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
