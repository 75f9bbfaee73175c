/*
 * Gives typed access to the views of overdue_hint_layout, whose root is a LinearLayout. inflate
 * builds the view tree, attaches it to a parent if asked, and passes the root to bind. bind looks
 * up each child view by id and builds the binding only if all of them are found. Otherwise it
 * throws a NullPointerException naming the first missing id. The root fills both rootView and
 * layoutBack, so those two fields refer to the same view, and every instance comes from bind with
 * all fields non-null.
 */
package tie.battery.qi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tie.battery.qi.R;

public final class OverdueHintLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as layoutBack.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView cancelImg;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final RelativeLayout rela;

  @NonNull
  public final TextView renewalCanEnjoyTheFollowingBenefitsTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topBackGround;

  /**
   * Only bind calls this, after it has found every view.
   */
  private OverdueHintLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull ImageView cancelImg, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout layoutBack, @NonNull RelativeLayout rela,
      @NonNull TextView renewalCanEnjoyTheFollowingBenefitsTv, @NonNull TextView title,
      @NonNull RelativeLayout topBackGround) {
    this.rootView = rootView;
    this.btn = btn;
    this.cancelImg = cancelImg;
    this.infoLayout = infoLayout;
    this.layoutBack = layoutBack;
    this.rela = rela;
    this.renewalCanEnjoyTheFollowingBenefitsTv = renewalCanEnjoyTheFollowingBenefitsTv;
    this.title = title;
    this.topBackGround = topBackGround;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverdueHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout parameters from a container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverdueHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the inflated root (not the parent)
    // reaches bind; parent still supplies layout params. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.overdue_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverdueHintLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path can report which view was missing.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor and falling through to
    // the exception below.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(R.id.btn);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cancel_img;
      ImageView cancelImg = rootView.findViewById(R.id.cancel_img);
      if (cancelImg == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(R.id.info_layout);
      if (infoLayout == null) {
        break missingId;
      }

      // The root needs no lookup; the cast throws ClassCastException if the view passed in is not
      // a LinearLayout.
      LinearLayout layoutBack = (LinearLayout) rootView;

      id = R.id.rela;
      RelativeLayout rela = rootView.findViewById(R.id.rela);
      if (rela == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so each id may sit at any depth below the root.
      id = R.id.renewal_can_enjoy_the_following_benefits_tv;
      TextView renewalCanEnjoyTheFollowingBenefitsTv = rootView.findViewById(R.id.renewal_can_enjoy_the_following_benefits_tv);
      if (renewalCanEnjoyTheFollowingBenefitsTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_back_ground;
      RelativeLayout topBackGround = rootView.findViewById(R.id.top_back_ground);
      if (topBackGround == null) {
        break missingId;
      }

      return new OverdueHintLayoutBinding((LinearLayout) rootView, btn, cancelImg, infoLayout,
          layoutBack, rela, renewalCanEnjoyTheFollowingBenefitsTv, title, topBackGround);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view is treated as a hard failure, not as an optional field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
