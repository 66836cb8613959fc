/*
 * Shows one full-size WebView that loads the URL carried by a WebJumpBean parcelable extra, and is
 * opened through the router path. initView reads the extra, adds a WebView to the binding's
 * container, configures it in initWebView and then loads the URL. The title comes from the bean
 * when it has one, and from the page through the chrome client otherwise. The navigation button
 * steps back through the WebView history before closing the screen, lifecycle callbacks resume and
 * destroy the WebView, and orientation changes toggle the fullscreen window flags.
 */
package com.cylatix.wuyiti.common.ui.web

import android.content.res.Configuration
import android.net.http.SslError
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.cylatix.wuyiti.common.router.RouterActivityPath
import com.gyf.immersionbar.ImmersionBar
import com.cylatix.wuyiti.common.bean.common.WebJumpBean
import com.cylatix.wuyiti.common.databinding.ActivityWebBinding
import com.cylatix.wuyiti.common.ui.ToolbarActivity

import org.weldera.common.base.presenter.IBasePresenter

@Route(path = RouterActivityPath.Common.SIMPLE_WEB_PAGE)
class WebSimpleActivity : ToolbarActivity<ActivityWebBinding, IBasePresenter<*>>() {

	/**
	 * Set in initView from the "key_extra" extra. When the extra is missing it stays null, so no
	 * URL is loaded and only the page title can name the screen.
	 */
	private var jumpBean: WebJumpBean? = null
	/**
	 * Created in initView, so the lifecycle and navigation methods that use it rely on initView
	 * having run first.
	 */
	private lateinit var mWebView: WebView
	private val mWebChromeClient: WebChromeClient = object : WebChromeClient() {
		override fun onReceivedTitle(view: WebView, title: String?) {
			super.onReceivedTitle(view, title)
			LogUtils.dTag(TAG, "title:$title")
			// A title from the bean wins, so the page title is applied only when the bean gave
			// none.
			if (jumpBean?.title == null) {
				setTitle(title)
			}
		}

		override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
			LogUtils.dTag(
				TAG,
				"lineNumber:" + consoleMessage?.lineNumber() + ", sourceId:" + consoleMessage?.sourceId() + ", message:" + consoleMessage?.message()
			)
			// Returning the super result keeps the default console handling in place after
			// logging.
			return super.onConsoleMessage(consoleMessage)
		}
	}

	private val mWebViewClient: WebViewClient = object : WebViewClient() {
		override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
			LogUtils.dTag(TAG, "shouldOverrideUrlLoading url:$url")
			// Returning the default decision keeps links loading inside this WebView after they
			// are logged.
			return super.shouldOverrideUrlLoading(view, url)
		}

		override fun onPageFinished(view: WebView?, url: String?) {
			super.onPageFinished(view, url)
			LogUtils.dTag(TAG, "onPageFinished url:$url")
		}

		override fun onReceivedHttpError(
			view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?
		) {
			super.onReceivedHttpError(view, request, errorResponse)
			LogUtils.dTag(
				TAG, "onReceivedHttpError, request:" + request + ",  errorResponse:" + errorResponse
			)
		}

		override fun onReceivedSslError(
			view: WebView?, handler: SslErrorHandler?, error: SslError?
		) {
			// Refuse pages whose certificate could not be verified
			handler?.cancel()
		}
	}

	override fun getContentViewBinding(): ActivityWebBinding {
		return ActivityWebBinding.inflate(layoutInflater)
	}

	override fun initPresenter(): IBasePresenter<*>? {
		return null
	}

	override fun initWindow() {
		ImmersionBar.with(this).statusBarColor(android.R.color.white).statusBarDarkFont(true)
			.navigationBarEnable(false).keyboardEnable(true).init()
	}

	override fun initView() {
		super.initView()
		// This key must match the one used by whatever starts this screen.
		jumpBean = intent.getParcelableExtra("key_extra")
		jumpBean?.title?.let { title = it }
		// Built in code rather than in the layout, and added with -1 (MATCH_PARENT) width and
		// height so it fills webContainer.
		mWebView = WebView(context)
		tBinding.webContainer.addView(mWebView, ViewGroup.LayoutParams(-1, -1))
		// The clients and settings are applied before loadUrl, so the first request already uses
		// them.
		initWebView()
		jumpBean?.url?.let {
			mWebView.loadUrl(it)
		}
	}

	private fun initWebView() {
		mWebView.overScrollMode = View.OVER_SCROLL_NEVER
		mWebView.webViewClient = mWebViewClient
		mWebView.webChromeClient = mWebChromeClient
		val webSettings = mWebView.settings
		webSettings.setSupportZoom(true)
		webSettings.javaScriptEnabled = true
		webSettings.databaseEnabled = true
		webSettings.loadsImagesAutomatically = true
		webSettings.blockNetworkImage = false
		webSettings.allowFileAccess = true
		// HTTP subresources requested by an HTTPS page are refused.
		webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
		mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
		// File-scheme pages may not read other files or cross-origin content, even though
		// allowFileAccess is on.
		webSettings.allowFileAccessFromFileURLs = false
		webSettings.allowUniversalAccessFromFileURLs = false
		webSettings.loadWithOverviewMode = false
		webSettings.useWideViewPort = false
		webSettings.domStorageEnabled = true
		webSettings.setNeedInitialFocus(true)
		webSettings.javaScriptCanOpenWindowsAutomatically = true
		webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
	}

	override fun onNavigationClick(v: View) {
		// The back arrow first steps back through the page history and finishes the activity only
		// when there is nothing left to go back to.
		if (!back()) finish()
	}

	private fun back(): Boolean {
		if (mWebView.canGoBack()) {
			mWebView.goBack()
			return true
		}
		return false
	}

	override fun onResume() {
		super.onResume()
		// resumeTimers applies to every WebView in the process, not just this one.
		mWebView.onResume()
		mWebView.resumeTimers()
	}

	override fun onPause() {
		super.onPause()
	}

	override fun onDestroy() {
		super.onDestroy()
		mWebView.resumeTimers()
		// Stopping first halts any load still in flight before the view is destroyed.
		mWebView.stopLoading()
		mWebView.destroy()
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		// Portrait forces the status bar visible and landscape goes fullscreen. Any other
		// orientation value leaves the flags unchanged.
		when (newConfig.orientation) {
			Configuration.ORIENTATION_PORTRAIT -> {
				window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
				window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
			}
			Configuration.ORIENTATION_LANDSCAPE -> {
				window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
				window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
			}
		}
	}

}
