/*
 * Shows a full-screen, transparent language list built from one null entry followed by the
 * covered_languages_app strings, with the code saved under the "language" preference handed to the
 * adapter. Adapter events go to a CallbackDispatcher built with this fragment and 12, and back
 * icon taps go to a ClickListener built with this fragment and 10.
 */
package app.dialog

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.core.CallbackDispatcher
import app.listeners.LanguageAdapter
import app.prefs.PrefsHelper
import auth.ClickListener
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.databinding.DialogChangeLanguageBinding

class ChangeLanguageDialog : BaseFragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: DialogChangeLanguageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL, R.style.FullscreenDialog_Transparent
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogChangeLanguageBinding.inflate(inflater, container, false)
        val recyclerView = binding.recyclerViewList
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Same view as recyclerView above, read from the binding a second time.
        val recyclerViewList = binding.recyclerViewList
        val langCode = PrefsHelper.getString(requireContext(), "language")
        val resources: Resources = requireContext().getResources()
        val list: MutableList<String?> = ArrayList()
        val items = resources.getStringArray(R.array.covered_languages_app)
        // The leading null shifts every array item by one, so array item 0 lands at list position
        // 1.
        list.add(null)
        list.addAll(items)
        // With no saved language, an empty code is passed instead of null.
        val languageAdapter = LanguageAdapter(requireContext(), langCode ?: "", list)
        languageAdapter.setListener(CallbackDispatcher(this, 12))
        recyclerViewList.adapter = languageAdapter
        binding.ivBack.setOnClickListener(ClickListener(this, 10))
        return binding.root
    }
    companion object {
        const val DEFAULT_CODE = 0
    }
}
