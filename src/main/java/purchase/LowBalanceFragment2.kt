/*
 * Shows a low-balance purchase screen whose four package checkboxes act as one radio group. The
 * price given to newInstance is read in onCreate, then compared in onCreateView with AppUtils
 * purchase prices to preselect and mark one recommended package. Each option button checks its
 * box, onCheckedChanged keeps one checked, and Continue passes that option's SKU details from the
 * base class to checkAccount, whose labels onAccountVerified fills.
 */
package purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import balance.base.BaseBalanceFragment
import app.disposable.OnceGuard
import app.listeners2.DataObserver
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.databinding.FragmentLowBalanceGooglePlayBinding
import app.prefs.AppUtils
import app.prefs.SpannableHelper

class LowBalanceFragment2 : BaseBalanceFragment(), CompoundButton.OnCheckedChangeListener {
    lateinit var binding: FragmentLowBalanceGooglePlayBinding
    var price: Float = 0f
    var disposable: OnceGuard? = null
    /**
     * Holds the four option boxes, which onCheckedChanged and the Continue handler both walk.
     */
    val radioButtons = arrayListOf<CheckBox>()

    companion object {
        fun newInstance(price: Float) = LowBalanceFragment2().apply {
            arguments = Bundle().apply { putFloat("arg_price", price) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            price = it.getFloat("arg_price")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLowBalanceGooglePlayBinding.inflate(inflater, container, false)

        balanceViewModel.updates.observe(viewLifecycleOwner, DataObserver(this, 1))

        radioButtons.add(binding.radioBtnFirst)
        radioButtons.add(binding.radioBtnSecond)
        radioButtons.add(binding.radioBtnThird)
        radioButtons.add(binding.radioBtnFour)
        binding.btnFirst.setOnClickListener(this)
        binding.btnSecond.setOnClickListener(this)
        binding.btnThird.setOnClickListener(this)
        binding.btnFour.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)

        // Preselect and mark the package recommended for the given price
        when {
            // Thresholds are tried in rising order, so a price above the first but at or below the
            // second recommends the first option, not the fourth; a price above all three
            // recommends the third.
            price <= AppUtils.getPurchasePrice("one_dollar_purchase") -> {
                binding.tvRecommendedFour.visibility = View.VISIBLE
                binding.radioBtnFour.isChecked = true
            }
            price <= AppUtils.getPurchasePrice("five_dollar_purchase") -> {
                binding.tvRecommendedFirst.visibility = View.VISIBLE
                binding.radioBtnFirst.isChecked = true
            }
            price <= AppUtils.getPurchasePrice("twenty_five_dollar_purchase") -> {
                binding.tvRecommendedSecond.visibility = View.VISIBLE
                binding.radioBtnSecond.isChecked = true
            }
            else -> {
                binding.tvRecommendedThird.visibility = View.VISIBLE
                binding.radioBtnThird.isChecked = true
            }
        }

        // Attached only after preselection, so setting isChecked above does not run
        // onCheckedChanged.
        binding.radioBtnFirst.setOnCheckedChangeListener(this)
        binding.radioBtnSecond.setOnCheckedChangeListener(this)
        binding.radioBtnThird.setOnCheckedChangeListener(this)
        binding.radioBtnFour.setOnCheckedChangeListener(this)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.runOnce()
    }

    // Only one option stays checked at a time
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Listeners are detached while each box is set so these writes do not re-enter this
        // method; the changed box is always set checked, so tapping the checked option to clear it
        // checks it again.
        buttonView?.let { he ->
            radioButtons.forEach {
                it.setOnCheckedChangeListener(null)
                it.isChecked = he == it
                it.setOnCheckedChangeListener(this)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnContinue -> {
                // Since onCheckedChanged keeps one box checked, find normally returns it; if none
                // is checked, Continue does nothing.
                val checkedButton = radioButtons.find {
                    it.isChecked
                } ?: return
                when (checkedButton.id) {
                    // This option-to-SKU mapping matches the labels in onAccountVerified, e.g.
                    // option four uses cachedSkuDetails in both.
                    R.id.radioBtnFirst -> checkAccount(skuDetails)
                    R.id.radioBtnFour -> checkAccount(cachedSkuDetails)
                    R.id.radioBtnSecond -> checkAccount(purchasedSkuDetails)
                    R.id.radioBtnThird -> checkAccount(pendingSkuDetails)
                }
            }
            R.id.btnFirst,
            R.id.btnSecond,
            R.id.btnThird,
            R.id.btnFour -> {
                when (v?.id) {
                    // Checking a box that is already checked fires no change; otherwise
                    // onCheckedChanged unchecks the rest.
                    R.id.btnFirst -> binding.radioBtnFirst.isChecked = true
                    R.id.btnSecond -> binding.radioBtnSecond.isChecked = true
                    R.id.btnThird -> binding.radioBtnThird.isChecked = true
                    R.id.btnFour -> binding.radioBtnFour.isChecked = true
                }
            }
            else -> {

            }
        }
    }

    override fun onAccountVerified() {
        // Each label changes only when its SKU details are non-null; !! is needed because these
        // mutable properties cannot be smart-cast.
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
}
