/*
 * Gives typed access to eight views of package_card_rv_item_layout, whose root is a LinearLayout.
 * It holds the same button, check box, left layout and text views as the child item layout, plus
 * an agent name text view and a RelativeLayout with the id content. inflate builds the tree,
 * attaches it only when asked, and passes the root to bind. bind looks up each id in field order
 * and throws a NullPointerException naming the first id it cannot find. Construction therefore
 * happens only when every view exists, so each public field is non-null.
 */
package tie.battery.qi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tie.battery.qi.R;

public final class PackageCardRvItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the LinearLayout at the top of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agentNameTv;

  @NonNull
  public final Button btn;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CheckBox radio;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Private; bind is the only caller, after every lookup has succeeded.
   */
  private PackageCardRvItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agentNameTv, @NonNull Button btn, @NonNull RelativeLayout content,
      @NonNull LinearLayout leftLayout, @NonNull TextView nameTv, @NonNull CheckBox radio,
      @NonNull TextView timeTv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.agentNameTv = agentNameTv;
    this.btn = btn;
    this.content = content;
    this.leftLayout = leftLayout;
    this.nameTv = nameTv;
    this.radio = radio;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageCardRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageCardRvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not parent, is bound; when attachToParent is true a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.package_card_rv_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageCardRvItemLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the error can name it.
    int id;
    // The labelled block lets any failed lookup jump straight to the exception without nested ifs.
    missingId: {
      id = R.id.agent_name_tv;
      TextView agentNameTv = rootView.findViewById(R.id.agent_name_tv);
      if (agentNameTv == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = rootView.findViewById(R.id.btn);
      if (btn == null) {
        break missingId;
      }

      id = R.id.content;
      // findViewById searches all descendants, so content and the views inside it are found at any
      // depth.
      RelativeLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = rootView.findViewById(R.id.left_layout);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(R.id.name_tv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.radio;
      CheckBox radio = rootView.findViewById(R.id.radio);
      if (radio == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(R.id.time_tv);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = rootView.findViewById(R.id.type_tv);
      if (typeTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view is not a LinearLayout.
      return new PackageCardRvItemLayoutBinding((LinearLayout) rootView, agentNameTv, btn, content,
          leftLayout, nameTv, radio, timeTv, typeTv);
    }
    // Builds the message from the resource name of the missing id, for example the name form
    // package:id/agent_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
