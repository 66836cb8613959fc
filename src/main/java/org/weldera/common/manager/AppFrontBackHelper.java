/*
 * Detects when the whole app process moves between foreground and background, using
 * ProcessLifecycleOwner, and tells registered listeners. A process onStart calls every listener's
 * onFront with a flag saying whether the app spent more than 30 s in the background. A process
 * onStop records the time and calls onBack. register adds a listener and the observer. unRegister
 * drops every listener and removes the observer.
 */
package org.weldera.common.manager;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class AppFrontBackHelper {

  //后台停留超过此值视为超时
  private static final long BACKGROUND_OVER_TIME = 30000; //30s
  private static final String TAG = "AppFrontBackHelper";
  private static AppFrontBackHelper instance;

  public static AppFrontBackHelper getInstance() {
    if (instance == null) {
      synchronized (AppFrontBackHelper.class) {
        if (instance == null) {
          instance = new AppFrontBackHelper();
        }
      }
    }
    return instance;
  }

  private final List<OnAppStatusListener> mOnAppStatusListeners = Collections.synchronizedList(
      new LinkedList<>());

  /**
   * Set before listeners are notified, so a listener that calls isFront sees the new state.
   */
  private boolean isFront = false;

  public interface OnAppStatusListener {
    void onFront(boolean overTime);

    void onBack();
  }

  public void addOnAppStatusListener(OnAppStatusListener onAppStatusListener) {
    if (onAppStatusListener != null) {
      // The contains check, which uses equals, keeps duplicates out, so each listener is notified
      // once per event.
      if (!mOnAppStatusListeners.contains(onAppStatusListener)) {
        mOnAppStatusListeners.add(onAppStatusListener);
      }
    }
  }

  public void removeOnAppStatusListener(OnAppStatusListener onAppStatusListener) {
    mOnAppStatusListeners.remove(onAppStatusListener);
  }

  public void register(Application application, OnAppStatusListener onAppStatusListener) {
    addOnAppStatusListener(onAppStatusListener);
    // A newly added lifecycle observer is brought up to the current state, so if the process is
    // already started, onStart and onFront fire right away.
    ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
  }

  public void unRegister(Application application) {
    // Clears all listeners, including ones added through addOnAppStatusListener.
    mOnAppStatusListeners.clear();
    ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
  }

  // java代码中调用lifecycle生命周期:方法一:使用实现DefaultLifecycleObserver接口
  private final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
    // Starts at the time the helper is constructed, so the first onStart measures from
    // construction rather than from a stop.
    private long lastTime = System.currentTimeMillis();

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
      // Example: a stop at t=0 and a start at t=45000 ms gives 45000 > 30000, so the flag is true.
      // At exactly 30000 ms it is false.
      boolean overTime = (System.currentTimeMillis() - lastTime)
          > BACKGROUND_OVER_TIME;
      onFront(overTime);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
      // The time is recorded before listeners run, so their work does not shift the timestamp.
      lastTime = System.currentTimeMillis();
      onBack();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
    }
  };

  // 表示APP的第一个页面已经从后台切到前台,该方法里写需要的操作
  private void onFront(boolean overTime) {
    isFront = true;

    if (mOnAppStatusListeners != null && !mOnAppStatusListeners.isEmpty()) {
      // A snapshot is iterated, so listeners may add or remove listeners during notification.
      for (OnAppStatusListener onAppStatusListener : mOnAppStatusListeners.toArray(
          new OnAppStatusListener[0])) {
        if (onAppStatusListener != null) {
          onAppStatusListener.onFront(overTime);
        }
      }
    }
  }

  // 表示按home键或是退出APP时调用,该方法里写需要的操作
  private void onBack() {
    isFront = false;

    if (mOnAppStatusListeners != null && !mOnAppStatusListeners.isEmpty()) {
      for (OnAppStatusListener onAppStatusListener : mOnAppStatusListeners.toArray(
          new OnAppStatusListener[0])) {
        if (onAppStatusListener != null) {
          onAppStatusListener.onBack();
        }
      }
    }
  }

  /**
   * False until the first process onStart.
   */
  public boolean isFront() {
    return isFront;
  }


}
