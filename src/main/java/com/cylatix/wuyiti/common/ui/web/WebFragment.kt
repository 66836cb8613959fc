/*
 * Hosts a WebView, built with AgentWeb, inside a fragment and loads the URL from the WebJumpBean
 * passed in the "key_extra" argument. initView registers the QR-scan result launcher, builds the
 * AgentWeb with custom settings, clients and permission interceptor, exposes WebAndroidInterface
 * to page scripts as "android", and registers the file compress engine, which onDestroyView
 * unregisters. Page events go from the WebViewClient and WebChromeClient to an optional
 * WebFragmentListener. When a page finishes loading and imagePreview is set, injected script
 * routes image clicks back to the native bridge. callJs and quickCallJs send script into the page
 * and do nothing before initView has created the AgentWeb.
 */
package com.cylatix.wuyiti.common.ui.web

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.MimeTypeMap
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ViewUtils
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebConfig
import com.just.agentweb.AgentWebUtils
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.PermissionInterceptor
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.just.agentweb.filechooser.FileCompressor
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.bean.common.WebJumpBean
import com.cylatix.wuyiti.common.databinding.ActivityWebBinding
import com.cylatix.wuyiti.common.ui.common.QrCodeScanActivity

import core.colin.basic.utils.CommonUtils
import core.colin.basic.utils.Utils
import core.colin.basic.utils.device.DeviceUtils
import core.colin.basic.utils.display.ResUtils

import java.io.IOException

import org.weldera.common.base.BaseFragment
import org.weldera.common.base.presenter.IBasePresenter
import org.json.JSONObject

import top.zibin.luban.Luban

class WebFragment : BaseFragment<ActivityWebBinding, IBasePresenter<*>>(), WebFragmentService {

    private var jumpBean: WebJumpBean? = null
    private var mAgentWeb: AgentWeb? = null
    private var qrCodeScanLauncher: ActivityResultLauncher<Intent>? = null
    private var webFragmentListener: WebFragmentListener? = null
    /**
     * Logs each permission request with its URL and action, and hands false back to AgentWeb for
     * every request.
     */
    private var mPermissionInterceptor: PermissionInterceptor = PermissionInterceptor { url, permissions, action ->
        LogUtils.dTag(TAG, "url:$url, permission:$permissions, action:$action")
        false
    }

