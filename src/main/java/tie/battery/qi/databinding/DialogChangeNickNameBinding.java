/*
 * Gives typed access to the five id-bearing views of dialog_change_nick_name, including the
 * EditText that holds the entered name. Both inflate overloads inflate without attaching and then
 * call bind. bind resolves every required child by id and fails with the name of the first one not
 * found. The LinearLayout root is kept privately and exposed only through getRoot.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tie.battery.qi.R;

public final class DialogChangeNickNameBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etNickName;

  public final RelativeLayout rlUseWxNick;

  public final TextView tvCancel;

  public final TextView tvChangeTitle;

  public final TextView tvOk;

  private DialogChangeNickNameBinding(LinearLayout rootView,
      EditText etNickName, RelativeLayout rlUseWxNick,
      TextView tvCancel, TextView tvChangeTitle, TextView tvOk) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.rlUseWxNick = rlUseWxNick;
    this.tvCancel = tvCancel;
    this.tvChangeTitle = tvChangeTitle;
    this.tvOk = tvOk;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogChangeNickNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogChangeNickNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind always sees the inflated root rather than the parent. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_change_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogChangeNickNameBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in a fixed order, and id is updated before each one. If tv_change_title is
    // missing, id is R.id.tv_change_title when the block is left, even though the three earlier
    // views were found.
    missingId: {
      id = R.id.et_nick_name;
      EditText etNickName = rootView.findViewById(R.id.et_nick_name);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.rl_use_wx_nick;
      RelativeLayout rlUseWxNick = rootView.findViewById(R.id.rl_use_wx_nick);
      if (rlUseWxNick == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_title;
      TextView tvChangeTitle = rootView.findViewById(R.id.tv_change_title);
      if (tvChangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(R.id.tv_ok);
      if (tvOk == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new DialogChangeNickNameBinding((LinearLayout) rootView, etNickName, rlUseWxNick,
          tvCancel, tvChangeTitle, tvOk);
    }
    // Resolving the id to its resource name makes the exception message readable, such as an entry
    // name ending in et_nick_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
