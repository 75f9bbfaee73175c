package tie.battery.library_common.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import tie.battery.library_common.R;

/**
 * 底部导航栏
 */
public class BottomNavigationBar extends LinearLayout implements View.OnClickListener {

    /**
     * Holds the selected tab, 0 to 3, and is used as an index into the icon arrays.
     */
    private int currentPosition;
    private ViewPager viewPager;
    private TextView tv_first,tv_two,tv_three,tv_fourth;
    private Paint paint;
    private Path path;
    private PointF firstStart,firstControl,firstEnd;
    private PointF secondStart,secondControl,secondEnd;
    private PointF thirdStart,thirdControl,thirdEnd;
    private float width;
    private ImageView img1, img2, img3, img4,myUnRead;
    private int[] selectIcon = {
            R.drawable.menu_sel_home_icon,
            R.drawable.menu_sel_map_icon,
            R.drawable.menu_sel_mall_icon,
            R.drawable.menu_my_sel_icon
    };
    private onBottomNavClickListener listener;

    /**
     * Each array must hold at least four entries. Images that are already shown are not refreshed;
     * the new icons appear on the next selection change.
     */
    public void setIcon(int[] selectIcon, int[] normalIcon, String[] titles) {
        this.selectIcon = selectIcon;
        this.normalIcon = normalIcon;
        this.titles = titles;
    }

    private String[] titles = {"收藏","网页","下载","我的"};
    private int[] normalIcon = {
            R.drawable.menu_un_sel_home_icon,
            R.drawable.menu_un_sel_map_icon,
            R.drawable.menu_un_sel_mall_icon,
            R.drawable.menu_my_un_sel_icon
    };
    /**
     * Field initializers run after the super constructor but before init, so both colours are
     * ready when init uses them. unSelTextColor is applied to the selected label and textColor to
     * the others.
     */
    private int textColor = getResources().getColor(R.color.color747D8F);
    private final int unSelTextColor = getResources().getColor(R.color.color447AFE);
    public BottomNavigationBar(Context context) {
        super(context);
        init(context);
    }
    public BottomNavigationBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    @SuppressLint("MissingInflatedId")
    private void init(Context context) {
        currentPosition = 0;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.WHITE);

        LayoutInflater mInflater = LayoutInflater.from(context);
        // Passing this as root attaches the inflated layout directly to this bar.
        View view = mInflater.inflate(R.layout.bottom_nav_bar, this);
        LinearLayout first = view.findViewById(R.id.first);
        LinearLayout two = view.findViewById(R.id.two);
        LinearLayout three = view.findViewById(R.id.three);
        LinearLayout fourth = view.findViewById(R.id.fourth);
        first.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        fourth.setOnClickListener(this);
        img1 = view.findViewById(R.id.first_img);
        img2 = view.findViewById(R.id.two_img);
        img3 = view.findViewById(R.id.three_img);
        img4 = view.findViewById(R.id.fourth_img);
        myUnRead = view.findViewById(R.id.my_un_read);

        // A LinearLayout skips onDraw by default, and without this call the curved background
        // would never be painted.
        setWillNotDraw(false);
        // This is the full screen width, not the measured width of the view, so the curve is
        // centred on the screen.
        width = getResources().getDisplayMetrics().widthPixels;

        tv_first = findViewById(R.id.tv_first);
        tv_two = findViewById(R.id.tv_two);
        tv_three = findViewById(R.id.tv_three);
        tv_fourth = findViewById(R.id.tv_fourth);

        tv_first.setTextColor(textColor);
        tv_two.setTextColor(textColor);
        tv_three.setTextColor(textColor);
        tv_fourth.setTextColor(textColor);

        firstStart = new PointF(0,0);
        firstControl = new PointF(0,0);
        firstEnd = new PointF(0,0);

        secondStart = new PointF(0,0);
        secondControl = new PointF(0,0);
        secondEnd = new PointF(0,0);

        thirdStart = new PointF(0,0);
        thirdControl = new PointF(0,0);
        thirdEnd = new PointF(0,0);