    /**
     * Lets the base class handle progress and title first, then forwards them to the listener if
     * one is set; console messages are only logged.
     */
    private var mWebChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            LogUtils.dTag(TAG, "onProgressChanged:$newProgress, view:$view")
            webFragmentListener?.onProgressChanged(newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            super.onReceivedTitle(view, title)
            LogUtils.dTag(TAG, "title:$title")
            webFragmentListener?.onReceivedTitle(title)
        }


        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            LogUtils.dTag(
                TAG,
                "lineNumber:" + consoleMessage?.lineNumber() + ", sourceId:" + consoleMessage?.sourceId() + ", message:" + consoleMessage?.message()
            )
            return super.onConsoleMessage(consoleMessage)
        }
    }

    /**
     * Most overrides defer to AgentWeb's client and add logging; page start and finish are also
     * forwarded to the listener.
     */
    private var mWebViewClient: WebViewClient = object : WebViewClient() {

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            LogUtils.dTag(TAG, "shouldOverrideUrlLoading url:$url")
            return super.shouldOverrideUrlLoading(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            LogUtils.dTag(TAG, "shouldOverrideUrlLoading request:$request")
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            LogUtils.dTag(TAG, "onPageStarted url:$url")
            webFragmentListener?.onPageStarted(url)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            LogUtils.dTag(TAG, "onPageFinished url:$url")
            webFragmentListener?.onPageFinished(url)
            // Runs after every finished page, so clicks are wired again on each navigation within
            // the same WebView.
            if (jumpBean != null && jumpBean!!.imagePreview) {
                //页面加载完成后js调用本地方法处理图片预览,延时需要等待网页图片加载完成才能有效
                ViewUtils.runOnUiThreadDelayed({
                    // Collects the src of every img element into one array, then gives each image
                    // an onclick that passes its own src and the full array to
                    // window.android.openImagePreview; window.android is the WebAndroidInterface
                    // added in initView.
                    callJs("""
            javascript:(function(){
               var imgElements = document.getElementsByTagName('img');
               if (!imgElements) {
                 return;
               }
               console.log('imgElements: ' + imgElements.length);
               var srcArr = new Array();
               for(var i = 0; i < imgElements.length; i++) {
                 srcArr[i] = imgElements[i].src;
               }
               console.log('srcArr: ' + JSON.stringify(srcArr));
               for(var i =0 ; i < imgElements.length; i++) {
                  imgElements[i].onclick = function() {
                    window.android.openImagePreview(this.src, srcArr);
                  }
               }
            })()
        """)
                }, 500)
            }
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            LogUtils.dTag(TAG, "onReceivedHttpError, request:$request,  errorResponse:$errorResponse")
        }

        // Every certificate error cancels the load, and the base class is not called; with a null
        // handler nothing is done.
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            if (handler != null) {
                handler.cancel()
            }
        }
    }

    companion object {
        /**
         * 构建Fragment实例
         * @param jumpBean: 网页跳转参数
         */
        fun create(jumpBean: WebJumpBean?): WebFragment {
            val fragment = WebFragment()
            val bundle = Bundle()
            bundle.putParcelable("key_extra", jumpBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_web
    }

    override fun getViewBinding(view: View): ActivityWebBinding {
        return ActivityWebBinding.bind(view)
    }

    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so that jumpBean is set before initView builds the AgentWeb from url.
        jumpBean = arguments?.getParcelable("key_extra")
    }

    override fun initView() {
        // The launcher must exist before openQrCodeScan can start a scan. Only RESULT_OK is
        // handled: the "content" extra is wrapped as {"content": ...} and passed to the page
        // function callByAppToQrCode. With org.json, a null content drops the key, so the page
        // receives {}.
        qrCodeScanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                val content = intent?.getStringExtra("content")
                LogUtils.dTag(TAG, "content=$content")
                quickCallJs(
                    "callByAppToQrCode", JSONObject().apply {
                        put("content", content)
                    }.toString()
                )
            }
        }
        val mAgentWebParent = requireView().findViewById<ViewGroup>(R.id.web_container)
        // The WebView is added at index -1 with -1/-1 (match-parent) layout params, and the
        // progress bar uses the theme's primary color at height 3. Strict security checking is on
        // and opening other pages is disallowed. go(url) starts loading at once.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(mAgentWebParent!!, -1, LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator(
                ResUtils.getThemeColor(
                    context,
                    R.attr.colorPrimary
                ), 3
            )
            .setAgentWebWebSettings(agentWebSettings)
            .setWebViewClient(mWebViewClient)
            .setWebChromeClient(mWebChromeClient)
            .setPermissionInterceptor(mPermissionInterceptor)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setMainFrameErrorView(R.layout.layout_state_error, -1)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .interceptUnkownUrl() //拦截找不到相关页面的Url url
            .createAgentWeb()
            .ready()
            .go(url)
        if (Utils.isLogDebug()) {
            AgentWebConfig.debug()
        }
        // Over-scroll glow and bounce are turned off on the created WebView.
        val webView = mAgentWeb!!.webCreator?.webView
        webView?.overScrollMode = View.OVER_SCROLL_NEVER

        // Registering here sends the file chooser's picks through compressFile until onDestroyView
        // unregisters the engine.
        FileCompressor.getInstance().registerFileCompressEngine(fileCompressEngine)
        val wai = WebAndroidInterface(requireActivity(), this)
        // The name "android" must match window.android in the image-preview script.
        mAgentWeb!!.jsInterfaceHolder?.addJavaObject("android", wai)
    }

    /**
     * Each access builds a new settings object. Zoom works by gesture with no on-screen controls,
     * file access is off, and DeviceUtils.getUserAgent() is appended to the default user agent.
     */
    private val agentWebSettings: IAgentWebSettings<*>
        get() = object : AbsAgentWebSettings() {
            override fun toSetting(webView: WebView): IAgentWebSettings<*> {
                super.toSetting(webView)
                webSettings.setSupportZoom(true)
                webSettings.builtInZoomControls = true
                webSettings.displayZoomControls = false
                webSettings.allowFileAccess = false
                webSettings.userAgentString = webSettings.userAgentString + DeviceUtils.getUserAgent()
                return this
            }

            override fun bindAgentWebSupport(agentWeb: AgentWeb) {}
        }

    protected val url: String?
        get() {
            return jumpBean?.url
        }

    fun reload() {
        mAgentWeb?.urlLoader?.reload()
    }

    /**
     * Returns false when the AgentWeb has not been created yet.
     */
    fun back(): Boolean {
        return mAgentWeb?.back() ?: false
    }

    fun canBack(): Boolean {
        return mAgentWeb?.webCreator?.webView?.canGoBack() ?: false
    }

    /**
     * 模拟进入为新进入
     */
    fun toCleanWebCache() {
        // Clears the WebView cache so the next load behaves like a first visit.
        mAgentWeb?.clearWebCache()
    }

    override fun onResume() {
        // The web lifecycle is resumed before the fragment's own onResume.
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed after the base view teardown, and the compress engine is
        // removed so it no longer holds this fragment.
        mAgentWeb?.webLifeCycle?.onDestroy()
        FileCompressor.getInstance().unregisterFileCompressEngine(fileCompressEngine)
    }


    /**
     * Forwards each compress request to the fragment's compressFile.
     */
    private val fileCompressEngine: FileCompressor.FileCompressEngine = object : FileCompressor.FileCompressEngine {
        override fun compressFile(type: String?, uris: Array<Uri>?, callback: ValueCallback<Array<Uri>?>?) {
            this@WebFragment.compressFile(type, uris, callback)
        }
    }

    /**
     * Returns the picked files to the page through the callback, with images swapped for
     * compressed copies. The original array is passed back unchanged when the type is "system",
     * the array is null or empty, or no paths resolve. Otherwise the work runs on a pool thread
     * and the result is delivered on the UI thread.
     */
    private fun compressFile(type: String?, uri: Array<Uri>?, callback: ValueCallback<Array<Uri>?>?) {
        LogUtils.dTag(TAG, "compressFile type:$type")
        if ("system" == type) {
            callback?.onReceiveValue(uri)
            return
        }
        if (uri == null || uri.isEmpty()) {
            callback?.onReceiveValue(uri)
            return
        }
        val filePaths = AgentWebUtils.uriToPath(activity, uri)
        if (filePaths.isNullOrEmpty()) {
            callback?.onReceiveValue(uri)
            return
        }
        AsyncTask.THREAD_POOL_EXECUTOR.execute {
            try {
                val uris = arrayOfNulls<Uri>(filePaths.size)
                for (i in filePaths.indices) {
                    val path = filePaths[i]
                    val extensionByPath = CommonUtils.getExtensionByFilePath(path)
                    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionByPath)
                    // Files without an image MIME type keep their original Uri at the same index.
                    // For example, [doc.pdf, photo.jpg] becomes [original pdf Uri, Uri of the
                    // compressed jpg].
                    if (TextUtils.isEmpty(mimeType) || !mimeType!!.startsWith("image")) {
                        uris[i] = uri[i]
                        continue
                    }
                    // Luban writes the compressed copy into AgentWeb's file directory and skips
                    // compressing files below its ignoreBy threshold of 100.
                    val lubanFile = Luban.with(context)
                        .ignoreBy(100)
                        .setTargetDir(AgentWebUtils.getAgentWebFilePath(context))
                        .get(path)
                    uris[i] = AgentWebUtils.getUriFromFile(context, lubanFile)
                }
                // The cast holds because the loop fills every slot before this point.
                @Suppress("UNCHECKED_CAST")
                AgentWebUtils.runInUiThread { callback?.onReceiveValue(uris as Array<Uri>) }
            } catch (e: IOException) {
                e.printStackTrace()
                // On an IOException the page still gets an answer: the uncompressed Uris.
                AgentWebUtils.runInUiThread { callback?.onReceiveValue(uri) }
            }
        }
    }

    override fun callJs(js: String?) {
        mAgentWeb?.jsAccessEntrace?.callJs(js)
    }

    /**
     * With no params the method is called without arguments; otherwise the params are passed on in
     * order.
     */
    override fun quickCallJs(method: String, vararg params: String) {
        if (params.isEmpty()) {
            mAgentWeb?.jsAccessEntrace?.quickCallJs(method)
        } else {
            mAgentWeb?.jsAccessEntrace?.quickCallJs(method, *params)
        }
    }

    override fun openQrCodeScan() {
        // The "scan_content" scan type is sent to the scanner, and the result returns through the
        // launcher registered in initView; before initView nothing is launched.
        val intent = Intent(activity, QrCodeScanActivity::class.java)
        intent.putExtra("scanType", "scan_content")
        qrCodeScanLauncher?.launch(intent)
    }

    override fun onFragmentKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key events go to AgentWeb; false is returned when it has not been created.
        return if (mAgentWeb != null) {
            mAgentWeb!!.handleKeyEvent(keyCode, event)
        } else false
    }

    /**
     * 设置Fragment内部事件监听
     *
     * @param webFragmentListener 取消时置空
     */
    fun setWebFragmentListener(webFragmentListener: WebFragmentListener?) {
        this.webFragmentListener = webFragmentListener
    }
}
