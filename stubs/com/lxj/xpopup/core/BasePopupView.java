// Stand-in for com.lxj.xpopup.core.BasePopupView (XPopup library, not served on Maven Central).
// This is a stand-in written for this build, not the library. A working popup, without animations
// or drag: the popup is a full-screen FrameLayout (its background is the shadow). On the first
// show() it inflates getImplLayoutId() into a content container, then calls initPopupContent() and
// onCreate() once; it then shows itself as the content of an android.app.Dialog (or, with
// PopupInfo.isViewMode, inside the activity's decor view), so that findViewById and clicks work,
// also under Robolectric (ShadowDialog.getLatestDialog()). dismiss() takes it off the screen and
// calls onDismiss(), the callback's onDismiss and the dismissWith task. show() and dismiss() act
// at once on the main thread; from another thread they are posted to the main looper.
// Only the members that the app calls are here.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupStatus;

public class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7F000000;

    /** The options given by XPopup.Builder (defaults when the popup is shown without one). */
    public PopupInfo popupInfo;

    protected PopupStatus popupStatus = PopupStatus.Dismiss;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FrameLayout contentContainer;
    private View implView;
    private boolean created;
    private Dialog dialog;
    private ViewGroup viewModeParent;
    private Runnable dismissWithTask;

    public BasePopupView(Context context) {
        super(context);
        // Taps that reach the popup itself fell on the shadow, outside the content container.
        setOnClickListener(v -> onOutsideClick());
    }

    /** The layout inflated as the popup's content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content was inflated: find views and set listeners here. */
    protected void initPopupContent() {
    }

    /** Called once, after initPopupContent(). */
    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    /** Called after a dismiss when PopupInfo.isDestroyOnDismiss is set. */
    protected void onDestroy() {
    }

    /** Width of the content in px; 0 keeps the layout's own width. */
    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    /** Height of the content in px; 0 keeps the layout's own height. */
    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    /** Largest width of the content in px; 0 for no limit. */
    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    /** Largest height of the content in px; 0 for no limit. */
    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    /** The inflated getImplLayoutId() view (null before the first show). */
    public View getPopupImplView() {
        return implView;
    }

    /** The container that holds the inflated content (null before the first show). */
    public View getPopupContentView() {
        return contentContainer;
    }

    public boolean isShow() {
        return popupStatus == PopupStatus.Show;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    public PopupStatus getPopupStatus() {
        return popupStatus;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(this::show);
            return this;
        }
        if (popupStatus == PopupStatus.Showing || popupStatus == PopupStatus.Show) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        popupStatus = PopupStatus.Showing;
        ensureCreated();
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        contentContainer.setLayoutParams(standInContentParams());
        beforeShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        if (popupInfo.isViewMode && activity != null) {
            viewModeParent = (ViewGroup) activity.getWindow().getDecorView();
            viewModeParent.addView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            showInDialog(activity != null ? activity : getContext());
        }
        popupStatus = PopupStatus.Show;
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(this::dismiss);
            return;
        }
        if (popupStatus == PopupStatus.Dismiss || popupStatus == PopupStatus.Dismissing) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        beforeDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        takeOffScreen();
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        Runnable task = dismissWithTask;
        dismissWithTask = null;
        if (task != null) {
            task.run();
        }
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            onDestroy();
            removeAllViews();
            contentContainer = null;
            implView = null;
            created = false;
        }
    }

    /** Dismisses, then runs the task (at once when the popup is not showing). */
    public void dismissWith(Runnable task) {
        if (popupStatus == PopupStatus.Dismiss) {
            if (task != null) {
                task.run();
            }
            return;
        }
        dismissWithTask = task;
        dismiss();
    }

    public void delayDismiss(long delayMillis) {
        mainHandler.postDelayed(this::dismiss, Math.max(0L, delayMillis));
    }

    public void delayDismissWith(long delayMillis, Runnable task) {
        mainHandler.postDelayed(() -> dismissWith(task), Math.max(0L, delayMillis));
    }

    /** Dismisses (the library first hides the soft keyboard; there is none to hide here). */
    public void smartDismiss() {
        dismiss();
    }

    /**
     * Where the content container stands in the popup. CenterPopupView centres it,
     * BottomPopupView puts it at the bottom, PartShadowPopupView below its anchor view.
     */
    protected FrameLayout.LayoutParams standInContentParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    private void ensureCreated() {
        if (created) {
            return;
        }
        created = true;
        contentContainer = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(clamp(widthMeasureSpec, getMaxWidth()),
                        clamp(heightMeasureSpec, getMaxHeight()));
            }
        };
        // Taps inside the content never count as outside taps.
        contentContainer.setClickable(true);
        int layoutId = getImplLayoutId();
        if (layoutId > 0) {
            implView = LayoutInflater.from(getContext()).inflate(layoutId, contentContainer, false);
            ViewGroup.LayoutParams lp = implView.getLayoutParams();
            if (lp != null) {
                if (getPopupWidth() > 0) {
                    lp.width = getPopupWidth();
                }
                if (getPopupHeight() > 0) {
                    lp.height = getPopupHeight();
                }
            }
            contentContainer.addView(implView);
        }
        addView(contentContainer, standInContentParams());
        initPopupContent();
        onCreate();
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onCreated(this);
        }
    }

    private static int clamp(int measureSpec, int max) {
        if (max <= 0) {
            return measureSpec;
        }
        int mode = MeasureSpec.getMode(measureSpec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(Math.min(MeasureSpec.getSize(measureSpec), max), mode);
    }

    private void showInDialog(Context context) {
        Dialog d = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        d.setContentView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = d.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            int soft = popupInfo.isMoveUpToKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
            if (popupInfo.autoOpenSoftInput) {
                soft |= WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE;
            }
            window.setSoftInputMode(soft);
        }
        d.setCancelable(popupInfo.isDismissOnBackPressed);
        d.setCanceledOnTouchOutside(false);
        d.setOnKeyListener((di, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                    && popupInfo.xPopupCallback != null) {
                return popupInfo.xPopupCallback.onBackPressed(this);
            }
            return false;
        });
        // The dialog also goes away by itself (back key): the popup then dismisses as usual.
        d.setOnDismissListener(di -> {
            if (di == dialog && popupStatus == PopupStatus.Show) {
                dismiss();
            }
        });
        dialog = d;
        d.show();
    }

    private void takeOffScreen() {
        Dialog d = dialog;
        dialog = null;
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
        if (viewModeParent != null) {
            viewModeParent.removeView(this);
            viewModeParent = null;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private void onOutsideClick() {
        if (popupStatus != PopupStatus.Show || popupInfo == null) {
            return;
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onClickOutside(this);
        }
        if (popupInfo.isDismissOnTouchOutside) {
            dismiss();
        }
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
