/*
 * A lazily created singleton, guarded by double-checked locking on a volatile field, that runs the
 * library's start-up once the Application exists. onInitAhead sets the application on both Utils
 * classes, applies the log switch, registers the activity stack and installs the default refresh
 * header and footer creators. onDestroy undoes only the activity-stack registration.
 */
package org.weldera.common;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import core.colin.basic.utils.Utils;

import org.weldera.common.manager.ActivityStackManager;

/**
 * Start-up of the base library: the utilities' application, log switch and the activity stack.
 */
public class BaseLibInit {

    private static volatile BaseLibInit instance;

    public static BaseLibInit getInstance() {
        if (instance == null) {
            synchronized (BaseLibInit.class) {
                if (instance == null) {
                    instance = new BaseLibInit();
                }
            }
        }
        return instance;
    }

    private BaseLibInit() {
    }

    public void onInitAhead(Application application, boolean isLogDebug) {
        Utils.init(application, isLogDebug);
        com.blankj.utilcode.util.Utils.init(application);
        LogUtils.getConfig().setLogSwitch(isLogDebug);
        // Pairs with unRegister in onDestroy, so the same Application should be passed to both
        // methods.
        ActivityStackManager.getInstance().register(application);
        // Lists refresh through SmartRefreshLayout.autoRefresh/loadMore, which need a header and footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        // These creators are static defaults for the whole process, not for any single layout.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public void onDestroy(Application application) {
        ActivityStackManager.getInstance().unRegister(application);
    }
}
