/*
 * RecyclerView holder whose item root is itself an ImageView, exposed directly so adapters can set
 * images.
 */
package tie.battery.library_common.customview;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description: 图片ViewHolder
 */
public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageHolder(@NonNull View itemView) {
        super(itemView);
        // The cast throws if the item view is not an ImageView.
        imageView = (ImageView) itemView;
    }
}
