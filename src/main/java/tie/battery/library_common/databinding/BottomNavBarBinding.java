/*
 * Binds the bottom_nav_bar layout: a RelativeLayout root with four LinearLayouts (first, two,
 * three, fourth), four ImageViews with matching names, four TextViews and one more ImageView,
 * myUnRead. inflate creates the tree and hands it to bind. bind looks up the thirteen views and
 * returns a binding only if all of them exist; otherwise it throws a NullPointerException with the
 * resource name of the first one missing. Callers keep the returned object and use its fields
 * instead of calling findViewById again.
 */
package tie.battery.library_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tie.battery.library_common.R;

public final class BottomNavBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final ImageView firstImg;

  @NonNull
  public final LinearLayout fourth;

  @NonNull
  public final ImageView fourthImg;

  @NonNull
  public final ImageView myUnRead;

  @NonNull
  public final LinearLayout three;

  @NonNull
  public final ImageView threeImg;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final LinearLayout two;

  @NonNull
  public final ImageView twoImg;

  /**
   * Private; it takes the thirteen views in the order bind found them, which is the alphabetical
   * order of their ids, not first, two, three, fourth.
   */
  private BottomNavBarBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout first,
      @NonNull ImageView firstImg, @NonNull LinearLayout fourth, @NonNull ImageView fourthImg,
      @NonNull ImageView myUnRead, @NonNull LinearLayout three, @NonNull ImageView threeImg,
      @NonNull TextView tvFirst, @NonNull TextView tvFourth, @NonNull TextView tvThree,
      @NonNull TextView tvTwo, @NonNull LinearLayout two, @NonNull ImageView twoImg) {
    this.rootView = rootView;
    this.first = first;
    this.firstImg = firstImg;
    this.fourth = fourth;
    this.fourthImg = fourthImg;
    this.myUnRead = myUnRead;
    this.three = three;
    this.threeImg = threeImg;
    this.tvFirst = tvFirst;
    this.tvFourth = tvFourth;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.two = two;
    this.twoImg = twoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens below only if asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.bottom_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavBarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Lookups follow the alphabetical order of the id names, so if both two and first are absent
    // the message names first, the earlier one. Each break leaves id holding the view that failed.
    missingId: {
      id = R.id.first;
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.first_img;
      ImageView firstImg = ViewBindings.findChildViewById(rootView, id);
      if (firstImg == null) {
        break missingId;
      }

      id = R.id.fourth;
      LinearLayout fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.fourth_img;
      ImageView fourthImg = ViewBindings.findChildViewById(rootView, id);
      if (fourthImg == null) {
        break missingId;
      }

      // my_un_read is checked like the others, so the binding also fails if this single ImageView
      // is missing from the layout.
      id = R.id.my_un_read;
      ImageView myUnRead = ViewBindings.findChildViewById(rootView, id);
      if (myUnRead == null) {
        break missingId;
      }

      id = R.id.three;
      LinearLayout three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.three_img;
      ImageView threeImg = ViewBindings.findChildViewById(rootView, id);
      if (threeImg == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_fourth;
      TextView tvFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvFourth == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.two;
      LinearLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.two_img;
      ImageView twoImg = ViewBindings.findChildViewById(rootView, id);
      if (twoImg == null) {
        break missingId;
      }

      // All thirteen were found; the cast needs the layout root to be a RelativeLayout, else
      // ClassCastException.
      return new BottomNavBarBinding((RelativeLayout) rootView, first, firstImg, fourth, fourthImg,
          myUnRead, three, threeImg, tvFirst, tvFourth, tvThree, tvTwo, two, twoImg);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name like
    // package:id/tv_two, which tells more in the message than the bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
