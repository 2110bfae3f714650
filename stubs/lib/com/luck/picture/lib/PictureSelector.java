// Stand-in for com.luck.picture.lib (PictureSelector 2.x): picks images with the system picker, turns the result into LocalMedia files (copied, cropped, compressed as asked) and previews them.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * Unlike the library, which runs its own picker and preview activities and returns the selection
 * in Intent extras, this stub uses the system content picker, a preview Dialog and a static record
 * of the last picker's options.
 */
public final class PictureSelector {
    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    /** The fragment receives the result in its own onActivityResult. */
    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /**
     * The mimeType argument is ignored, so only images can be picked here; the library uses it to
     * choose images, video or audio.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this);
    }

    void startActivityForResult(Intent intent, int requestCode) {
        if (fragment != null) fragment.startActivityForResult(intent, requestCode);
        else activity.startActivityForResult(intent, requestCode);
    }

    /** Full-screen pager over the images, opened at position; a tap closes it. */
    public void externalPicturePreview(int position, final List<LocalMedia> medias) {
        // The library opens its own external preview activity; this stub shows a full-screen
        // Dialog instead.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return medias.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                LocalMedia media = medias.get(position);
                String path = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath();
                ImageView image = new ImageView(activity);
                image.setImageBitmap(decode(path, activity.getResources().getDisplayMetrics().heightPixels));
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(position);
        dialog.setContentView(pager);
        dialog.show();
    }

    /**
     * The whole selection: the images passed to selectionMedia, then those picked in the system picker (up to the
     * maximum). A content:// pick is copied to a cache file; crop and compress are applied as the picker was asked.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // The library reads the selection from the result Intent's extras; this stub rebuilds it
        // from the options of the last forResult call and the Uris the system picker returned.
        PictureSelectionModel options = PictureSelectionModel.current;
        if (options == null) options = new PictureSelectionModel(null); // the process was restarted while picking: default options
        List<LocalMedia> result = new ArrayList<>(options.selected);
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        int max = options.selectionMode == PictureConfig.SINGLE ? 1 : options.maxSelectNum;
        Context context = Utils.getApp();
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        for (Uri uri : uris) {
            if (result.size() >= max) break;
            String type = context.getContentResolver().getType(uri);
            if (!options.gif && "image/gif".equals(type)) continue;
            try {
                File file = toFile(context, uri, type, dir);
                LocalMedia media = new LocalMedia(file.getPath());
                if (options.crop && options.aspectRatioX > 0 && options.aspectRatioY > 0) {
                    file = crop(file, options.aspectRatioX, options.aspectRatioY, dir);
                    media.setCutPath(file.getPath());
                }
                if (options.compress) {
                    media.setCompressPath(file.length() <= options.minimumCompressSizeKb * 1024L
                            ? file.getPath() : Luban.with(context).load(file).get().getPath());
                }
                result.add(media);
            } catch (IOException e) {
                e.printStackTrace(); // an unreadable pick is left out
            }
        }
        return result;
    }

    private static File toFile(Context context, Uri uri, String type, File dir) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return new File(uri.getPath());
        String ext = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File out = new File(dir, System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + "." + (ext == null ? "jpg" : ext));
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("cannot open " + uri);
        OutputStream os = new FileOutputStream(out);
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) os.write(buffer, 0, n);
        } finally {
            in.close();
            os.close();
        }
        return out;
    }

    /** Cuts the largest centred part of the image with the aspect ratio x:y. */
    private static File crop(File file, int x, int y, File dir) throws IOException {
        Bitmap src = decode(file.getPath(), 2048);
        if (src == null) throw new IOException("cannot decode " + file);
        int w = src.getWidth(), h = src.getHeight();
        int cw = Math.min(w, h * x / y), ch = Math.min(h, w * y / x);
        Bitmap cut = Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch);
        File out = new File(dir, "cut_" + System.currentTimeMillis() + ".jpg");
        OutputStream os = new FileOutputStream(out);
        try {
            cut.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } finally {
            os.close();
        }
        return out;
    }

    /** Decodes with a power-of-two sample size so that the longer side stays under maxSide. */
    private static Bitmap decode(String path, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSide) options.inSampleSize *= 2;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
