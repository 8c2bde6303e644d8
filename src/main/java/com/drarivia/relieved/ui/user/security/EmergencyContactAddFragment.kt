/*
 * Lets the user add or edit one emergency contact, and passes all data work to
 * EmergencyContactAddPresenter. initData wires the clicks and the text watcher, then hands the
 * fragment arguments to the presenter so it knows which contact, if any, is being edited. loadData
 * then asks the presenter to set up the form. The presenter calls back fillForm, showLoading,
 * showRelationshipPicker and, after a submit gets a response, onContactSaved. The save button's
 * enabled state is recomputed on each of these paths so that it follows the three required fields.
 */
package com.drarivia.relieved.ui.user.security

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.user.ProfessionalTitleBean
import com.drarivia.relieved.data.http.user.SecurityCenterContactBean
import com.drarivia.relieved.databinding.UserFragmentEmergencyContactAddBinding
import com.drarivia.relieved.ui.dialog.WheelItemDialog
import com.drarivia.relieved.ui.user.security.presenter.EmergencyContactAddPresenter
import com.drarivia.relieved.util.EventEnum
import com.library.base.event.EventMessage
import com.library.util.BaseTarget
import jsc.kit.wheel.base.IWheel
import org.greenrobot.eventbus.EventBus

@BaseTarget(fragmentName = "添加紧急联系人")
class EmergencyContactAddFragment : RxFragment<EmergencyContactAddPresenter, UserFragmentEmergencyContactAddBinding>() {


    companion object {

        /**
         * Creates the fragment without the "contact" argument that newInstance stores.
         */
        fun newEmptyInstance(): EmergencyContactAddFragment {
            return EmergencyContactAddFragment()
        }

        fun newInstance(item: SecurityCenterContactBean.ListBean): EmergencyContactAddFragment {
            val fragment = newEmptyInstance()
            val bundle = Bundle()
            // The "contact" key must match the key EmergencyContactAddPresenter.readArguments
            // reads, where the Serializable is cast back to ListBean.
            bundle.putSerializable("contact",item)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_fragment_emergency_contact_add
    }

    override fun initData() {
        binding.setOnClick(::onClick)
        binding.etName.addTextChangedListener(formWatcher)
        binding.etPhone.addTextChangedListener(formWatcher)
        // The presenter's loadFormData relies on the contact stored here to choose between filling
        // an existing contact and leaving the form empty.
        presenter.readArguments(getArguments())
    }

    /**
     * The name and phone fields share this watcher, and only afterTextChanged acts, so every edit
     * to either field re-evaluates the save button.
     */
    private val formWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            updateSaveButton()
        }
    }

    override fun loadData() {
        super.loadData()
        presenter.loadFormData()
    }

    override fun showLoading() {
        super.showLoading()
        // fillForm sets tvRelationship, which has no watcher, just before the presenter calls
        // showLoading, so this recheck is what picks up the relationship text in edit mode.
        updateSaveButton()
    }

    /**
     * The button is disabled first, so any early return leaves it off. It is enabled only when
     * name, phone and relationship text are all non-empty. It runs from showLoading, after
     * a picker selection and whenever the name or phone text changes.
     */
    private fun updateSaveButton() {
        binding.btSaveContacts.setEnabled(false)
        if (TextUtils.isEmpty(binding.etName.getText())) return
        if (TextUtils.isEmpty(binding.etPhone.getText())) return
        if (TextUtils.isEmpty(binding.tvRelationship.getText())) return
        binding.btSaveContacts.setEnabled(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createPresenter(): EmergencyContactAddPresenter {
        return EmergencyContactAddPresenter()
    }

    fun onContactSaved() {
        // The event tells EmergencyContactFragment to reload its list before this page closes.
        EventBus.getDefault().post(EventMessage(EventEnum.SAVE_EMERGENCY_CONTACT))
        finishPage()
    }

    /**
     * The picker shows the beans through IWheel, and the selected index i maps back into the same
     * list. The presenter gets that bean's id, while the label shows its showText.
     */
    fun showRelationshipPicker(mRelationshipList: ArrayList<ProfessionalTitleBean>) {
        WheelItemDialog(
            context, "选择与联系人关系", mRelationshipList.toTypedArray<IWheel>(),
            object : WheelItemDialog.OnItemSelectListener {
                override fun onItemSelected(i: Int) {
                    presenter.setRelationType(mRelationshipList.get(i).id)
                    binding.tvRelationship.setText(mRelationshipList.get(i).showText)
                    updateSaveButton()
                }
            }
        ).show()
    }

    fun fillForm(name: String, phone: String, relationTypeText: String) {
        binding.etName.setText(name)
        binding.etPhone.setText(phone)
        binding.tvRelationship.setText(relationTypeText)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == binding.tvRelationship) {
            // The relationship list lives in the presenter, so the picker is opened through it.
            presenter.requestRelationshipPicker()
        } else if (v == binding.btSaveContacts) {
            // Only name and phone are read from the form here. The presenter supplies the relation
            // type, which was set by the picker or matched from the edited contact, along with the
            // contact id.
            presenter.submitContact(
                binding.etName.getText().toString(),
                binding.etPhone.getText().toString()
            )
        }
    }
}
