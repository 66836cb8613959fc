/*
 * Tracks every Activity the app creates, in creation order, so the app can find, finish or restart
 * them. Once register is called, the lifecycle callbacks append each activity on create and drop
 * it on destroy, so the last list element is the newest. The finish helpers walk the list from the
 * end towards the start and remove each entry before finishing it. appRestart either relaunches
 * through the package launch intent and kills the process, or keeps only the oldest activity and
 * recreates it.
 */
package org.weldera.common.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

import core.colin.basic.utils.ProcessUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 保存所有启动的Activity及状态管理
 */
public class ActivityStackManager implements Application.ActivityLifecycleCallbacks {
  private static final String TAG = "ActivityStackManager";

  //静态实例
  private static ActivityStackManager instance = null;

  /**
   * Ordered from oldest at index 0 to newest at the end. The synchronized wrapper makes each
   * single add, remove or get atomic.
   */
  private final List<Activity> activities;

  //单例模式
  public static ActivityStackManager getInstance() {
    if (instance == null) {
      synchronized (ActivityStackManager.class) {
        if (instance == null) {
          instance = new ActivityStackManager();
        }
      }
    }
    return instance;
  }

  public ActivityStackManager() {
    activities = Collections.synchronizedList(new LinkedList<>());
  }

  /**
   * 注册监听
   *
   * @param application Application
   */
  public void register(Application application) {
    // Until this is called nothing is recorded, so currentActivity returns null and isAppAlive
    // returns false.
    application.registerActivityLifecycleCallbacks(this);
  }

  /**
   * 反注册监听
   *
   * @param application Application
   */
  public void unRegister(Application application) {
    application.unregisterActivityLifecycleCallbacks(this);
  }

