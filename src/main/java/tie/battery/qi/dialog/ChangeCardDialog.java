/*
 * Shows a list of card options in a dialog that cannot be closed by outside taps or keys, and
 * reports the user's pick to the caller. The constructor stores the list and wraps it in the inner
 * Adapter, and onCreate binds that adapter to a vertical RecyclerView. A row tap stores its
 * position in mSelPosition, passes that row's bean to OnItemListener at once, and rebinds every
 * row; convert then reads mSelPosition to paint the chosen row blue. The ok button gives
 * ViewListener only the tapped view, so the caller must remember the item from the earlier
 * OnItemListener call.
 */
package tie.battery.qi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import tie.battery.qi.R;
import tie.battery.qi.bean.base.ChangeCardBean;
import tie.battery.qi.util.NoDoubleClickListener;

public class ChangeCardDialog extends Dialog {


    /**
     * Fixed at false, so onCreate blocks outside taps, and the key listener returns true and
     * consumes every key, back included.
     */
    private boolean isOutClose = false;

    /**
     * Index of the highlighted row. It starts at 0, so the first row shows as selected before any
     * tap, but OnItemListener is not called for it until the user taps a row.
     */
    int mSelPosition = 0;


    /**
     * The same list instance is handed to the Adapter, so a clicked adapter position indexes the
     * matching bean here.
     */
    List<ChangeCardBean.PageResultBean.DataListBean> dataListBeans;

    Adapter adapter;
    OnItemListener mOnItemListener;
    private ViewListener mViewListener;


    public interface OnItemListener{
        void okClick(ChangeCardBean.PageResultBean.DataListBean item);
    }


    public interface ViewListener {
        void okClick(View view);
    }

    public ChangeCardDialog(Context context) {
        super(context, R.style.progressbarDialog);
    }

    public ChangeCardDialog(Context context, List<ChangeCardBean.PageResultBean.DataListBean> dataListBeans, OnItemListener onItemListener, ViewListener viewListener) {
        super(context, R.style.progressbarDialog);

        this.dataListBeans = dataListBeans;

        this.adapter = new Adapter(dataListBeans);

        this.mOnItemListener = onItemListener;

        this.mViewListener = viewListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_card_dialog_layout);
        setCanceledOnTouchOutside(isOutClose);

        RecyclerView recyclerView = findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        setOnKeyListener((dialogInterface, i, keyEvent) -> {
            //不能返回不能点外面 ， 只能点击按钮
            return !isOutClose;
        });


        // The selection is stored before notifyDataSetChanged so that convert sees the new index
        // when it rebinds. For example, tapping row 2 after row 0 repaints row 0 gray and row 2
        // blue.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            mSelPosition = position;
            mOnItemListener.okClick(dataListBeans.get(position));
            adapter.notifyDataSetChanged();
        });


        TextView mTvOk = findViewById(R.id.tv_ok);
        TextView mTvCancel = findViewById(R.id.tv_cancel);

        mTvOk.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The listener runs before dismiss, while the dialog is still showing.
                mViewListener.okClick(v);
                dismiss();
            }
        });

        mTvCancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * A non-static inner class, so convert can read the dialog's mSelPosition.
     */
    public class Adapter extends BaseQuickAdapter<ChangeCardBean.PageResultBean.DataListBean, BaseViewHolder> {

        public Adapter(List<ChangeCardBean.PageResultBean.DataListBean> dataListBeans) {
            super(R.layout.change_card_list_item_layout,dataListBeans);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChangeCardBean.PageResultBean.DataListBean item) {
            helper.setText(R.id.name, item.getName());
            // Price and change count are appended as given; for example, a price of 30 shows as
            // "￥: 30".
            helper.setText(R.id.right_tv,  "￥: "+ item.getPrice());
            helper.setText(R.id.info_tv, "可换电次数:" + item.getChangeCount());
            // The row's adapter position, not the bean, decides the highlight, so the look follows
            // the row's place in the list.
            if (mSelPosition != helper.getAdapterPosition()) {  //未选择
                helper.setBackgroundRes(R.id.background, R.drawable.shape_gray_boder_10);
                helper.setTextColor(R.id.name, getContext().getResources().getColor(R.color.black, getContext().getTheme()));
                helper.setTextColor(R.id.right_tv, getContext().getResources().getColor(R.color.black, getContext().getTheme()));
                helper.setTextColor(R.id.info_tv, getContext().getResources().getColor(R.color.black, getContext().getTheme()));
            } else { //选中
                helper.setBackgroundRes(R.id.background, R.drawable.shape_btn_rent_blue_10);
                helper.setTextColor(R.id.name, getContext().getResources().getColor(R.color.white, getContext().getTheme()));
                helper.setTextColor(R.id.right_tv, getContext().getResources().getColor(R.color.white, getContext().getTheme()));
                helper.setTextColor(R.id.info_tv, getContext().getResources().getColor(R.color.white, getContext().getTheme()));
            }
        }

    }
}
