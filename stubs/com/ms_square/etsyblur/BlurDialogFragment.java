package com.ms_square.etsyblur;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Stand-in for EtsyBlur's BlurDialogFragment: a support DialogFragment that, while shown, lays a
 * blurred snapshot of the activity behind itself. The blur is a plain downscale of the snapshot,
 * stretched back by the image view's filtering.
 */
public class BlurDialogFragment extends DialogFragment {

    private ImageView blurView;

    @NonNull
    protected BlurConfig blurConfig() {
        return new BlurConfig.Builder().build();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (blurView == null && getActivity() != null) {
            ViewGroup decor = (ViewGroup) getActivity().getWindow().getDecorView();
            int scale = blurConfig().downScaleFactor;
            int width = decor.getWidth() / scale, height = decor.getHeight() / scale;
            if (width > 0 && height > 0) {
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.scale(1f / scale, 1f / scale);
                decor.draw(canvas);
                blurView = new ImageView(getActivity());
                blurView.setScaleType(ImageView.ScaleType.FIT_XY);
                blurView.setImageBitmap(bitmap);
                decor.addView(blurView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        removeBlur();
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        removeBlur();
        super.onDestroyView();
    }

    private void removeBlur() {
        if (blurView != null) {
            ((ViewGroup) blurView.getParent()).removeView(blurView);
            blurView = null;
        }
    }
}
