/*
 * Binds R.layout.message_have_title_dialog, whose root is a RelativeLayout, to fields for a bottom
 * RelativeLayout, a content RelativeLayout and four TextViews. inflate builds the tree and passes
 * the root to bind. bind finds five of the six fields by child lookup. The content layout is the
 * root itself, so contentLayout and getRoot() return the same object.
 */
package tie.battery.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.library_common.R;

public final class MessageHaveTitleDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView title;

  private MessageHaveTitleDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull RelativeLayout contentLayout,
      @NonNull TextView contentTv, @NonNull TextView leftTv, @NonNull TextView rightTv,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.leftTv = leftTv;
    this.rightTv = rightTv;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageHaveTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageHaveTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to derive LayoutParams during inflation; the optional addView below
    // attaches the root, and bind always receives the inflated layout's own root.
    View root = inflater.inflate(R.layout.message_have_title_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageHaveTitleDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // contentLayout needs no lookup or null check. It is the root cast to RelativeLayout, so
      // changes made through contentLayout act on the whole dialog root. It sits after the
      // bottom_layout check, so a missing bottom_layout is reported before this cast runs.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // From here the lookups go content_tv, left_tv, right_tv, title. For example, if only title
      // is absent, the first three lookups pass and the error names title.
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; it is the same object as contentLayout.
      return new MessageHaveTitleDialogBinding((RelativeLayout) rootView, bottomLayout,
          contentLayout, contentTv, leftTv, rightTv, title);
    }
    // id names the failed lookup, because the contentLayout step never changes id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
