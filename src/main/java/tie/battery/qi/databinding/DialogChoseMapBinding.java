/*
 * Gives typed access to the five id-bearing views of dialog_chose_map: two LinearLayout options, a
 * RelativeLayout, a cancel label and a title. The inflate overloads create the layout unattached,
 * attach it only when asked, and always finish in bind. bind resolves children in declaration
 * order and throws on the first absent one, so a partly matching layout never yields an instance.
 */
package tie.battery.qi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tie.battery.qi.R;

public final class DialogChoseMapBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llBaidu;

  public final LinearLayout llGaode;

  public final RelativeLayout rlUseWxNick;

  public final TextView tvCancel;

  public final TextView tvChangeTitle;

  private DialogChoseMapBinding(LinearLayout rootView, LinearLayout llBaidu,
      LinearLayout llGaode, RelativeLayout rlUseWxNick,
      TextView tvCancel, TextView tvChangeTitle) {
    this.rootView = rootView;
    this.llBaidu = llBaidu;
    this.llGaode = llGaode;
    this.rlUseWxNick = rlUseWxNick;
    this.tvCancel = tvCancel;
    this.tvChangeTitle = tvChangeTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogChoseMapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogChoseMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here; it is added to by addView only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_chose_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogChoseMapBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The break leaves id at the failed lookup. For example, if ll_baidu is found but ll_gaode is
    // not, id is R.id.ll_gaode and no later view is searched.
    missingId: {
      id = R.id.ll_baidu;
      LinearLayout llBaidu = rootView.findViewById(R.id.ll_baidu);
      if (llBaidu == null) {
        break missingId;
      }

      id = R.id.ll_gaode;
      LinearLayout llGaode = rootView.findViewById(R.id.ll_gaode);
      if (llGaode == null) {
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

      // Reached only when all five lookups returned non-null; the root is cast to LinearLayout.
      return new DialogChoseMapBinding((LinearLayout) rootView, llBaidu, llGaode, rlUseWxNick,
          tvCancel, tvChangeTitle);
    }
    // The numeric id is converted to its resource name so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
