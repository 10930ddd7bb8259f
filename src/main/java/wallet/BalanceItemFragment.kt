/*
 * Shows four store top-up buttons on the balance screen, using the product details and
 * checkAccount inherited from BaseBalanceFragment. A click passes that button's product to
 * checkAccount. onAccountVerified fills each button's label from its product. binding is set in
 * onCreateView, so touching it before then throws UninitializedPropertyAccessException.
 */
package wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.listeners2.DataObserver
import app.prefs.SpannableHelper
import balance.base.BaseBalanceFragment
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.databinding.FragmentBalanceGooglePlayBinding

/**
 * The Google Play page of the balance screen: one button per top-up product.
 */
class BalanceItemFragment : BaseBalanceFragment() {
    lateinit var binding: FragmentBalanceGooglePlayBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBalanceGooglePlayBinding.inflate(inflater, container, false)
        // The observer is tied to viewLifecycleOwner, so it stops with the view and is not doubled
        // when the view is recreated.
        balanceViewModel.updates.observe(viewLifecycleOwner, DataObserver(this, 1))
        // The fragment itself is the click listener for all four buttons; onClick tells them apart
        // by view id.
        binding.btnFirst.setOnClickListener(this)
        binding.btnSecond.setOnClickListener(this)
        binding.btnThird.setOnClickListener(this)
        binding.btnFour.setOnClickListener(this)
        return binding.root
    }

    // The buttons map to the products as on the low balance page.
    override fun onClick(v: View?) {
        // A null view, or any other id, matches no branch and does nothing.
        when (v?.id) {
            R.id.btnFirst -> checkAccount(skuDetails)
            R.id.btnFour -> checkAccount(cachedSkuDetails)
            R.id.btnSecond -> checkAccount(purchasedSkuDetails)
            R.id.btnThird -> checkAccount(pendingSkuDetails)
        }
    }

    override fun onAccountVerified() {
        // A product that is still null leaves its label as the layout set it.
        if (cachedSkuDetails != null) {
            binding.tvAddFour.text = SpannableHelper.formatBalanceCredit(requireContext(), cachedSkuDetails!!)
        }
        if (skuDetails != null) {
            binding.tvAddFirst.text = SpannableHelper.formatBalanceCredit(requireContext(), skuDetails!!)
        }
        if (purchasedSkuDetails != null) {
            binding.tvAddSecond.text = SpannableHelper.formatBalanceCredit(requireContext(), purchasedSkuDetails!!)
        }
        if (pendingSkuDetails != null) {
            binding.tvAddThird.text = SpannableHelper.formatBalanceCredit(requireContext(), pendingSkuDetails!!)
        }
    }

    companion object {
        fun newInstance() = BalanceItemFragment()
    }
}