        // Calling setUnSelect(0) before selecting position 0 is harmless here.
        setCurrentPage(0);
    }
    public void setOnListener(onBottomNavClickListener listener){
        this.listener = listener;
    }

    /**
     * 设置 底部图标
     */
    public void setNormalIcon(int[] normalIcon){
        this.normalIcon = normalIcon;
    }
    @Override
    public void onClick(View v) {
        // The old icon is cleared and the listener called before the new tab is highlighted.
        // Clicking the current tab still notifies the listener and reselects it.
        if(v.getId() == R.id.first) {
            setUnSelect(currentPosition);
            if(listener != null) {
                listener.onIconClick(v.getId(), 0);
            }
            setCurrentPage(0);

        } else if(v.getId() == R.id.two) {
            setUnSelect(currentPosition);
            if(listener != null) {
                listener.onIconClick(v.getId(), 1);
            }
            setCurrentPage(1);
        } else if(v.getId() == R.id.three) {
            setUnSelect(currentPosition);
            if(listener != null) {
                listener.onIconClick(v.getId(), 2);
            }
            setCurrentPage(2);
        }  else if(v.getId() == R.id.fourth) {
            setUnSelect(currentPosition);
            if(listener != null) {
                listener.onIconClick(v.getId(), 3);
            }
            setCurrentPage(3);
        }

        // currentPosition was already updated by setCurrentPage, so the pager follows the bar with
        // a smooth scroll.
        if (viewPager != null){
            viewPager.setCurrentItem(currentPosition,true);
        }
    }
    public void setViewPager(ViewPager viewPager){
        this.viewPager = viewPager;
    }
    public interface onBottomNavClickListener{
        void onIconClick(int layoutId,int position);
    }
    @Override
    public void onDraw(Canvas canvas) {
        Log.d("onDraw","width:"+width);
        Log.d("onDraw","width:"+dip2px(120));
        Log.d("onDraw","width:"+dip2px(130));
        Log.d("onDraw","width:"+dip2px(140));
        // The cast applies before the division. For width 1080 at density 3, firstStart is (360,
        // 69), firstControl x is 432 and firstEnd is (450, 39).
        firstStart.x = (int)width/3;
        firstStart.y = dip2px(23);

        firstControl.x = (int)(width/2.5);
        firstControl.y = dip2px(23);

        firstEnd.x = (int)(width/2.4);
        firstEnd.y = dip2px(13);

        secondStart.x = firstEnd.x;
        secondStart.y = firstEnd.y;

        secondControl.x = width/2;
        secondControl.y = dip2px(-10);

        // Mirroring x about the centre keeps the hump symmetric. With width 1080, secondEnd x is
        // 630, thirdControl x is 648 and thirdEnd x is 720.
        secondEnd.x = width - firstEnd.x;
        secondEnd.y = dip2px(13);

        thirdStart.x = secondEnd.x;
        thirdStart.y = secondEnd.y;

        thirdControl.x = width - firstControl.x;
        thirdControl.y = dip2px(23);

        thirdEnd.x = width - firstStart.x;
        thirdEnd.y = dip2px(23);

        paint.setColor(Color.WHITE);
        paint.setShadowLayer(30, 0, 20, Color.parseColor("#d4d5d9"));
        // The outline runs across at 23dp, bulges upward around the centre, and closes down at
        // 97dp.
        path.moveTo(0,dip2px(23));
        path.lineTo(firstStart.x,firstStart.y);
        path.quadTo(firstControl.x,firstControl.y,firstEnd.x,firstEnd.y);
        path.quadTo(secondControl.x,secondControl.y,secondEnd.x,secondEnd.y);
        path.quadTo(thirdControl.x,thirdControl.y,thirdEnd.x,thirdEnd.y);
        path.lineTo(width, dip2px(23));
        path.lineTo(width, dip2px(97));
        path.lineTo(0, dip2px(97));
        path.close();
        canvas.drawPath(path,paint);
        // Children are drawn after onDraw, so the tab views appear on top of this shape.
        super.onDraw(canvas);
    }

    /**
     * Adding 0.5 before the cast rounds positive values. Negative values truncate toward zero, so
     * -10dp at density 3 gives -29, not -30.
     */
    private int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5F);
    }

    /**
     * The old icon must be cleared while currentPosition still holds the previous tab. A position
     * outside 0 to 3 sets no icon, highlights the fourth label, and is stored as is.
     */
    public void setCurrentPage(int position){
        setUnSelect(currentPosition);
        setTextColor(position);
        currentPosition = position;
        //设置图标

        if(position == 0){
            img1.setImageResource(selectIcon[position]);
        }else if(position == 1){
            img2.setImageResource(selectIcon[position]);
        }else if(position == 2){
            img3.setImageResource(selectIcon[position]);
        }else if(position == 3){
            img4.setImageResource(selectIcon[position]);
        }
    }

    /**
     * 设置字体颜色
     */
    public void setTextColor(int position) {
        // Any position other than 0, 1 or 2 highlights the fourth label.
        if (position == 0) {
            tv_first.setTextColor(unSelTextColor);
            tv_two.setTextColor(textColor);
            tv_three.setTextColor(textColor);
            tv_fourth.setTextColor(textColor);
        } else if(position == 1) {
            tv_first.setTextColor(textColor);
            tv_two.setTextColor(unSelTextColor);
            tv_three.setTextColor(textColor);
            tv_fourth.setTextColor(textColor);
        }else if(position == 2){
            tv_first.setTextColor(textColor);
            tv_two.setTextColor(textColor);
            tv_three.setTextColor(unSelTextColor);
            tv_fourth.setTextColor(textColor);
        }else{
            tv_first.setTextColor(textColor);
            tv_two.setTextColor(textColor);
            tv_three.setTextColor(textColor);
            tv_fourth.setTextColor(unSelTextColor);
        }
    }

    /**
     * 未读数大于 0 时显示未读标记
     */
    public void myUnRead(int status){
        // Zero and negative counts both hide the marker.
        if (status > 0){
            myUnRead.setVisibility(VISIBLE);
        }else {
            myUnRead.setVisibility(GONE);
        }
    }
    /**
     * A position outside 0 to 3 changes nothing.
     */
    private void setUnSelect(int position){
        switch(position){
            case 0 : img1.setImageResource(normalIcon[position]);break;
            case 1 : img2.setImageResource(normalIcon[position]);break;
            case 2 : img3.setImageResource(normalIcon[position]);break;
            case 3 : img4.setImageResource(normalIcon[position]);break;
        }
    }

}
