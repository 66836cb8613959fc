/*
 * Holds user settings for theme, web swipe-back and update-reminder suppression in a
 * SharedPreferences file named "configs". The constructor loads each value once into a field.
 * Every setter updates the field and then writes it back. Getters read only the cached fields, so
 * they do not see writes made to the file by another instance.
 */
package org.weldera.common.manager;

import com.blankj.utilcode.util.SPUtils;

class SettingUtils {
  private static final String SP_NAME = "configs";

  private static final String KEY_SYSTEM_THEME = "KEY_SYSTEM_THEME";
  private static final String KEY_DARK_THEME = "KEY_DARK_THEME";
  private static final String KEY_CUSTOM_THEME = "KEY_CUSTOM_THEME";

  private static final String KEY_WEB_SWIPE_BACK_EDGE = "KEY_WEB_SWIPE_BACK_EDGE";

  private static final String KEY_UPDATE_IGNORE_DURATION = "KEY_UPDATE_IGNORE_DURATION";

  private final SPUtils mSPUtils;

  private static class Holder {
    /**
     * The holder class is loaded only on the first getInstance call, and JVM class initialization
     * runs that construction once.
     */
    private static final SettingUtils INSTANCE = new SettingUtils();
  }

  public static SettingUtils getInstance() {
    return Holder.INSTANCE;
  }

  //系统主题
  private boolean mSystemTheme = true;
  //深色主题 仅在非系统主题下开启
  private boolean mDarkTheme = false;
  //自定义颜色主题
  private String mCustomTheme;

  //本地网页开启左滑退出
  private boolean mWebSwipeBackEdge = true;

  //忽略此次升级提醒时间
  private long mUpdateIgnoreDuration = 24 * 60 * 60 * 1000;

  public SettingUtils() {
    mSPUtils = SPUtils.getInstance(SP_NAME);

    // The literal true matches the field's default, so an empty file means follow the system
    // theme.
    mSystemTheme = mSPUtils.getBoolean(KEY_SYSTEM_THEME, true);
    mDarkTheme = mSPUtils.getBoolean(KEY_DARK_THEME, mDarkTheme);
    // No default is passed here, unlike the other keys.
    mCustomTheme = mSPUtils.getString(KEY_CUSTOM_THEME);
    mWebSwipeBackEdge = mSPUtils.getBoolean(KEY_WEB_SWIPE_BACK_EDGE, mWebSwipeBackEdge);

    mUpdateIgnoreDuration = mSPUtils.getLong(KEY_UPDATE_IGNORE_DURATION, mUpdateIgnoreDuration);
  }

  public void setSystemTheme(boolean systemTheme) {
    mSystemTheme = systemTheme;
    // The field is written before persisting, so the getter reflects the new value straight away.
    mSPUtils.put(KEY_SYSTEM_THEME, mSystemTheme);
  }

  public boolean isSystemTheme() {
    return mSystemTheme;
  }

  public void setDarkTheme(boolean darkTheme) {
    mDarkTheme = darkTheme;
    mSPUtils.put(KEY_DARK_THEME, mDarkTheme);
  }

  public boolean isDarkTheme() {
    return mDarkTheme;
  }

  public void setWebSwipeBackEdge(boolean webSwipeBackEdge) {
    mWebSwipeBackEdge = webSwipeBackEdge;
    mSPUtils.put(KEY_WEB_SWIPE_BACK_EDGE, mWebSwipeBackEdge);
  }

  public boolean isWebSwipeBackEdge() {
    return mWebSwipeBackEdge;
  }

  public void setUpdateIgnoreDuration(long updateIgnoreDuration) {
    mUpdateIgnoreDuration = updateIgnoreDuration;
    mSPUtils.put(KEY_UPDATE_IGNORE_DURATION, mUpdateIgnoreDuration);
  }

  public long getUpdateIgnoreDuration() {
    return mUpdateIgnoreDuration;
  }

  public void setCustomTheme(String customTheme) {
    this.mCustomTheme = customTheme;
    mSPUtils.put(KEY_CUSTOM_THEME, mCustomTheme);
  }

  public int getTheme() {
    // Putting the constant first keeps the comparison safe when mCustomTheme is null.
    if ("red".equals(mCustomTheme)) {
      return 0;
    }
    if ("green".equals(mCustomTheme)) {
      return 0;
    }
    if ("pink".equals(mCustomTheme)) {
      return 0;
    }
    if ("gold".equals(mCustomTheme)) {
      return 0;
    }
    return 0;
  }

  public boolean isGrayFilter() {
    return false;
  }
}
