/*
 * Static helpers used across the app for URLs, colors, files and sizes, plus two shared values.
 * URLs are percent-encoded and decoded as UTF-8, given a default scheme, or reduced to a lowercase
 * file name. randomColorPair builds two related hex colors, and createGradient falls back on them
 * when a color string is empty.
 */
package com.brilezo.search.core.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;

import com.brilezo.search.core.constant.UrlConstants;
import com.brilezo.search.common.entity.bus.PreferenceBus;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {

    /**
     * One instance shared by the whole process through this static field.
     */
    public static PreferenceBus preferenceBus = new PreferenceBus();
    /**
     * Local asset page addressed with the file scheme.
     */
    public static String indexUrl = "file:///android_asset/index.html";

    /**
     * Returns a base color and a variant whose red channel is 50 lower, floored at 0; for example
     * red 200, green 5, blue 255 gives "#c805ff" and "#9605ff".
     */
    public static String[] randomColorPair() {
        Random random = new Random();
        // The bound is exclusive, so each channel falls in 0 to 255.
        int red = random.nextInt(255 + 1);
        int green = random.nextInt(255 + 1);
        int blue = random.nextInt(255 + 1);
        String r = Integer.toHexString(red).toLowerCase();
        String g = Integer.toHexString(green).toLowerCase();
        String b = Integer.toHexString(blue).toLowerCase();
        // Single hex digits are padded to two, for example 10 becomes "0a", so each color has six
        // digits.
        if (r.length() == 1) {
            r = "0" + r;
        }
        if (g.length() == 1) {
            g = "0" + g;
        }
        if (b.length() == 1) {
            b = "0" + b;
        }
        int redNew = 0;
        // Red values of 50 or less become 0 instead of going negative.
        if (red > 50) {
            redNew = red - 50;
        }
        String rl = Integer.toHexString(redNew).toLowerCase();
        if (rl.length() == 1) {
            rl = "0" + rl;
        }
        return new String[]{"#" + r + g + b, "#" + rl + g + b};
    }

    public static String encodeUrl(String url) {
        // Null and empty input are returned unchanged.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        try {
            return URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return url;
        }
    }

    public static String ensureScheme(String url) {
        for (String scheme : UrlConstants.SCHEMES) {
            if (url.startsWith(scheme)) {
                return url;
            }
        }
        return UrlConstants.SCHEMES[0] + url;
    }
    
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // Uri takes the last path segment and ignores any query, so "a/B.PNG?x=1" yields "b.png";
        // a path with no segments gives null.
        String name = Uri.parse(path).getLastPathSegment();
        return name == null ? null : name.toLowerCase();
    }

    public static String firstMatch(String source) {
        String result = "";
        // Null or blank input returns an empty string, not null.
        if (source == null || source.trim().equals("")) {
            return result;
        }
        Matcher matcher = Pattern.compile("").matcher(source);
        if (matcher.find()) {
            result = matcher.group();
        }
        return result;
    }

    public static boolean matchesPattern(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        Pattern pattern = Pattern.compile("".trim());
        Matcher matcher = pattern.matcher(source.trim());
        return matcher.matches();
    }
    
    public static GradientDrawable createGradient(String startColor, String endColor) {
        // A random pair is made on every call, and each empty argument takes its slot from that
        // pair; Color.parseColor throws IllegalArgumentException on a string it does not
        // recognise.
        String[] colors = randomColorPair();
        int[] color = {
                Color.parseColor(TextUtils.isEmpty(startColor) ? colors[0] : startColor),
                Color.parseColor(TextUtils.isEmpty(endColor) ? colors[1] : endColor)};
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, color);
        // Colors run from top to bottom, with a 100-pixel corner radius.
        gradientDrawable.setCornerRadius(100);
        gradientDrawable.setGradientCenter(0, 180);
        return gradientDrawable;
    }
    
    public static String decodeUrl(String url) {
        // Reverses encodeUrl, so "a%20b" and "a+b" both become "a b"; null and empty input pass
        // through.
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        try {
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return url;
        }
    }

    /**
     * Deletes the file, or the directory with all its contents.
     */
    public static boolean deleteRecursively(File directory) {
        // Children are deleted depth-first before the directory itself; the first child that
        // cannot be deleted stops the walk and returns false, and the rest stay in place.
        if (directory != null && directory.isDirectory()) {
            for (String child : directory.list()) {
                if (!deleteRecursively(new File(directory, child))) {
                    return false;
                }
            }
        }
        // A plain file skips the loop and is deleted here; null returns false.
        return directory != null && directory.delete();
    }
    
    /**
     * Picks the largest 1024-based threshold that the size reaches and formats the quotient with
     * one decimal, so 1536 gives "1.5" and 3 × 1024 × 1024 gives "3.0". Sizes below 1024 are shown
     * as whole numbers, and zero or a negative size gives an empty string.
     */
    public static String formatSize(long size) {
        StringBuilder mFormatBuilder = new StringBuilder();
        DecimalFormat mFormat = new DecimalFormat("###.0");
        if (size >= 1024 * 1024 * 1024) {
            // The cast to double keeps the fraction for the formatter.
            mFormatBuilder.append(mFormat.format((double) size / (1024 * 1024 * 1024)));
            mFormatBuilder.append("");
        } else if (size >= 1024 * 1024) {
            mFormatBuilder.append(mFormat.format((double) size / (1024 * 1024)));
            mFormatBuilder.append("");
        } else if (size >= 1024) {
            mFormatBuilder.append(mFormat.format((double) size / 1024));
            mFormatBuilder.append("");
        } else if (size <= 0) {
            mFormatBuilder.append("");
        } else {
            mFormatBuilder.append((int) size);
            mFormatBuilder.append("");
        }
        return mFormatBuilder.toString();
    }

}
