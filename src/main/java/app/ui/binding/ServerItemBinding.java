/*
 * Binds the item_servers row to typed fields: one selection image, one premium icon, one server
 * image, one name label, and a ConstraintLayout root. inflate builds the row and optionally adds
 * it to a parent, then calls bind. bind resolves each child by id and builds the object only if
 * all of them exist. The content field is the root itself, reached by cast rather than by lookup.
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

public final class ServerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chooseImg;

  /**
   * This is the same view as rootView; both come from one cast of the root in bind.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final ImageView serverImage;

  @NonNull
  public final TextView serverName;

  private ServerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chooseImg,
      @NonNull ConstraintLayout content, @NonNull ImageView premiumIcon,
      @NonNull ImageView serverImage, @NonNull TextView serverName) {
    this.rootView = rootView;
    this.chooseImg = chooseImg;
    this.content = content;
    this.premiumIcon = premiumIcon;
    this.serverImage = serverImage;
    this.serverName = serverName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, is given to the inflater only for layout parameters. When
    // attachToParent is true, the root is attached by the explicit addView below.
    View root = inflater.inflate(R.layout.item_servers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.chooseImg;
      ImageView chooseImg = ViewBindings.findChildViewById(rootView, id);
      if (chooseImg == null) {
        break missingId;
      }

      // The content view is taken from the root by cast with no id check. It fails with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.premium_icon;
      // If a view with this id exists but is not an ImageView, the assignment throws
      // ClassCastException instead of breaking to the missing-view path.
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.server_image;
      ImageView serverImage = ViewBindings.findChildViewById(rootView, id);
      if (serverImage == null) {
        break missingId;
      }

      id = R.id.server_name;
      TextView serverName = ViewBindings.findChildViewById(rootView, id);
      if (serverName == null) {
        break missingId;
      }

      // All four lookups succeeded at this point, so every argument passed to the private
      // constructor is non-null.
      return new ServerItemBinding((ConstraintLayout) rootView, chooseImg, content, premiumIcon,
          serverImage, serverName);
    }
    // getResourceName maps the last id tried back to its resource name. For example, a missing
    // server_name yields a message ending in that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
