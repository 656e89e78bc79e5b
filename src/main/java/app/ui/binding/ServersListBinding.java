/*
 * Holds typed references to the four views of the fragment_servers_list layout. The inflate
 * overloads create the tree and hand its root to bind, which finds each child by id in turn and
 * passes them to the private constructor. The root is cast to ConstraintLayout only after every
 * lookup succeeds. If a child is missing, bind throws with that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ka.trumpvpn.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ServersListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView allServerBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView serversRecyclerView;

  @NonNull
  public final ImageView streamingServerBtn;

  /**
   * Only assigns the views that bind has already found; being private, it is reached through bind
   * alone.
   */
  private ServersListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView allServerBtn,
      @NonNull ImageView backBtn, @NonNull RecyclerView serversRecyclerView,
      @NonNull ImageView streamingServerBtn) {
    this.rootView = rootView;
    this.allServerBtn = allServerBtn;
    this.backBtn = backBtn;
    this.serversRecyclerView = serversRecyclerView;
    this.streamingServerBtn = streamingServerBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root itself for bind, while parent still
    // provides layout params. The addView below does the attaching and assumes a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_servers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so the first null breaks out of the block with id
   * still naming the missing view, which the code after the block reports.
   */
  @NonNull
  public static ServersListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_server_btn;
      ImageView allServerBtn = ViewBindings.findChildViewById(rootView, id);
      if (allServerBtn == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.servers_recycler_view;
      RecyclerView serversRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serversRecyclerView == null) {
        break missingId;
      }

      id = R.id.streaming_server_btn;
      ImageView streamingServerBtn = ViewBindings.findChildViewById(rootView, id);
      if (streamingServerBtn == null) {
        break missingId;
      }

      // All four lookups succeeded; a root that is not a ConstraintLayout fails only now, with
      // ClassCastException.
      return new ServersListBinding((ConstraintLayout) rootView, allServerBtn, backBtn,
          serversRecyclerView, streamingServerBtn);
    }
    // Turns the remembered id into its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