  @Override
  public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    if (activity == null) {
      return;
    }
    // Appending at the end is what makes currentActivity return the newest activity.
    activities.add(activity);
  }

  @Override
  public void onActivityStarted(@NonNull Activity activity) {

  }

  @Override
  public void onActivityResumed(@NonNull Activity activity) {

  }

  @Override
  public void onActivityPaused(@NonNull Activity activity) {

  }

  @Override
  public void onActivityStopped(@NonNull Activity activity) {

  }

  @Override
  public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

  }

  @Override
  public void onActivityDestroyed(@NonNull Activity activity) {
    if (activity == null) {
      return;
    }
    if (activities != null && !activities.isEmpty()) {
      // Removal matches by equals, so if finishActivity has already removed this activity, this
      // does nothing.
      activities.remove(activity);
    }
  }

  /**
   * 获取栈顶的Activity
   *
   * @return Activity
   */
  public Activity currentActivity() {
    if (activities != null && !activities.isEmpty()) {
      // The top is the last index. If A, B and C were created in that order and none destroyed,
      // this returns C.
      return activities.get(activities.size() - 1);
    }
    return null;
  }

  /**
   * 查找某个Activity
   *
   * @param clazz
   *     需要查找的Activity
   *
   * @return 目标Activity
   */
  public Activity findActivity(Class<?> clazz) {
    if (clazz == null) {
      return null;
    }
    if (activities != null && !activities.isEmpty()) {
      for (Activity activity : activities) {
        // Only an exact class match counts, so subclasses of clazz are not returned. The scan
        // starts at index 0, so the oldest matching instance wins.
        if (activity.getClass().equals(clazz)) {
          return activity;
        }
      }
    }
    return null;
  }

  /**
   * 销毁栈顶的Activity
   */
  public void finishCurrentActivity() {
    finishActivity(currentActivity());
  }

  /**
   * 销毁某个Activity
   *
   * @param activity
   *     void
   */
  public void finishActivity(Activity activity) {
    if (activity == null) {
      return;
    }
    if (activities != null && !activities.isEmpty()) {
      // The entry is removed before finish, so the list drops it at once and the later
      // onActivityDestroyed finds nothing to remove.
      activities.remove(activity);
      activity.finish();
    }
  }

  /**
   * 销毁所有指定的activity
   *
   * @param clazz
   *     void
   */
  public void finishActivity(Class<? extends Activity> clazz) {
    if (clazz == null) {
      return;
    }
    if (activities != null && !activities.isEmpty()) {
      // The loop runs backwards because each match is removed at index i, which leaves the
      // unvisited lower indices unchanged. For [A, B, A] with clazz A: i=2 removes the last A, i=1
      // keeps B, i=0 removes the first A.
      for (int i = activities.size() - 1; i >= 0; i--) {
        Activity activity = activities.get(i);
        if (clazz.equals(activity.getClass())) {
          finishActivity(activity);
        }
      }
    }
  }

  /**
   * 销毁所有Activity
   */
  public void finishAllActivity() {
    if (activities != null && !activities.isEmpty()) {
      for (int i = activities.size() - 1; i >= 0; i--) {
        Activity activity = activities.get(i);
        // Activities already finishing are not asked to finish again.
        if (!activity.isFinishing()) {
          activity.finish();
        }
      }
      // The list is emptied after the loop, so entries vanish together instead of one by one as
      // each destroy callback arrives.
      activities.clear();
    }
  }

  public List<Activity> getActivities() {
    // This is the live internal list and not a copy, so changing it changes what the manager
    // tracks.
    return activities;
  }

  /**
   * 判断已启动的activity是否为空
   *
   * @return boolean
   */
  public boolean isAppAlive() {
    return !(activities == null || activities.size() == 0);
  }

  /**
   * Keeps the oldest index activities and finishes those at positions index and above. With four
   * tracked activities and index 1, positions 3, 2 and 1 are finished and position 0 stays. An
   * index of zero or less finishes them all.
   */
  public void finishActivityWithoutCount(int index) {
    if (activities != null && !activities.isEmpty()) {
      if (index <= 0) {
        finishAllActivity();
        return;
      }
      for (int i = activities.size() - 1; i >= index; i--) {
        Activity activity = activities.get(i);
        finishActivity(activity);
      }
    }
  }

  /**
   * 销毁除某个Activity之外的所有Activity
   *
   * @param clazz
   *     Activity
   */
  public void finishActivityWithout(Class<? extends Activity> clazz) {
    if (clazz == null) {
      finishAllActivity();
      return;
    }
    if (activities != null && !activities.isEmpty()) {
      for (int i = activities.size() - 1; i >= 0; i--) {
        Activity activity = activities.get(i);
        // Every instance of clazz survives, not just one.
        if (!clazz.equals(activity.getClass())) {
          finishActivity(activity);
        }
      }
    }
  }

  /**
   * 销毁除某个Activity之外的所有Activity
   *
   * @param activity
   *     Activity
   */
  public void finishActivityWithout(Activity activity) {
    if (activity == null) {
      finishAllActivity();
      return;
    }
    // Matching by class means other instances of the same class are kept too.
    finishActivityWithout(activity.getClass());
  }

  /**
   * 结束应用
   */
  public void appExit() {
    finishAllActivity();
  }

  /**
   * 重启应用：复活Activity
   */
  public void appRestart() {
    // Uses the launcher intent of this app's own package; the result is null when the package has
    // none.
    Intent intent = Utils.getApp().getPackageManager()
                         .getLaunchIntentForPackage(Utils.getApp().getPackageName());
    if (intent != null) {
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
      Utils.getApp().startActivity(intent);
      // The launch is requested before the process is killed.
      ProcessUtils.killProcess();
    } else {
      // Without a launch intent, only the oldest activity is kept and then recreated.
      finishActivityWithoutCount(1);
      List<Activity> activities = getActivities();
      if (activities != null && !activities.isEmpty()) {
        Activity activity = activities.get(0);
        //找不到启动项的情况下直接复活
        activity.recreate();
      }
    }
  }

}
