/*
 * Shows a rotating image banner of invitation entries and lets the user remove entries one at a
 * time or open an entry's link. onCreate picks at most two entries from inviteList and builds a
 * photo URL for each. It keeps images and selInviteList in the same order so that one index
 * addresses both. The banner's page callback stores that index in selNum, which the close image
 * and the banner click both rely on. When the last entry is removed, or a valid link is tapped,
 * the dialog dismisses itself and reports through ViewListener.
 */
package tie.battery.qi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tie.battery.qi.R;
import tie.battery.qi.bean.InviteListBean;
import tie.battery.qi.core.config.HttpConfig;
import tie.battery.qi.util.LocalDataUtils;
import tie.battery.qi.util.Utils;

public class InviteDialog extends Dialog {
    private boolean isOutClose = false;
    ViewListener viewListener;
    /**
     * Flags that stop each loop after its first match, so at most one type 0 and one type 1 entry
     * are shown.
     */
    boolean activity = false;
    boolean announcement = false;
    List<InviteListBean.InviteListDTO> inviteList;
    int selNum = 0;
    List<InviteListBean.InviteListDTO> selInviteList = new ArrayList<>();

    public InviteDialog(Context context, List<InviteListBean.InviteListDTO> inviteList,ViewListener viewListener) {
        super(context, R.style.progressbarDialog);
        this.viewListener = viewListener;
        this.inviteList = inviteList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_dialog_layout);
        setCanceledOnTouchOutside(isOutClose);
        List<String> images = new ArrayList<>();
        // The type 1 loop runs first, so that entry comes first: for [A type 0, B type 1, C type
        // 1] the banner shows B and then A.
        for(InviteListBean.InviteListDTO dto:inviteList){
            if(!announcement && dto.getType()==1){
                selInviteList.add(dto);
                // Each URL gets a fresh random requestNo, plus the photo name and the stored user
                // token as query parameters.
                images.add(HttpConfig.ip_release+"/app/api/normal/read/photo?requestNo="+Utils.getRandomNum()+"&photo="+dto.getPhoto()+"&access_token="+LocalDataUtils.getUserToken());
                announcement=true;
            }
        }
        for(InviteListBean.InviteListDTO dto:inviteList){
            if(!activity && dto.getType()==0){
                selInviteList.add(dto);
                images.add(HttpConfig.ip_release+"/app/api/normal/read/photo?requestNo="+Utils.getRandomNum()+"&photo="+dto.getPhoto()+"&access_token="+LocalDataUtils.getUserToken());
                activity=true;
            }
        }
        Banner banner = findViewById(R.id.banner);
        banner.setImageLoader(new GlideImageLoader());
        // Auto-advances every 5000 ms.
        banner.setDelayTime(5000);
        banner.setImages(images);
        banner.start();
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                selNum = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        ((ImageView)findViewById(R.id.image)).setOnClickListener(v->{
            List<String> images1 = new ArrayList<>();
            // Removing at the same index from both lists keeps them aligned; a fresh copy of the
            // list is then handed to banner.update.
            images.remove(selNum);
            selInviteList.remove(selNum);
            if(images.size()==0){
                this.dismiss();
                viewListener.disMiss();
            }else {
                images1.addAll(images);
                banner.update(images1);
            }
        });

        LinearLayout layout = findViewById(R.id.layout_back);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A tap opens nothing unless the entry has a non-empty URL that passes isHttpUrl.
                if(!selInviteList.get(position).getUrl().isEmpty() && isHttpUrl(selInviteList.get(position).getUrl())){
                    InviteDialog.this.dismiss();
                    viewListener.okClick(selInviteList.get(position).getUrl());
                }
            }
        });

    }
    public static boolean isHttpUrl(String urls) {
        Pattern pattern = Pattern.compile("(((https|http)?://)?([a-z0-9]+[.])|(www.))"
                + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?"
                + "([.][a-z0-9]{0,}+|/?)");//设置正则表达式
        // matches() requires the whole trimmed string to fit the pattern, not just a part of it.
        Matcher matcher = pattern.matcher(urls.trim());//判断给定字符串是否匹配”正则表达式“
        boolean isMatcher = matcher.matches();
        if(isMatcher == true){
            return isMatcher;
        }
        return isMatcher;
    }
    public interface ViewListener {
        void okClick(String address);

        void disMiss();
    }

    public class GlideImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            RequestOptions requestOptions = new RequestOptions();
             // The corner radius is 20 dp converted to pixels for the current screen.
             RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(dip2px(context, 20)));
            Glide.with(context) .load(path).apply(mRequestOptions).into(imageView);
        }
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 15 dp at density 1.5 is 22.5, plus 0.5 is
        // 23.0, giving 23 px instead of truncating to 22.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Uses the same rounding in the other direction: 55 px at density 2.0 is 27.5, plus 0.5,
        // giving 28 dp.
        return (int) (pxValue / scale + 0.5f);
    }
}
