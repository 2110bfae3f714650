// Stand-in for com.blankj.utilcode.util.CacheUtils (utilcode 1.x; gone from the served 1.30.7): hands every call on to the served CacheDiskUtils.
package com.blankj.utilcode.util;

import android.os.Parcelable;

public final class CacheUtils {
    private static final CacheUtils INSTANCE = new CacheUtils();

    public static CacheUtils getInstance() {
        return INSTANCE;
    }

    public void put(String key, String value) {
        CacheDiskUtils.getInstance().put(key, value);
    }

    public void put(String key, Parcelable value) {
        CacheDiskUtils.getInstance().put(key, value);
    }

    public String getString(String key) {
        return CacheDiskUtils.getInstance().getString(key);
    }

    public String getString(String key, String defaultValue) {
        return CacheDiskUtils.getInstance().getString(key, defaultValue);
    }

    public <T> T getParcelable(String key, Parcelable.Creator<T> creator) {
        return CacheDiskUtils.getInstance().getParcelable(key, creator);
    }

    public boolean remove(String key) {
        return CacheDiskUtils.getInstance().remove(key);
    }
}
