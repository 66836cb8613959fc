/*
 * Draws a five-step horizontal progress line for a loan application and colours it from a status
 * name. Each step is a marker view with a label, and a connector sits between neighbouring steps.
 * The binding inflates the markers first to five, the labels tvFirst to tvFive and the connectors
 * firstLine to fourLine into this LinearLayout once. Callers then use showStatus, which starts
 * from resetView's default look before highlighting the steps reached, or showOnlyWithdrawn, which
 * collapses the line to two steps. Both methods change the same binding views, so the last call
 * decides what is shown, and showStatus undoes the hiding and padding that showOnlyWithdrawn
 * applies.
 */
package com.cylatix.wuyiti.apps.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.apps.databinding.ViewLoansStatusLine2Binding
import com.cylatix.wuyiti.apps.enums.loans.ApplyStatus
import core.colin.basic.utils.display.ResUtils

open class LoansStatusLineView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds every step marker, label and connector and is shared by all methods; it is assigned
     * once in init before resetView first reads it.
     */
    private val binding: ViewLoansStatusLine2Binding

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
        // Width fills the parent and height wraps the content; a parent that adds this view with
        // its own layout params replaces these.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The two-argument inflate places the layout's views inside this LinearLayout, so the
        // horizontal orientation and centred gravity set above arrange them.
        binding = ViewLoansStatusLine2Binding.inflate(LayoutInflater.from(context), this)
        // Gives a newly built view the default look: step one highlighted, steps two to five
        // normal, and all five steps visible.
        resetView()
    }

    /**
     * Shows a two-step line, apply then withdrawn, with both steps highlighted, and hides steps
     * three to five with their labels and connectors. It does not call resetView, so it sets the
     * colour, background and text of each view it shows itself; a later showStatus brings back the
     * full five-step line.
     */
    fun showOnlyWithdrawn() {
        // Adds 40dp of padding on each side, for example 120 px at density 3 through
        // SizeUtils.dp2px, which narrows the area the two remaining steps occupy; resetView sets
        // the padding back to zero.
        setPadding(SizeUtils.dp2px(40F), 0, SizeUtils.dp2px(40F), 0)
        with(binding) {
            first.visibility = View.VISIBLE
            tvFirst.visibility = View.VISIBLE
            firstLine.visibility = View.VISIBLE

            second.visibility = View.VISIBLE
            tvSecond.visibility = View.VISIBLE

            first.setBackgroundResource(R.drawable.bg_flow_status_selected)
            first.setTextColor(ResUtils.getColor(context, R.color.colorFlowStatusSelected))
            tvFirst.setText(R.string.loan_handle_apply)
            tvFirst.setTextColor(ResUtils.getColor(context, R.color.colorFlowStatusSelected))
            // The connector between the two shown steps is blue, so both steps appear reached.
            firstLine.setBackgroundResource(R.drawable.shape_dash_line_dotted_blue)

            second.setBackgroundResource(R.drawable.bg_flow_status_selected)
            second.setTextColor(ResUtils.getColor(context, R.color.colorFlowStatusSelected))
            // Reuses the second label for the withdrawn text; resetView puts the accept text back,
            // which is one reason showStatus must reset first.
            tvSecond.setText(R.string.loan_handle_withdrawn)
            tvSecond.setTextColor(ResUtils.getColor(context, R.color.colorFlowStatusSelected))

            // GONE rather than INVISIBLE removes these views from measurement and layout, so they
            // take no space in the line.
            third.visibility = View.GONE
            four.visibility = View.GONE
            five.visibility = View.GONE
            tvThird.visibility = View.GONE
            tvFour.visibility = View.GONE
            tvFive.visibility = View.GONE
            secondLine.visibility = View.GONE
            thirdLine.visibility = View.GONE
            fourLine.visibility = View.GONE
        }
    }

    /**
     * Puts the views back into the base state that showStatus builds on: step one and its label
     * use the selected colour and background, steps two to five use the normal ones, the five
     * default label texts return, the first connector is blue, and the second and third connectors
     * are dotted.
     */
    private fun resetView() {
        // Clears the side padding that showOnlyWithdrawn adds.
        setPadding(0, 0, 0, 0)
        binding.apply {
            first.setTextColor(ResUtils.getColor(context, R.color.colorFlowStatusSelected))
            second.setTextColor(ResUtils.getColor(context, R.color.colorFlowStatusNormal))
            third.setTextColor(ResUtils.getColor(context, R.color.colorFlowStatusNormal))
            four.setTextColor(ResUtils.getColor(context, R.color.colorFlowStatusNormal))
            five.setTextColor(ResUtils.getColor(context, R.color.colorFlowStatusNormal))

            first.setBackgroundResource(R.drawable.bg_flow_status_selected)
            second.setBackgroundResource(R.drawable.bg_flow_status_normal)
            third.setBackgroundResource(R.drawable.bg_flow_status_normal)
            four.setBackgroundResource(R.drawable.bg_flow_status_normal)
            five.setBackgroundResource(R.drawable.bg_flow_status_normal)

            tvFirst.setText(R.string.loan_handle_apply)
            tvSecond.setText(R.string.loan_handle_accept)
            tvThird.setText(R.string.loan_handle_audit)
            tvFour.setText(R.string.loan_handle_loan)
            tvFive.setText(R.string.loan_handle_finish)

            tvFirst.setTextColor(ResUtils.getColor(context, R.color.colorFlowStatusSelected))
            tvSecond.setTextColor(ResUtils.getColor(context, R.color.colorFlowStatusNormal))
            tvThird.setTextColor(ResUtils.getColor(context, R.color.colorFlowStatusNormal))
            tvFour.setTextColor(ResUtils.getColor(context, R.color.colorFlowStatusNormal))
            tvFive.setTextColor(ResUtils.getColor(context, R.color.colorFlowStatusNormal))

            // The first connector is blue even in the default state, so it is drawn as reached
            // whenever only step one is highlighted.
            firstLine.setBackgroundResource(R.drawable.shape_dash_line_dotted_blue)
            secondLine.setBackgroundResource(R.drawable.shape_dash_line_dotted)
            thirdLine.setBackgroundResource(R.drawable.shape_dash_line_dotted)

            // Restores steps three to five, their labels and the connectors that showOnlyWithdrawn hides.
            third.visibility = View.VISIBLE
            four.visibility = View.VISIBLE
            tvThird.visibility = View.VISIBLE
            tvFour.visibility = View.VISIBLE
            secondLine.visibility = View.VISIBLE
            thirdLine.visibility = View.VISIBLE
            five.visibility = View.VISIBLE
            tvFive.visibility = View.VISIBLE
            fourLine.visibility = View.VISIBLE
        }

    }

    /**
     * Chooses how far the line is highlighted by comparing the status with ApplyStatus constant
     * names, so the string must match an enum name exactly, including case. A null status or any
     * unmatched string takes no branch and leaves the reset look with only step one highlighted.
     */
    fun showStatus(status: String?) {
        // Resetting first lets each branch only add highlights; without it, colours, the withdrawn
        // label and hidden steps from an earlier call would remain.
        resetView()
        when (status) {
            ApplyStatus.wait_focus.name -> {
                // the first step is already highlighted by resetView
            }

            // Two statuses reach step two: its marker and label take the selected colour, while
            // the connector to step three stays dotted.
            ApplyStatus.wait_audit.name, ApplyStatus.guarantee_accept.name -> {
                binding.second.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
                binding.second.setBackgroundResource(R.drawable.bg_flow_status_selected)
                binding.tvSecond.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
            }

            // Failure at step two: the marker and label use the reject colour and background, and
            // steps three to five stay normal.
            ApplyStatus.audit_failed.name -> {
                binding.second.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusReject
                    )
                )
                binding.second.setBackgroundResource(R.drawable.bg_flow_status_reject)
                binding.tvSecond.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusReject
                    )
                )
            }
            // Reaches step three: steps two and three are selected, and the second connector
            // joining them turns blue.
            ApplyStatus.submit.name -> {
                binding.second.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
                binding.second.setBackgroundResource(R.drawable.bg_flow_status_selected)
                binding.tvSecond.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
                binding.secondLine.setBackgroundResource(R.drawable.shape_dash_line_dotted_blue)

                binding.third.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
                binding.third.setBackgroundResource(R.drawable.bg_flow_status_selected)
                binding.tvThird.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
            }

            // Three statuses share this branch and reach step four: steps two to four are selected
            // and the second and third connectors turn blue, while step five stays as reset.
            ApplyStatus.accepted.name,
            ApplyStatus.guarantee_apply_lend.name,
            ApplyStatus.guarantee_check_lend.name -> {
                binding.second.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
                binding.second.setBackgroundResource(R.drawable.bg_flow_status_selected)
                binding.tvSecond.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
                binding.secondLine.setBackgroundResource(R.drawable.shape_dash_line_dotted_blue)

                binding.third.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
                binding.third.setBackgroundResource(R.drawable.bg_flow_status_selected)
                binding.tvThird.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
                binding.thirdLine.setBackgroundResource(R.drawable.shape_dash_line_dotted_blue)

                binding.four.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
                binding.four.setBackgroundResource(R.drawable.bg_flow_status_selected)
                binding.tvFour.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
            }
            // Gives the same highlighting as the accepted branch above: steps two to four selected
            // and connectors two and three blue.
            ApplyStatus.loan.name -> {
                binding.second.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
                binding.second.setBackgroundResource(R.drawable.bg_flow_status_selected)
                binding.tvSecond.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
                binding.secondLine.setBackgroundResource(R.drawable.shape_dash_line_dotted_blue)

                binding.third.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
                binding.third.setBackgroundResource(R.drawable.bg_flow_status_selected)
                binding.tvThird.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
                binding.thirdLine.setBackgroundResource(R.drawable.shape_dash_line_dotted_blue)

                binding.four.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
                binding.four.setBackgroundResource(R.drawable.bg_flow_status_selected)
                binding.tvFour.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
            }
            // Rejection at step three: step two is selected and its connector is blue, but step
            // three takes the reject colour and background instead of the selected ones.
            ApplyStatus.reject.name -> {
                binding.second.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
                binding.second.setBackgroundResource(R.drawable.bg_flow_status_selected)
                binding.tvSecond.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
                binding.secondLine.setBackgroundResource(R.drawable.shape_dash_line_dotted_blue)

                binding.third.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusReject
                    )
                )
                binding.third.setBackgroundResource(R.drawable.bg_flow_status_reject)
                binding.tvThird.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusReject
                    )
                )
            }
            // Final status: all five steps and labels are selected and all four connectors turn
            // blue.
            ApplyStatus.completed.name -> {
                binding.second.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
                binding.second.setBackgroundResource(R.drawable.bg_flow_status_selected)
                binding.tvSecond.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
                binding.secondLine.setBackgroundResource(R.drawable.shape_dash_line_dotted_blue)

                binding.third.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
                binding.third.setBackgroundResource(R.drawable.bg_flow_status_selected)
                binding.tvThird.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
                binding.thirdLine.setBackgroundResource(R.drawable.shape_dash_line_dotted_blue)

                binding.four.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
                binding.four.setBackgroundResource(R.drawable.bg_flow_status_selected)
                binding.tvFour.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
                // No other branch and neither reset nor showOnlyWithdrawn sets the fourth
                // connector's background; only this one turns it blue.
                binding.fourLine.setBackgroundResource(R.drawable.shape_dash_line_dotted_blue)

                binding.five.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
                binding.five.setBackgroundResource(R.drawable.bg_flow_status_selected)
                binding.tvFive.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.colorFlowStatusSelected
                    )
                )
            }
        }
    }
}
