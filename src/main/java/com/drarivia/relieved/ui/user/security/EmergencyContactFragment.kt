/*
 * Lists the user's emergency contacts, with edit and delete actions, backed by
 * EmergencyContactPresenter. loadData asks the presenter for the list. The presenter passes the
 * entry with source_type 1 to showInvitee and gives the rest to showContacts. Deleting goes
 * through a confirm dialog and then presenter.deleteContact, whose response calls removeContact.
 * Adding and editing open EmergencyContactAddFragment, and the SAVE_EMERGENCY_CONTACT event it
 * posts after saving triggers a full reload here. The add button is rechecked against the adapter
 * size after each list change.
 */
package com.drarivia.relieved.ui.user.security

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drarivia.relieved.R
import com.drarivia.relieved.base.RxFragment
import com.drarivia.relieved.data.http.user.SecurityCenterContactBean
import com.drarivia.relieved.databinding.UserFragmentEmergencyContactBinding
import com.drarivia.relieved.ui.dialog.ConfirmDialog
import com.drarivia.relieved.ui.user.a.EmergencyContactAdapter
import com.drarivia.relieved.ui.user.security.presenter.EmergencyContactPresenter
import com.drarivia.relieved.util.EventEnum
import com.chad.library.adapter.base.BaseQuickAdapter
import com.library.base.event.EventMessage
import com.library.util.BaseTarget
import com.library.view.decoration.DividerDecoration

@BaseTarget(fragmentName = "紧急联系人")
class EmergencyContactFragment : RxFragment<EmergencyContactPresenter, UserFragmentEmergencyContactBinding>() {


    companion object {
        fun newInstance(): EmergencyContactFragment {
            return EmergencyContactFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_fragment_emergency_contact
    }

    /**
     * One adapter lives as long as the fragment; reloads replace its data through setList instead
     * of creating a new adapter.
     */
    private val adapter = EmergencyContactAdapter()

    override fun initData() {
        setLoadingView(binding.scrollView)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        binding.recyclerView.setAdapter(adapter)
        val divider = DividerDecoration(context)
        divider.setColorAndInsets(R.color.divider_color, 0.5f, 10f, 10f)
        binding.recyclerView.addItemDecoration(divider)
        adapter.setOnItemChildClickListener(::onItemChildClickListener)
        binding.setOnClick(::onClick)
    }

    override fun loadData() {
        super.loadData()
        presenter.loadContacts()
    }

    protected override fun onItemChildClickListener(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        super.onItemChildClickListener(adapter, view, position)
        // The item is captured before the dialog opens, so the confirm callback deletes this
        // contact and not whatever sits at the position later.
        val item: SecurityCenterContactBean.ListBean = this.adapter.getItem(position)
        val id = view.id
        if (id == R.id.bt_delete) {
            // With one contact or fewer in the adapter the delete is refused with a toast, so
            // deleting never empties the list shown here.
            if (this.adapter.data.size <= 1) {
                showToast("紧急联系人最少一个")
                return
            }
            val confirmDialog = ConfirmDialog(requireContext())
            confirmDialog.setTitle("提示")
            confirmDialog.setMessage(
                "确认删除该紧急联系人\n" +
                       item.getName() + "  " + item.getMobile()
            )
            confirmDialog.setCancelText("否")
            confirmDialog.setConfirmText("是")
            confirmDialog.setOnConfirmClickListener(object : ConfirmDialog.OnConfirmClickListener{
                override fun onConfirm() {
                    presenter.deleteContact(item)
                }
            })
            confirmDialog.show()
        } else if (id == R.id.bt_edit) {
            // Passing the item makes the add screen load it as the contact being edited.
            startPage(EmergencyContactAddFragment.newInstance(item))
        }
    }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        if (event.event == EventEnum.SAVE_EMERGENCY_CONTACT) {
            // The whole list is fetched again rather than patched, so a saved contact shows up
            // whether it was added or edited.
            loadData()
        }
    }

    override fun createPresenter(): EmergencyContactPresenter {
        return EmergencyContactPresenter()
    }

    fun removeContact(item: SecurityCenterContactBean.ListBean) {
        // The contact is removed locally without refetching. The add button is rechecked because
        // the count dropped, for example from 3 to 2, which re-enables it.
        adapter.remove(item)
        updateAddButton()
    }

    fun showInvitee(invitee: SecurityCenterContactBean.ListBean) {
        binding.infoLabel.setText(invitee.getName())
        binding.footerLabel.setText(invitee.getMobile())
    }

    private fun updateAddButton() {
        binding.headerTitleView.setEnabled(false)
        // Two listed contacts leave the header enabled and three disable it. The inviter shown
        // through showInvitee is not counted, because the presenter removes it before
        // showContacts.
        if (adapter.data.size >= 3) return
        binding.headerTitleView.setEnabled(true)
    }

    fun showContacts(data: MutableList<SecurityCenterContactBean.ListBean>) {
        adapter.setList(data)
        updateAddButton()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v == binding.headerTitleView) {
            // Opening without an argument starts a new contact.
            startPage(EmergencyContactAddFragment.newEmptyInstance())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
