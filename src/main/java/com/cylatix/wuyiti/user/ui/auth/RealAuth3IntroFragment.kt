/*
 * Shows an intro screen that greets the user by the name carried in its navigation argument and,
 * when the start button is tapped, opens a permission tips dialog for the camera permissions. Only
 * when that dialog reports success does it navigate to the face step, passing the same auth
 * parameter along unchanged.
 */
package com.cylatix.wuyiti.user.ui.auth

import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.blankj.utilcode.util.LogUtils
import com.cylatix.wuyiti.common.utils.PermissionTipsUtils
import com.cylatix.wuyiti.user.R
import com.cylatix.wuyiti.user.databinding.LayoutPersonRealIntroBinding
import org.weldera.common.base.BaseFragment
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.manager.PermissionManager

class RealAuth3IntroFragment : BaseFragment<LayoutPersonRealIntroBinding, IBasePresenter<*>>(),
    View.OnClickListener {

    /**
     * Resolved lazily on first access from the fragment's arguments via
     * RealAuth3IntroFragmentArgs.fromBundle, so that first read throws if the "authParam" key is
     * absent.
     */
    private val args: RealAuth3IntroFragmentArgs by navArgs()

    override fun getLayoutRes(): Int {
        return R.layout.layout_person_real_intro
    }

    override fun getViewBinding(view: View): LayoutPersonRealIntroBinding {
        return LayoutPersonRealIntroBinding.bind(view)
    }

    /**
     * Returning null means the base class gets no presenter for this screen.
     */
    override fun initPresenter(): IBasePresenter<*>? {
        return null
    }

    override fun initView() {
        LogUtils.dTag(TAG, "RealAuth3IntroFragment, authParam=${args.authParam}")
        // A null authParam or a null name falls back to an empty string, so the greeting still
        // formats.
        binding.tvName.text = getString(R.string.hello_person, args.authParam?.name ?: "")
        binding.btnStart.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_start -> {
                // Navigation happens only inside this callback; if success is false nothing
                // happens and the user stays on this screen.
                PermissionTipsUtils.permissionTipsDialog(
                    requireActivity(),
                    PermissionManager.CAMERA_PERMISSIONS,
                    "\u5e94\u7528\u60f3\u4f7f\u7528\u60a8\u7684\u76f8\u673a\u6743\u9650\uff0c\u7528\u4e8e\u63d0\u4f9b\u89c6\u9891\u4eba\u8138\u5b9e\u540d\u8ba4\u8bc1\u670d\u52a1"
                ) { success ->
                    if (success) {
                        val directions =
                            RealAuth3IntroFragmentDirections.actionToStepFace(args.authParam)
                        // Uses the clicked view's NavController, and the forwarded authParam may
                        // be null.
                        v.findNavController().navigate(directions)
                    }
                }
            }
        }
    }
}
