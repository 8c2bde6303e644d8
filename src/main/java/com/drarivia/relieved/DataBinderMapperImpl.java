/*
 * Maps Android layout resources to the binding classes that wrap their inflated views, and maps
 * tag strings back to layout resources. A lookup by resource id goes through layoutIds to a small
 * internal id from 1 to 106. getDataBinder then uses that id to pick one of three
 * createBindingGroup methods, and each of those checks the view's tag against an expected
 * "layout/<name>_0" string before it constructs the binding. getLayoutId goes the other way, from
 * a tag string to a resource id, through the LayoutTagHolder map, which is built on first use.
 * Layouts this class does not know give null or 0, collectDependencies names three further mappers
 * from other packages, and convertBrIdToString turns a small variable id into its name.
 */
package com.drarivia.relieved;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarivia.relieved.databinding.AssetsFragmentCommissionRecordDetailsBindingImpl;
import com.drarivia.relieved.databinding.AssetsFragmentMainBindingImpl;
import com.drarivia.relieved.databinding.AssetsLayoutWithdrawalMainBottomBinding;
import com.drarivia.relieved.databinding.BannerLayoutScrollBindingImpl;
import com.drarivia.relieved.databinding.BannerItemType2Binding;
import com.drarivia.relieved.databinding.BannerItemType4Binding;
import com.drarivia.relieved.databinding.BannerFragmentTestBindingImpl;
import com.drarivia.relieved.databinding.UserLayoutUpImageBindingImpl;
import com.drarivia.relieved.databinding.DialogWheelItemBindingImpl;
import com.drarivia.relieved.databinding.TaskPopTaskListBindingImpl;
import com.drarivia.relieved.databinding.AssetsItemChooseBankBindingImpl;
import com.drarivia.relieved.databinding.TaskDialogRouteBindingImpl;
import com.drarivia.relieved.databinding.DialogVerificationCodeBindingImpl;
import com.drarivia.relieved.databinding.TaskLayoutBarCodeBindingImpl;
import com.drarivia.relieved.databinding.HomeItemCalendarDayBindingImpl;
import com.drarivia.relieved.databinding.ItemMessageBindingImpl;
import com.drarivia.relieved.databinding.AssetsFragmentWithdrawDetailBindingImpl;
import com.drarivia.relieved.databinding.UserFragmentNurseCertification3BindingImpl;
import com.drarivia.relieved.databinding.UserFragmentCancellationBindingImpl;
import com.drarivia.relieved.databinding.DialogEditBindingImpl;
import com.drarivia.relieved.databinding.DialogSecurityBinding;
import com.drarivia.relieved.databinding.DialogImageBindingImpl;
import com.drarivia.relieved.databinding.FragmentMainBindingImpl;
import com.drarivia.relieved.databinding.FragmentSignBindingImpl;
import com.drarivia.relieved.databinding.UserFragmentEmergencyContactAddBindingImpl;
import com.drarivia.relieved.databinding.DialogChooseAddressBindingImpl;
import com.drarivia.relieved.databinding.DialogUpAppBindingImpl;
import com.drarivia.relieved.databinding.UserFragmentLoginPhoneBindingImpl;
import com.drarivia.relieved.databinding.FragmentSetUpBindingImpl;
import com.drarivia.relieved.databinding.DialogBaseBBindingImpl;
import com.drarivia.relieved.databinding.TaskDialogItemInputNumberBindingImpl;
import com.drarivia.relieved.databinding.TaskLayoutUploadFilesBindingImpl;
import com.drarivia.relieved.databinding.TaskLayoutDoctorAdviceBindingImpl;
import com.drarivia.relieved.databinding.AssetsDialogChooseBankBindingImpl;
import com.drarivia.relieved.databinding.AssetsItemCommissionRecordBindingImpl;
import com.drarivia.relieved.databinding.ItemMainBindingImpl;
import com.drarivia.relieved.databinding.UserFragmentSecurityMainBindingImpl;
import com.drarivia.relieved.databinding.HomeItemBannerBinding;
import com.drarivia.relieved.databinding.DialogInformBindingImpl;
import com.drarivia.relieved.databinding.BannerItemType6BindingImpl;
import com.drarivia.relieved.databinding.LayoutMainBindingImpl;
import com.drarivia.relieved.databinding.TaskItemInputBarcodeJinYuBindingImpl;
import com.drarivia.relieved.databinding.BannerItemType1BindingImpl;
import com.drarivia.relieved.databinding.BannerDialogImageBindingImpl;
import com.drarivia.relieved.databinding.TaskLayoutNotCertifiedBindingImpl;
import com.drarivia.relieved.databinding.DialogBaseABindingImpl;
import com.drarivia.relieved.databinding.TaskItemInputBarcodeAiDiKanBindingImpl;
import com.drarivia.relieved.databinding.AssetsLayoutWithdrawalMainBindingImpl;
import com.drarivia.relieved.databinding.TaskItemConsumablesBindingImpl;
import com.drarivia.relieved.databinding.TaskOtaFragmentListBindingImpl;
import com.drarivia.relieved.databinding.TaskOtaFragmentHistoryListBindingImpl;
import com.drarivia.relieved.databinding.TaskDialogUnusualTypeItemBindingImpl;
import com.drarivia.relieved.databinding.TaskFragmentRouteMapBindingImpl;
import com.drarivia.relieved.databinding.TaskDialogInputBarcodeBindingImpl;
import com.drarivia.relieved.databinding.TaskDialogOrderSortBindingImpl;
import com.drarivia.relieved.databinding.AssetsFragmentWithdrawSuccessBindingImpl;
import com.drarivia.relieved.databinding.ActivityWelcomeBindingImpl;
import com.drarivia.relieved.databinding.DialogEditRemakesBindingImpl;
import com.drarivia.relieved.databinding.TaskItemRouteListOverBindingImpl;
import com.drarivia.relieved.databinding.TaskItemRouteListBindingImpl;
import com.drarivia.relieved.databinding.UserFragmentNurseCertification1BindingImpl;
import com.drarivia.relieved.databinding.UserFragmentNurseCertification2BindingImpl;
import com.drarivia.relieved.databinding.AssetsFragmentBindBankBindingImpl;
import com.drarivia.relieved.databinding.WorkFramgentWorkCalenderBindingImpl;
import com.drarivia.relieved.databinding.DialogUpApkDownloadBindingImpl;
import com.drarivia.relieved.databinding.BannerBaseRecyclerBindingImpl;
import com.drarivia.relieved.databinding.DialogContentListBindingImpl;
import com.drarivia.relieved.databinding.ReadItemServiceMustReadAndStandardBindingImpl;
import com.drarivia.relieved.databinding.TaskFragmentMainBindingImpl;
import com.drarivia.relieved.databinding.UserItemQualificationMainBindingImpl;
import com.drarivia.relieved.databinding.TaskFragmentInputBarcodeJinYuBindingImpl;
import com.drarivia.relieved.databinding.UserFragmentEmergencyContactBindingImpl;
import com.drarivia.relieved.databinding.WorkFragmentSchedulingMainBindingImpl;
import com.drarivia.relieved.databinding.TaskLayoutInputBarcodeAttitudeBindingImpl;
import com.drarivia.relieved.databinding.FragmentPrivacyBindingImpl;
import com.drarivia.relieved.databinding.TaskFragmentBarcodeAiDiKanBindingImpl;
import com.drarivia.relieved.databinding.TaskLayoutRemakesBindingImpl;
import com.drarivia.relieved.databinding.UserItemEmergencyContactBindingImpl;
import com.drarivia.relieved.databinding.UserItemSkillTagBindingImpl;
import com.drarivia.relieved.databinding.WorkItemOneDayTimeBindingImpl;
import com.drarivia.relieved.databinding.WorkItemSchedulingMainTimeBindingImpl;
import com.drarivia.relieved.databinding.TaskOtaFragmentMainBindingImpl;
import com.drarivia.relieved.databinding.WorkLayoutSchedulingMainTimeBindingImpl;
import com.drarivia.relieved.databinding.FragmentMessageBindingImpl;
import com.drarivia.relieved.databinding.AssetsFragmentCommissionRecordBindingImpl;
import com.drarivia.relieved.databinding.TaskFragmentOrderDetailsBindingImpl;
import com.drarivia.relieved.databinding.TaskDialogUnusualTypeBindingImpl;
import com.drarivia.relieved.databinding.TaskFragmentSearchBindingImpl;
import com.drarivia.relieved.databinding.TaskItemPositionBindingImpl;
import com.drarivia.relieved.databinding.TaskOtaItemMainBindingImpl;
import com.drarivia.relieved.databinding.TaskItemImageBindingImpl;
import com.drarivia.relieved.databinding.ItemTitleCopyTextBindingImpl;
import com.drarivia.relieved.databinding.WorkItemSchedulingMainWeekBindingImpl;
import com.drarivia.relieved.databinding.ItemType02BindingImpl;
import com.drarivia.relieved.databinding.ItemType01BindingImpl;
import com.drarivia.relieved.databinding.AssetsFragmentWithdrawBindingImpl;
import com.drarivia.relieved.databinding.UserFragmentSkillTagBindingImpl;
import com.drarivia.relieved.databinding.TaskFragmentRouteListBindingImpl;
import com.drarivia.relieved.databinding.DialogItemContentListBindingImpl;
import com.drarivia.relieved.databinding.UserItemSecurityMainBindingImpl;
import com.drarivia.relieved.databinding.ActivityGuideBindingImpl;
import com.drarivia.relieved.databinding.FragmentWebBindingImpl;
import com.drarivia.relieved.databinding.FragmentSignAgreeBindingImpl;
import com.drarivia.relieved.databinding.FragmentWeb2BindingImpl;
import com.drarivia.relieved.databinding.TaskLayoutSignAgreeBindingImpl;
import com.drarivia.relieved.databinding.WorkItemCalendarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds four tables that must agree with each other: the LAYOUT_* constants, layoutIds, the case
 * labels spread across the three createBindingGroup methods, and LayoutTagHolder.layoutTagIds.
 * Adding a layout means giving it the next internal id, registering its resource id in layoutIds,
 * adding a case to the group method whose range covers that id, and adding its tag string to
 * layoutTagIds. If any one of these is left out, lookups for that layout return null or 0, or they
 * throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are dense, start at 1 and rise by one in alphabetical order of the layout name.
   * Zero is kept free on purpose, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "unknown layout". The arithmetic (internalId - 1) / 50 in
   * getDataBinder relies on this dense numbering to choose the group method, so renumbering a
   * constant can move its case into the wrong group.
   */
  private static final int LAYOUT_ACTIVITYGUIDE = 1;
  private static final int LAYOUT_ACTIVITYWELCOME = 2;
  private static final int LAYOUT_ASSETSDIALOGCHOOSEBANK = 3;
  private static final int LAYOUT_ASSETSFRAGMENTBINDBANK = 4;
  private static final int LAYOUT_ASSETSFRAGMENTCOMMISSIONRECORD = 5;
  private static final int LAYOUT_ASSETSFRAGMENTCOMMISSIONRECORDDETAILS = 6;
  private static final int LAYOUT_ASSETSFRAGMENTMAIN = 7;
  private static final int LAYOUT_ASSETSFRAGMENTWITHDRAW = 8;
  private static final int LAYOUT_ASSETSFRAGMENTWITHDRAWDETAIL = 9;
  private static final int LAYOUT_ASSETSFRAGMENTWITHDRAWSUCCESS = 10;
  private static final int LAYOUT_ASSETSITEMCHOOSEBANK = 11;
  private static final int LAYOUT_ASSETSITEMCOMMISSIONRECORD = 12;
  private static final int LAYOUT_ASSETSLAYOUTWITHDRAWALMAIN = 13;
  private static final int LAYOUT_ASSETSLAYOUTWITHDRAWALMAINBOTTOM = 14;
  private static final int LAYOUT_BANNERBASERECYCLER = 15;
  private static final int LAYOUT_BANNERDIALOGIMAGE = 16;
  private static final int LAYOUT_BANNERFRAGMENTTEST = 17;
  private static final int LAYOUT_BANNERITEMTYPE1 = 18;
  private static final int LAYOUT_BANNERITEMTYPE2 = 19;
  private static final int LAYOUT_BANNERITEMTYPE4 = 20;
  private static final int LAYOUT_BANNERITEMTYPE6 = 21;
  private static final int LAYOUT_BANNERLAYOUTSCROLL = 22;
  /**
   * Ids 23 to 36 are the dialog_* layouts. Like every id up to 50, they are handled by
   * createBindingGroup1.
   */
  private static final int LAYOUT_DIALOGBASEA = 23;
  private static final int LAYOUT_DIALOGBASEB = 24;
  private static final int LAYOUT_DIALOGCHOOSEADDRESS = 25;
  private static final int LAYOUT_DIALOGCONTENTLIST = 26;
  private static final int LAYOUT_DIALOGEDIT = 27;
  private static final int LAYOUT_DIALOGEDITREMAKES = 28;
  private static final int LAYOUT_DIALOGIMAGE = 29;
  private static final int LAYOUT_DIALOGINFORM = 30;
  private static final int LAYOUT_DIALOGITEMCONTENTLIST = 31;
  private static final int LAYOUT_DIALOGSECURITY = 32;
  private static final int LAYOUT_DIALOGUPAPKDOWNLOAD = 33;
  private static final int LAYOUT_DIALOGUPAPP = 34;
  private static final int LAYOUT_DIALOGVERIFICATIONCODE = 35;
  private static final int LAYOUT_DIALOGWHEELITEM = 36;
  private static final int LAYOUT_FRAGMENTMAIN = 37;
  private static final int LAYOUT_FRAGMENTMESSAGE = 38;
  private static final int LAYOUT_FRAGMENTPRIVACY = 39;
  private static final int LAYOUT_FRAGMENTSETUP = 40;
  private static final int LAYOUT_FRAGMENTSIGN = 41;
  private static final int LAYOUT_FRAGMENTSIGNAGREE = 42;
  private static final int LAYOUT_FRAGMENTWEB = 43;
  private static final int LAYOUT_FRAGMENTWEB2 = 44;
  private static final int LAYOUT_HOMEITEMBANNER = 45;
  private static final int LAYOUT_HOMEITEMCALENDARDAY = 46;
  private static final int LAYOUT_ITEMMAIN = 47;
  private static final int LAYOUT_ITEMMESSAGE = 48;
  private static final int LAYOUT_ITEMTITLECOPYTEXT = 49;
  /**
   * Id 50 is the last one handled by createBindingGroup1: (50 - 1) / 50 = 0. The next id, 51,
   * gives 50 / 50 = 1 and goes to createBindingGroup2.
   */
  private static final int LAYOUT_ITEMTYPE01 = 50;
  /**
   * First id of the second group. Ids 51 to 100 give (id - 1) / 50 = 1 in getDataBinder, so they
   * must have their case in createBindingGroup2.
   */
  private static final int LAYOUT_ITEMTYPE02 = 51;
  private static final int LAYOUT_LAYOUTMAIN = 52;
  private static final int LAYOUT_READITEMSERVICEMUSTREADANDSTANDARD = 53;
  private static final int LAYOUT_TASKDIALOGINPUTBARCODE = 54;
  private static final int LAYOUT_TASKDIALOGITEMINPUTNUMBER = 55;
  private static final int LAYOUT_TASKDIALOGORDERSORT = 56;
  private static final int LAYOUT_TASKDIALOGROUTE = 57;
  private static final int LAYOUT_TASKDIALOGUNUSUALTYPE = 58;
  private static final int LAYOUT_TASKDIALOGUNUSUALTYPEITEM = 59;
  private static final int LAYOUT_TASKFRAGMENTBARCODEAIDIKAN = 60;
  private static final int LAYOUT_TASKFRAGMENTINPUTBARCODEJINYU = 61;
  private static final int LAYOUT_TASKFRAGMENTMAIN = 62;
  private static final int LAYOUT_TASKFRAGMENTORDERDETAILS = 63;
  private static final int LAYOUT_TASKFRAGMENTROUTELIST = 64;
  private static final int LAYOUT_TASKFRAGMENTROUTEMAP = 65;
  private static final int LAYOUT_TASKFRAGMENTSEARCH = 66;
  private static final int LAYOUT_TASKITEMCONSUMABLES = 67;
  private static final int LAYOUT_TASKITEMIMAGE = 68;
  private static final int LAYOUT_TASKITEMINPUTBARCODEAIDIKAN = 69;
  private static final int LAYOUT_TASKITEMINPUTBARCODEJINYU = 70;
  private static final int LAYOUT_TASKITEMPOSITION = 71;
  private static final int LAYOUT_TASKITEMROUTELIST = 72;
  private static final int LAYOUT_TASKITEMROUTELISTOVER = 73;
  private static final int LAYOUT_TASKLAYOUTBARCODE = 74;
  private static final int LAYOUT_TASKLAYOUTDOCTORADVICE = 75;
  private static final int LAYOUT_TASKLAYOUTINPUTBARCODEATTITUDE = 76;
  private static final int LAYOUT_TASKLAYOUTNOTCERTIFIED = 77;
  private static final int LAYOUT_TASKLAYOUTREMAKES = 78;
  private static final int LAYOUT_TASKLAYOUTSIGNAGREE = 79;
  private static final int LAYOUT_TASKLAYOUTUPLOADFILES = 80;
  private static final int LAYOUT_TASKOTAFRAGMENTHISTORYLIST = 81;
  private static final int LAYOUT_TASKOTAFRAGMENTLIST = 82;
  private static final int LAYOUT_TASKOTAFRAGMENTMAIN = 83;
  private static final int LAYOUT_TASKOTAITEMMAIN = 84;
  private static final int LAYOUT_TASKPOPTASKLIST = 85;
  private static final int LAYOUT_USERFRAGMENTCANCELLATION = 86;
  private static final int LAYOUT_USERFRAGMENTEMERGENCYCONTACT = 87;
  private static final int LAYOUT_USERFRAGMENTEMERGENCYCONTACTADD = 88;
  private static final int LAYOUT_USERFRAGMENTLOGINPHONE = 89;
  private static final int LAYOUT_USERFRAGMENTNURSECERTIFICATION1 = 90;
  private static final int LAYOUT_USERFRAGMENTNURSECERTIFICATION2 = 91;
  private static final int LAYOUT_USERFRAGMENTNURSECERTIFICATION3 = 92;
  private static final int LAYOUT_USERFRAGMENTSECURITYMAIN = 93;
  private static final int LAYOUT_USERFRAGMENTSKILLTAG = 94;
  private static final int LAYOUT_USERITEMEMERGENCYCONTACT = 95;
  private static final int LAYOUT_USERITEMQUALIFICATIONMAIN = 96;
  private static final int LAYOUT_USERITEMSECURITYMAIN = 97;
  private static final int LAYOUT_USERITEMSKILLTAG = 98;
  private static final int LAYOUT_USERLAYOUTUPIMAGE = 99;
  /**
   * Id 100 is the last id in the second group: (100 - 1) / 50 = 1. Moving this case to another
   * group method would make getDataBinder return null for it.
   */
  private static final int LAYOUT_WORKFRAGMENTSCHEDULINGMAIN = 100;
  /**
   * First id of the third group: (101 - 1) / 50 = 2. Ids 101 to 106 are handled by
   * createBindingGroup3. The layout name is used here exactly as it is spelled in the resource.
   */
  private static final int LAYOUT_WORKFRAMGENTWORKCALENDER = 101;
  private static final int LAYOUT_WORKITEMCALENDAR = 102;
  private static final int LAYOUT_WORKITEMONEDAYTIME = 103;
  private static final int LAYOUT_WORKITEMSCHEDULINGMAINTIME = 104;
  private static final int LAYOUT_WORKITEMSCHEDULINGMAINWEEK = 105;
  /**
   * Highest internal id, 106. It matches the count of entries put into layoutIds and the initial
   * sizes passed to the two lookup tables below. An id of 151 or more would give a group index of
   * 3, which no case in getDataBinder handles.
   */
  private static final int LAYOUT_WORKLAYOUTSCHEDULINGMAINTIME = 106;

  /**
   * Maps a layout resource id (an R.layout value) to the internal id above. The initial capacity
   * of 106 equals the number of entries put in the static block, so filling it needs no growth.
   * Reads go through get(key), which returns 0 for absent keys; getDataBinder relies on that.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(106);

  static {
    // Fills layoutIds once, when the class is initialised. Keys are the resource ids from R.layout
    // and values are the dense internal ids. The order of the puts does not matter for
    // correctness, because SparseIntArray keeps its keys sorted for binary search on its own.
    layoutIds.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    layoutIds.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    layoutIds.put(R.layout.assets_dialog_choose_bank, LAYOUT_ASSETSDIALOGCHOOSEBANK);
    layoutIds.put(R.layout.assets_fragment_bind_bank, LAYOUT_ASSETSFRAGMENTBINDBANK);
    layoutIds.put(R.layout.assets_fragment_commission_record, LAYOUT_ASSETSFRAGMENTCOMMISSIONRECORD);
    layoutIds.put(R.layout.assets_fragment_commission_record_details, LAYOUT_ASSETSFRAGMENTCOMMISSIONRECORDDETAILS);
    layoutIds.put(R.layout.assets_fragment_main, LAYOUT_ASSETSFRAGMENTMAIN);
    layoutIds.put(R.layout.assets_fragment_withdraw, LAYOUT_ASSETSFRAGMENTWITHDRAW);
    layoutIds.put(R.layout.assets_fragment_withdraw_detail, LAYOUT_ASSETSFRAGMENTWITHDRAWDETAIL);
    layoutIds.put(R.layout.assets_fragment_withdraw_success, LAYOUT_ASSETSFRAGMENTWITHDRAWSUCCESS);
    layoutIds.put(R.layout.assets_item_choose_bank, LAYOUT_ASSETSITEMCHOOSEBANK);
    layoutIds.put(R.layout.assets_item_commission_record, LAYOUT_ASSETSITEMCOMMISSIONRECORD);
    layoutIds.put(R.layout.assets_layout_withdrawal_main, LAYOUT_ASSETSLAYOUTWITHDRAWALMAIN);
    layoutIds.put(R.layout.assets_layout_withdrawal_main_bottom, LAYOUT_ASSETSLAYOUTWITHDRAWALMAINBOTTOM);
    layoutIds.put(R.layout.banner_base_recycler, LAYOUT_BANNERBASERECYCLER);
    layoutIds.put(R.layout.banner_dialog_image, LAYOUT_BANNERDIALOGIMAGE);
    layoutIds.put(R.layout.banner_fragment_test, LAYOUT_BANNERFRAGMENTTEST);
    layoutIds.put(R.layout.banner_item_type1, LAYOUT_BANNERITEMTYPE1);
    layoutIds.put(R.layout.banner_item_type2, LAYOUT_BANNERITEMTYPE2);
    layoutIds.put(R.layout.banner_item_type4, LAYOUT_BANNERITEMTYPE4);
    layoutIds.put(R.layout.banner_item_type6, LAYOUT_BANNERITEMTYPE6);
    layoutIds.put(R.layout.banner_layout_scroll, LAYOUT_BANNERLAYOUTSCROLL);
    layoutIds.put(R.layout.dialog_base_a, LAYOUT_DIALOGBASEA);
    layoutIds.put(R.layout.dialog_base_b, LAYOUT_DIALOGBASEB);
    layoutIds.put(R.layout.dialog_choose_address, LAYOUT_DIALOGCHOOSEADDRESS);
    layoutIds.put(R.layout.dialog_content_list, LAYOUT_DIALOGCONTENTLIST);
    layoutIds.put(R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
    layoutIds.put(R.layout.dialog_edit_remakes, LAYOUT_DIALOGEDITREMAKES);
    layoutIds.put(R.layout.dialog_image, LAYOUT_DIALOGIMAGE);
    layoutIds.put(R.layout.dialog_inform, LAYOUT_DIALOGINFORM);
    layoutIds.put(R.layout.dialog_item_content_list, LAYOUT_DIALOGITEMCONTENTLIST);
    layoutIds.put(R.layout.dialog_security, LAYOUT_DIALOGSECURITY);
    layoutIds.put(R.layout.dialog_up_apk_download, LAYOUT_DIALOGUPAPKDOWNLOAD);
    layoutIds.put(R.layout.dialog_up_app, LAYOUT_DIALOGUPAPP);
    layoutIds.put(R.layout.dialog_verification_code, LAYOUT_DIALOGVERIFICATIONCODE);
    layoutIds.put(R.layout.dialog_wheel_item, LAYOUT_DIALOGWHEELITEM);
    layoutIds.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    layoutIds.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    layoutIds.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    layoutIds.put(R.layout.fragment_set_up, LAYOUT_FRAGMENTSETUP);
    layoutIds.put(R.layout.fragment_sign, LAYOUT_FRAGMENTSIGN);
    layoutIds.put(R.layout.fragment_sign_agree, LAYOUT_FRAGMENTSIGNAGREE);
    layoutIds.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    layoutIds.put(R.layout.fragment_web2, LAYOUT_FRAGMENTWEB2);
    layoutIds.put(R.layout.home_item_banner, LAYOUT_HOMEITEMBANNER);
    layoutIds.put(R.layout.home_item_calendar_day, LAYOUT_HOMEITEMCALENDARDAY);
    layoutIds.put(R.layout.item_main, LAYOUT_ITEMMAIN);
    layoutIds.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    layoutIds.put(R.layout.item_title_copy_text, LAYOUT_ITEMTITLECOPYTEXT);
    layoutIds.put(R.layout.item_type_01, LAYOUT_ITEMTYPE01);
    layoutIds.put(R.layout.item_type_02, LAYOUT_ITEMTYPE02);
    // layout_main maps to 52, so its binding is created in createBindingGroup2 even though
    // item_type_02 and layout_main sit next to item_type_01 (50) in this list.
    layoutIds.put(R.layout.layout_main, LAYOUT_LAYOUTMAIN);
    layoutIds.put(R.layout.read_item_service_must_read_and_standard, LAYOUT_READITEMSERVICEMUSTREADANDSTANDARD);
    layoutIds.put(R.layout.task_dialog_input_barcode, LAYOUT_TASKDIALOGINPUTBARCODE);
    layoutIds.put(R.layout.task_dialog_item_input_number, LAYOUT_TASKDIALOGITEMINPUTNUMBER);
    layoutIds.put(R.layout.task_dialog_order_sort, LAYOUT_TASKDIALOGORDERSORT);
    layoutIds.put(R.layout.task_dialog_route, LAYOUT_TASKDIALOGROUTE);
    layoutIds.put(R.layout.task_dialog_unusual_type, LAYOUT_TASKDIALOGUNUSUALTYPE);
    layoutIds.put(R.layout.task_dialog_unusual_type_item, LAYOUT_TASKDIALOGUNUSUALTYPEITEM);
    layoutIds.put(R.layout.task_fragment_barcode_ai_di_kan, LAYOUT_TASKFRAGMENTBARCODEAIDIKAN);
    layoutIds.put(R.layout.task_fragment_input_barcode_jin_yu, LAYOUT_TASKFRAGMENTINPUTBARCODEJINYU);
    layoutIds.put(R.layout.task_fragment_main, LAYOUT_TASKFRAGMENTMAIN);
    layoutIds.put(R.layout.task_fragment_order_details, LAYOUT_TASKFRAGMENTORDERDETAILS);
    layoutIds.put(R.layout.task_fragment_route_list, LAYOUT_TASKFRAGMENTROUTELIST);
    layoutIds.put(R.layout.task_fragment_route_map, LAYOUT_TASKFRAGMENTROUTEMAP);
    layoutIds.put(R.layout.task_fragment_search, LAYOUT_TASKFRAGMENTSEARCH);
    layoutIds.put(R.layout.task_item_consumables, LAYOUT_TASKITEMCONSUMABLES);
    layoutIds.put(R.layout.task_item_image, LAYOUT_TASKITEMIMAGE);
    layoutIds.put(R.layout.task_item_input_barcode_ai_di_kan, LAYOUT_TASKITEMINPUTBARCODEAIDIKAN);
    layoutIds.put(R.layout.task_item_input_barcode_jin_yu, LAYOUT_TASKITEMINPUTBARCODEJINYU);
    layoutIds.put(R.layout.task_item_position, LAYOUT_TASKITEMPOSITION);
    layoutIds.put(R.layout.task_item_route_list, LAYOUT_TASKITEMROUTELIST);
    layoutIds.put(R.layout.task_item_route_list_over, LAYOUT_TASKITEMROUTELISTOVER);
    layoutIds.put(R.layout.task_layout_bar_code, LAYOUT_TASKLAYOUTBARCODE);
    layoutIds.put(R.layout.task_layout_doctor_advice, LAYOUT_TASKLAYOUTDOCTORADVICE);
    layoutIds.put(R.layout.task_layout_input_barcode_attitude, LAYOUT_TASKLAYOUTINPUTBARCODEATTITUDE);
    layoutIds.put(R.layout.task_layout_not_certified, LAYOUT_TASKLAYOUTNOTCERTIFIED);
    layoutIds.put(R.layout.task_layout_remakes, LAYOUT_TASKLAYOUTREMAKES);
    layoutIds.put(R.layout.task_layout_sign_agree, LAYOUT_TASKLAYOUTSIGNAGREE);
    layoutIds.put(R.layout.task_layout_upload_files, LAYOUT_TASKLAYOUTUPLOADFILES);
    layoutIds.put(R.layout.task_ota_fragment_history_list, LAYOUT_TASKOTAFRAGMENTHISTORYLIST);
    layoutIds.put(R.layout.task_ota_fragment_list, LAYOUT_TASKOTAFRAGMENTLIST);
    layoutIds.put(R.layout.task_ota_fragment_main, LAYOUT_TASKOTAFRAGMENTMAIN);
    layoutIds.put(R.layout.task_ota_item_main, LAYOUT_TASKOTAITEMMAIN);
    layoutIds.put(R.layout.task_pop_task_list, LAYOUT_TASKPOPTASKLIST);
    layoutIds.put(R.layout.user_fragment_cancellation, LAYOUT_USERFRAGMENTCANCELLATION);
    layoutIds.put(R.layout.user_fragment_emergency_contact, LAYOUT_USERFRAGMENTEMERGENCYCONTACT);
    layoutIds.put(R.layout.user_fragment_emergency_contact_add, LAYOUT_USERFRAGMENTEMERGENCYCONTACTADD);
    layoutIds.put(R.layout.user_fragment_login_phone, LAYOUT_USERFRAGMENTLOGINPHONE);
    layoutIds.put(R.layout.user_fragment_nurse_certification_1, LAYOUT_USERFRAGMENTNURSECERTIFICATION1);
    layoutIds.put(R.layout.user_fragment_nurse_certification_2, LAYOUT_USERFRAGMENTNURSECERTIFICATION2);
    layoutIds.put(R.layout.user_fragment_nurse_certification_3, LAYOUT_USERFRAGMENTNURSECERTIFICATION3);
    layoutIds.put(R.layout.user_fragment_security_main, LAYOUT_USERFRAGMENTSECURITYMAIN);
    layoutIds.put(R.layout.user_fragment_skill_tag, LAYOUT_USERFRAGMENTSKILLTAG);
    layoutIds.put(R.layout.user_item_emergency_contact, LAYOUT_USERITEMEMERGENCYCONTACT);
    layoutIds.put(R.layout.user_item_qualification_main, LAYOUT_USERITEMQUALIFICATIONMAIN);
    layoutIds.put(R.layout.user_item_security_main, LAYOUT_USERITEMSECURITYMAIN);
    layoutIds.put(R.layout.user_item_skill_tag, LAYOUT_USERITEMSKILLTAG);
    layoutIds.put(R.layout.user_layout_up_image, LAYOUT_USERLAYOUTUPIMAGE);
    layoutIds.put(R.layout.work_fragment_scheduling_main, LAYOUT_WORKFRAGMENTSCHEDULINGMAIN);
    // The resource name work_framgent_work_calender is kept as spelled. The R.layout field, the
    // constant, the tag "layout/work_framgent_work_calender_0" and the binding class must all use
    // this same spelling for the lookups to line up.
    layoutIds.put(R.layout.work_framgent_work_calender, LAYOUT_WORKFRAMGENTWORKCALENDER);
    layoutIds.put(R.layout.work_item_calendar, LAYOUT_WORKITEMCALENDAR);
    layoutIds.put(R.layout.work_item_one_day_time, LAYOUT_WORKITEMONEDAYTIME);
    layoutIds.put(R.layout.work_item_scheduling_main_time, LAYOUT_WORKITEMSCHEDULINGMAINTIME);
    layoutIds.put(R.layout.work_item_scheduling_main_week, LAYOUT_WORKITEMSCHEDULINGMAINWEEK);
    layoutIds.put(R.layout.work_layout_scheduling_main_time, LAYOUT_WORKLAYOUTSCHEDULINGMAINTIME);
  }

  /**
   * Builds the binding for internal ids 1 to 50. component is passed unchanged to the binding
   * constructor and may be whatever the caller supplied. view is the root view of the inflated
   * layout, and tag is that view's tag, already checked for null by getDataBinder.
   */
  private final ViewDataBinding createBindingGroup1(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Picks the layout by internal id, then checks that the view's tag matches that layout. The
    // tag check catches the case where a resource id maps to one layout but the view was inflated
    // from another, or was re-tagged, before the binding constructor reads the view's children.
    switch (internalId) {
      // Every case either returns or throws, so control never falls into the next case.
      case LAYOUT_ACTIVITYGUIDE:  {
        // The comparison calls equals on the string literal, not on tag, so a tag of any other
        // type (an Integer, say) just fails the check instead of throwing a ClassCastException.
        // The suffix "_0" follows the layout name in each expected tag, for example
        // "layout/activity_guide_0" for activity_guide.
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        // Reports the offending tag in the message, so a mismatch such as
        // "layout/activity_welcome_0" arriving for activity_guide shows up directly in the stack
        // trace.
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWELCOME:  {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case LAYOUT_ASSETSDIALOGCHOOSEBANK:  {
        if ("layout/assets_dialog_choose_bank_0".equals(tag)) {
          return new AssetsDialogChooseBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assets_dialog_choose_bank is invalid. Received: " + tag);
      }
      case LAYOUT_ASSETSFRAGMENTBINDBANK:  {
        if ("layout/assets_fragment_bind_bank_0".equals(tag)) {
          return new AssetsFragmentBindBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assets_fragment_bind_bank is invalid. Received: " + tag);
      }
      case LAYOUT_ASSETSFRAGMENTCOMMISSIONRECORD:  {
        if ("layout/assets_fragment_commission_record_0".equals(tag)) {
          return new AssetsFragmentCommissionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assets_fragment_commission_record is invalid. Received: " + tag);
      }
      // The expected tag is the full resource name plus "_0", so a layout whose name extends
      // another one, like assets_fragment_commission_record_details versus
      // assets_fragment_commission_record, still has its own distinct tag. The exact match in
      // equals keeps the two from being confused.
      case LAYOUT_ASSETSFRAGMENTCOMMISSIONRECORDDETAILS:  {
        if ("layout/assets_fragment_commission_record_details_0".equals(tag)) {
          return new AssetsFragmentCommissionRecordDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assets_fragment_commission_record_details is invalid. Received: " + tag);
      }
      case LAYOUT_ASSETSFRAGMENTMAIN:  {
        if ("layout/assets_fragment_main_0".equals(tag)) {
          return new AssetsFragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assets_fragment_main is invalid. Received: " + tag);
      }
      case LAYOUT_ASSETSFRAGMENTWITHDRAW:  {
        if ("layout/assets_fragment_withdraw_0".equals(tag)) {
          return new AssetsFragmentWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assets_fragment_withdraw is invalid. Received: " + tag);
      }
      case LAYOUT_ASSETSFRAGMENTWITHDRAWDETAIL:  {
        if ("layout/assets_fragment_withdraw_detail_0".equals(tag)) {
          return new AssetsFragmentWithdrawDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assets_fragment_withdraw_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ASSETSFRAGMENTWITHDRAWSUCCESS:  {
        if ("layout/assets_fragment_withdraw_success_0".equals(tag)) {
          return new AssetsFragmentWithdrawSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assets_fragment_withdraw_success is invalid. Received: " + tag);
      }
      case LAYOUT_ASSETSITEMCHOOSEBANK:  {
        if ("layout/assets_item_choose_bank_0".equals(tag)) {
          return new AssetsItemChooseBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assets_item_choose_bank is invalid. Received: " + tag);
      }
      case LAYOUT_ASSETSITEMCOMMISSIONRECORD:  {
        if ("layout/assets_item_commission_record_0".equals(tag)) {
          return new AssetsItemCommissionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assets_item_commission_record is invalid. Received: " + tag);
      }
      case LAYOUT_ASSETSLAYOUTWITHDRAWALMAIN:  {
        if ("layout/assets_layout_withdrawal_main_0".equals(tag)) {
          return new AssetsLayoutWithdrawalMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assets_layout_withdrawal_main is invalid. Received: " + tag);
      }
      // Constructs AssetsLayoutWithdrawalMainBottomBinding directly, not a class with the Impl
      // suffix, using the same (component, view) constructor shape as the other cases.
      case LAYOUT_ASSETSLAYOUTWITHDRAWALMAINBOTTOM:  {
        if ("layout/assets_layout_withdrawal_main_bottom_0".equals(tag)) {
          return new AssetsLayoutWithdrawalMainBottomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for assets_layout_withdrawal_main_bottom is invalid. Received: " + tag);
      }
      case LAYOUT_BANNERBASERECYCLER:  {
        if ("layout/banner_base_recycler_0".equals(tag)) {
          return new BannerBaseRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_base_recycler is invalid. Received: " + tag);
      }
      case LAYOUT_BANNERDIALOGIMAGE:  {
        if ("layout/banner_dialog_image_0".equals(tag)) {
          return new BannerDialogImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_dialog_image is invalid. Received: " + tag);
      }
      case LAYOUT_BANNERFRAGMENTTEST:  {
        if ("layout/banner_fragment_test_0".equals(tag)) {
          return new BannerFragmentTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_fragment_test is invalid. Received: " + tag);
      }
      case LAYOUT_BANNERITEMTYPE1:  {
        if ("layout/banner_item_type1_0".equals(tag)) {
          return new BannerItemType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_item_type1 is invalid. Received: " + tag);
      }
      // Like the type4 case below, this one constructs a class without the Impl suffix,
      // BannerItemType2Binding. The type1 and type6 cases around it do use Impl classes.
      case LAYOUT_BANNERITEMTYPE2:  {
        if ("layout/banner_item_type2_0".equals(tag)) {
          return new BannerItemType2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_item_type2 is invalid. Received: " + tag);
      }
      // Also constructs a binding class that lacks the Impl suffix, BannerItemType4Binding, with
      // the same two arguments.
      case LAYOUT_BANNERITEMTYPE4:  {
        if ("layout/banner_item_type4_0".equals(tag)) {
          return new BannerItemType4Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_item_type4 is invalid. Received: " + tag);
      }
      case LAYOUT_BANNERITEMTYPE6:  {
        if ("layout/banner_item_type6_0".equals(tag)) {
          return new BannerItemType6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_item_type6 is invalid. Received: " + tag);
      }
      case LAYOUT_BANNERLAYOUTSCROLL:  {
        if ("layout/banner_layout_scroll_0".equals(tag)) {
          return new BannerLayoutScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_layout_scroll is invalid. Received: " + tag);
      }
      // dialog_base_a and dialog_base_b are separate layouts with separate internal ids (23 and
      // 24) and separate binding classes. Each has its own tag, differing only in the letter
      // before "_0".
      case LAYOUT_DIALOGBASEA:  {
        if ("layout/dialog_base_a_0".equals(tag)) {
          return new DialogBaseABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_base_a is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGBASEB:  {
        if ("layout/dialog_base_b_0".equals(tag)) {
          return new DialogBaseBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_base_b is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCHOOSEADDRESS:  {
        if ("layout/dialog_choose_address_0".equals(tag)) {
          return new DialogChooseAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_address is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCONTENTLIST:  {
        if ("layout/dialog_content_list_0".equals(tag)) {
          return new DialogContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_content_list is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEDIT:  {
        if ("layout/dialog_edit_0".equals(tag)) {
          return new DialogEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEDITREMAKES:  {
        if ("layout/dialog_edit_remakes_0".equals(tag)) {
          return new DialogEditRemakesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_remakes is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGIMAGE:  {
        if ("layout/dialog_image_0".equals(tag)) {
          return new DialogImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGINFORM:  {
        if ("layout/dialog_inform_0".equals(tag)) {
          return new DialogInformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_inform is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGITEMCONTENTLIST:  {
        if ("layout/dialog_item_content_list_0".equals(tag)) {
          return new DialogItemContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_content_list is invalid. Received: " + tag);
      }
      // Constructs DialogSecurityBinding, with no Impl suffix, directly from component and view.
      case LAYOUT_DIALOGSECURITY:  {
        if ("layout/dialog_security_0".equals(tag)) {
          return new DialogSecurityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_security is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGUPAPKDOWNLOAD:  {
        if ("layout/dialog_up_apk_download_0".equals(tag)) {
          return new DialogUpApkDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_up_apk_download is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGUPAPP:  {
        if ("layout/dialog_up_app_0".equals(tag)) {
          return new DialogUpAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_up_app is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGVERIFICATIONCODE:  {
        if ("layout/dialog_verification_code_0".equals(tag)) {
          return new DialogVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_verification_code is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGWHEELITEM:  {
        if ("layout/dialog_wheel_item_0".equals(tag)) {
          return new DialogWheelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wheel_item is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMAIN:  {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMESSAGE:  {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPRIVACY:  {
        if ("layout/fragment_privacy_0".equals(tag)) {
          return new FragmentPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSETUP:  {
        if ("layout/fragment_set_up_0".equals(tag)) {
          return new FragmentSetUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_up is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSIGN:  {
        if ("layout/fragment_sign_0".equals(tag)) {
          return new FragmentSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSIGNAGREE:  {
        if ("layout/fragment_sign_agree_0".equals(tag)) {
          return new FragmentSignAgreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_agree is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWEB:  {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      // fragment_web2 has its own tag "layout/fragment_web2_0". The digit belongs to the layout
      // name, and "_0" is appended after it, just as for every other layout.
      case LAYOUT_FRAGMENTWEB2:  {
        if ("layout/fragment_web2_0".equals(tag)) {
          return new FragmentWeb2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web2 is invalid. Received: " + tag);
      }
      // Constructs HomeItemBannerBinding, with no Impl suffix. It is the last such case in this
      // group.
      case LAYOUT_HOMEITEMBANNER:  {
        if ("layout/home_item_banner_0".equals(tag)) {
          return new HomeItemBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_banner is invalid. Received: " + tag);
      }
      case LAYOUT_HOMEITEMCALENDARDAY:  {
        if ("layout/home_item_calendar_day_0".equals(tag)) {
          return new HomeItemCalendarDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_item_calendar_day is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMAIN:  {
        if ("layout/item_main_0".equals(tag)) {
          return new ItemMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMESSAGE:  {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTITLECOPYTEXT:  {
        if ("layout/item_title_copy_text_0".equals(tag)) {
          return new ItemTitleCopyTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_copy_text is invalid. Received: " + tag);
      }
      // Highest id handled here (50). The tag "layout/item_type_01_0" keeps the name's own "_01"
      // before the "_0" suffix.
      case LAYOUT_ITEMTYPE01:  {
        if ("layout/item_type_01_0".equals(tag)) {
          return new ItemType01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_01 is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases above. getDataBinder calls this
    // method only for ids 1 to 50, all of which have a case here, so in that call path this line
    // is not reached.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100. The arguments and the tag check work the same
   * way as in createBindingGroup1: a matching tag returns a new binding, and a wrong tag throws
   * IllegalArgumentException naming the layout.
   */
  private final ViewDataBinding createBindingGroup2(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The case labels here must stay exactly the ids that (id - 1) / 50 sends to this group. A
    // case for id 50 or 101 placed here would never be selected by getDataBinder.
    switch (internalId) {
      // Lowest id in this group, 51: (51 - 1) / 50 = 1.
      case LAYOUT_ITEMTYPE02:  {
        if ("layout/item_type_02_0".equals(tag)) {
          return new ItemType02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_02 is invalid. Received: " + tag);
      }
      case LAYOUT_LAYOUTMAIN:  {
        if ("layout/layout_main_0".equals(tag)) {
          return new LayoutMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main is invalid. Received: " + tag);
      }
      // The expected tag repeats the whole long resource name,
      // read_item_service_must_read_and_standard, followed by "_0". Renaming the layout file
      // changes the R.layout field, and the tag string here and in LayoutTagHolder would have to
      // change with it.
      case LAYOUT_READITEMSERVICEMUSTREADANDSTANDARD:  {
        if ("layout/read_item_service_must_read_and_standard_0".equals(tag)) {
          return new ReadItemServiceMustReadAndStandardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for read_item_service_must_read_and_standard is invalid. Received: " + tag);
      }
      case LAYOUT_TASKDIALOGINPUTBARCODE:  {
        if ("layout/task_dialog_input_barcode_0".equals(tag)) {
          return new TaskDialogInputBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_dialog_input_barcode is invalid. Received: " + tag);
      }
      case LAYOUT_TASKDIALOGITEMINPUTNUMBER:  {
        if ("layout/task_dialog_item_input_number_0".equals(tag)) {
          return new TaskDialogItemInputNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_dialog_item_input_number is invalid. Received: " + tag);
      }
      case LAYOUT_TASKDIALOGORDERSORT:  {
        if ("layout/task_dialog_order_sort_0".equals(tag)) {
          return new TaskDialogOrderSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_dialog_order_sort is invalid. Received: " + tag);
      }
      case LAYOUT_TASKDIALOGROUTE:  {
        if ("layout/task_dialog_route_0".equals(tag)) {
          return new TaskDialogRouteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_dialog_route is invalid. Received: " + tag);
      }
      case LAYOUT_TASKDIALOGUNUSUALTYPE:  {
        if ("layout/task_dialog_unusual_type_0".equals(tag)) {
          return new TaskDialogUnusualTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_dialog_unusual_type is invalid. Received: " + tag);
      }
      case LAYOUT_TASKDIALOGUNUSUALTYPEITEM:  {
        if ("layout/task_dialog_unusual_type_item_0".equals(tag)) {
          return new TaskDialogUnusualTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_dialog_unusual_type_item is invalid. Received: " + tag);
      }
      // task_fragment_barcode_ai_di_kan and task_item_input_barcode_ai_di_kan are distinct layouts
      // with ids 60 and 69. Both land in this group, and each checks its own tag.
      case LAYOUT_TASKFRAGMENTBARCODEAIDIKAN:  {
        if ("layout/task_fragment_barcode_ai_di_kan_0".equals(tag)) {
          return new TaskFragmentBarcodeAiDiKanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_fragment_barcode_ai_di_kan is invalid. Received: " + tag);
      }
      // This case is for the fragment layout with jin_yu in its name, id 61. The item layout with
      // the similar name is id 70, further down this switch.
      case LAYOUT_TASKFRAGMENTINPUTBARCODEJINYU:  {
        if ("layout/task_fragment_input_barcode_jin_yu_0".equals(tag)) {
          return new TaskFragmentInputBarcodeJinYuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_fragment_input_barcode_jin_yu is invalid. Received: " + tag);
      }
      case LAYOUT_TASKFRAGMENTMAIN:  {
        if ("layout/task_fragment_main_0".equals(tag)) {
          return new TaskFragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_fragment_main is invalid. Received: " + tag);
      }
      case LAYOUT_TASKFRAGMENTORDERDETAILS:  {
        if ("layout/task_fragment_order_details_0".equals(tag)) {
          return new TaskFragmentOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_fragment_order_details is invalid. Received: " + tag);
      }
      case LAYOUT_TASKFRAGMENTROUTELIST:  {
        if ("layout/task_fragment_route_list_0".equals(tag)) {
          return new TaskFragmentRouteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_fragment_route_list is invalid. Received: " + tag);
      }
      case LAYOUT_TASKFRAGMENTROUTEMAP:  {
        if ("layout/task_fragment_route_map_0".equals(tag)) {
          return new TaskFragmentRouteMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_fragment_route_map is invalid. Received: " + tag);
      }
      case LAYOUT_TASKFRAGMENTSEARCH:  {
        if ("layout/task_fragment_search_0".equals(tag)) {
          return new TaskFragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_fragment_search is invalid. Received: " + tag);
      }
      case LAYOUT_TASKITEMCONSUMABLES:  {
        if ("layout/task_item_consumables_0".equals(tag)) {
          return new TaskItemConsumablesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_item_consumables is invalid. Received: " + tag);
      }
      case LAYOUT_TASKITEMIMAGE:  {
        if ("layout/task_item_image_0".equals(tag)) {
          return new TaskItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_item_image is invalid. Received: " + tag);
      }
      case LAYOUT_TASKITEMINPUTBARCODEAIDIKAN:  {
        if ("layout/task_item_input_barcode_ai_di_kan_0".equals(tag)) {
          return new TaskItemInputBarcodeAiDiKanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_item_input_barcode_ai_di_kan is invalid. Received: " + tag);
      }
      case LAYOUT_TASKITEMINPUTBARCODEJINYU:  {
        if ("layout/task_item_input_barcode_jin_yu_0".equals(tag)) {
          return new TaskItemInputBarcodeJinYuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_item_input_barcode_jin_yu is invalid. Received: " + tag);
      }
      case LAYOUT_TASKITEMPOSITION:  {
        if ("layout/task_item_position_0".equals(tag)) {
          return new TaskItemPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_item_position is invalid. Received: " + tag);
      }
      case LAYOUT_TASKITEMROUTELIST:  {
        if ("layout/task_item_route_list_0".equals(tag)) {
          return new TaskItemRouteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_item_route_list is invalid. Received: " + tag);
      }
      // task_item_route_list_over is a separate layout from task_item_route_list (72 versus 73).
      // Because equals matches the whole string, a view tagged for one will fail the check for the
      // other.
      case LAYOUT_TASKITEMROUTELISTOVER:  {
        if ("layout/task_item_route_list_over_0".equals(tag)) {
          return new TaskItemRouteListOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_item_route_list_over is invalid. Received: " + tag);
      }
      case LAYOUT_TASKLAYOUTBARCODE:  {
        if ("layout/task_layout_bar_code_0".equals(tag)) {
          return new TaskLayoutBarCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_layout_bar_code is invalid. Received: " + tag);
      }
      case LAYOUT_TASKLAYOUTDOCTORADVICE:  {
        if ("layout/task_layout_doctor_advice_0".equals(tag)) {
          return new TaskLayoutDoctorAdviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_layout_doctor_advice is invalid. Received: " + tag);
      }
      case LAYOUT_TASKLAYOUTINPUTBARCODEATTITUDE:  {
        if ("layout/task_layout_input_barcode_attitude_0".equals(tag)) {
          return new TaskLayoutInputBarcodeAttitudeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_layout_input_barcode_attitude is invalid. Received: " + tag);
      }
      case LAYOUT_TASKLAYOUTNOTCERTIFIED:  {
        if ("layout/task_layout_not_certified_0".equals(tag)) {
          return new TaskLayoutNotCertifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_layout_not_certified is invalid. Received: " + tag);
      }
      // The layout name task_layout_remakes is used as it stands in the constant, the tag and the
      // binding class name.
      case LAYOUT_TASKLAYOUTREMAKES:  {
        if ("layout/task_layout_remakes_0".equals(tag)) {
          return new TaskLayoutRemakesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_layout_remakes is invalid. Received: " + tag);
      }
      case LAYOUT_TASKLAYOUTSIGNAGREE:  {
        if ("layout/task_layout_sign_agree_0".equals(tag)) {
          return new TaskLayoutSignAgreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_layout_sign_agree is invalid. Received: " + tag);
      }
      case LAYOUT_TASKLAYOUTUPLOADFILES:  {
        if ("layout/task_layout_upload_files_0".equals(tag)) {
          return new TaskLayoutUploadFilesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_layout_upload_files is invalid. Received: " + tag);
      }
      case LAYOUT_TASKOTAFRAGMENTHISTORYLIST:  {
        if ("layout/task_ota_fragment_history_list_0".equals(tag)) {
          return new TaskOtaFragmentHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_ota_fragment_history_list is invalid. Received: " + tag);
      }
      case LAYOUT_TASKOTAFRAGMENTLIST:  {
        if ("layout/task_ota_fragment_list_0".equals(tag)) {
          return new TaskOtaFragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_ota_fragment_list is invalid. Received: " + tag);
      }
      case LAYOUT_TASKOTAFRAGMENTMAIN:  {
        if ("layout/task_ota_fragment_main_0".equals(tag)) {
          return new TaskOtaFragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_ota_fragment_main is invalid. Received: " + tag);
      }
      case LAYOUT_TASKOTAITEMMAIN:  {
        if ("layout/task_ota_item_main_0".equals(tag)) {
          return new TaskOtaItemMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_ota_item_main is invalid. Received: " + tag);
      }
      case LAYOUT_TASKPOPTASKLIST:  {
        if ("layout/task_pop_task_list_0".equals(tag)) {
          return new TaskPopTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_pop_task_list is invalid. Received: " + tag);
      }
      case LAYOUT_USERFRAGMENTCANCELLATION:  {
        if ("layout/user_fragment_cancellation_0".equals(tag)) {
          return new UserFragmentCancellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_cancellation is invalid. Received: " + tag);
      }
      case LAYOUT_USERFRAGMENTEMERGENCYCONTACT:  {
        if ("layout/user_fragment_emergency_contact_0".equals(tag)) {
          return new UserFragmentEmergencyContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_emergency_contact is invalid. Received: " + tag);
      }
      case LAYOUT_USERFRAGMENTEMERGENCYCONTACTADD:  {
        if ("layout/user_fragment_emergency_contact_add_0".equals(tag)) {
          return new UserFragmentEmergencyContactAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_emergency_contact_add is invalid. Received: " + tag);
      }
      case LAYOUT_USERFRAGMENTLOGINPHONE:  {
        if ("layout/user_fragment_login_phone_0".equals(tag)) {
          return new UserFragmentLoginPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_login_phone is invalid. Received: " + tag);
      }
      // The layout name already ends in a digit, so the expected tag is
      // "layout/user_fragment_nurse_certification_1_0", with the name's "_1" followed by the "_0"
      // suffix. The _2 and _3 variants below follow the same pattern.
      case LAYOUT_USERFRAGMENTNURSECERTIFICATION1:  {
        if ("layout/user_fragment_nurse_certification_1_0".equals(tag)) {
          return new UserFragmentNurseCertification1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_nurse_certification_1 is invalid. Received: " + tag);
      }
      case LAYOUT_USERFRAGMENTNURSECERTIFICATION2:  {
        if ("layout/user_fragment_nurse_certification_2_0".equals(tag)) {
          return new UserFragmentNurseCertification2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_nurse_certification_2 is invalid. Received: " + tag);
      }
      case LAYOUT_USERFRAGMENTNURSECERTIFICATION3:  {
        if ("layout/user_fragment_nurse_certification_3_0".equals(tag)) {
          return new UserFragmentNurseCertification3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_nurse_certification_3 is invalid. Received: " + tag);
      }
      case LAYOUT_USERFRAGMENTSECURITYMAIN:  {
        if ("layout/user_fragment_security_main_0".equals(tag)) {
          return new UserFragmentSecurityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_security_main is invalid. Received: " + tag);
      }
      case LAYOUT_USERFRAGMENTSKILLTAG:  {
        if ("layout/user_fragment_skill_tag_0".equals(tag)) {
          return new UserFragmentSkillTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_skill_tag is invalid. Received: " + tag);
      }
      case LAYOUT_USERITEMEMERGENCYCONTACT:  {
        if ("layout/user_item_emergency_contact_0".equals(tag)) {
          return new UserItemEmergencyContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_emergency_contact is invalid. Received: " + tag);
      }
      case LAYOUT_USERITEMQUALIFICATIONMAIN:  {
        if ("layout/user_item_qualification_main_0".equals(tag)) {
          return new UserItemQualificationMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_qualification_main is invalid. Received: " + tag);
      }
      case LAYOUT_USERITEMSECURITYMAIN:  {
        if ("layout/user_item_security_main_0".equals(tag)) {
          return new UserItemSecurityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_security_main is invalid. Received: " + tag);
      }
      case LAYOUT_USERITEMSKILLTAG:  {
        if ("layout/user_item_skill_tag_0".equals(tag)) {
          return new UserItemSkillTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_item_skill_tag is invalid. Received: " + tag);
      }
      case LAYOUT_USERLAYOUTUPIMAGE:  {
        if ("layout/user_layout_up_image_0".equals(tag)) {
          return new UserLayoutUpImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_layout_up_image is invalid. Received: " + tag);
      }
      // Highest id in this group, 100: (100 - 1) / 50 = 1. The next layout in order, id 101, is
      // handled by createBindingGroup3.
      case LAYOUT_WORKFRAGMENTSCHEDULINGMAIN:  {
        if ("layout/work_fragment_scheduling_main_0".equals(tag)) {
          return new WorkFragmentSchedulingMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_fragment_scheduling_main is invalid. Received: " + tag);
      }
    }
    // As in the first group, getDataBinder calls this method only for ids 51 to 100, each of which
    // has a case above, so this return is not reached through that path.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 106, the remainder after two full groups of 50. It
   * follows the same tag-check-then-construct pattern as the other two group methods.
   */
  private final ViewDataBinding createBindingGroup3(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch (internalId) {
      // Lowest id in this group: (101 - 1) / 50 = 2. The misspelled layout name is matched exactly
      // in the tag literal.
      case LAYOUT_WORKFRAMGENTWORKCALENDER:  {
        if ("layout/work_framgent_work_calender_0".equals(tag)) {
          return new WorkFramgentWorkCalenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_framgent_work_calender is invalid. Received: " + tag);
      }
      case LAYOUT_WORKITEMCALENDAR:  {
        if ("layout/work_item_calendar_0".equals(tag)) {
          return new WorkItemCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_item_calendar is invalid. Received: " + tag);
      }
      case LAYOUT_WORKITEMONEDAYTIME:  {
        if ("layout/work_item_one_day_time_0".equals(tag)) {
          return new WorkItemOneDayTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_item_one_day_time is invalid. Received: " + tag);
      }
      case LAYOUT_WORKITEMSCHEDULINGMAINTIME:  {
        if ("layout/work_item_scheduling_main_time_0".equals(tag)) {
          return new WorkItemSchedulingMainTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_item_scheduling_main_time is invalid. Received: " + tag);
      }
      // work_item_scheduling_main_week (105) and work_item_scheduling_main_time (104) differ only
      // in the last word of the name. The full-string tag comparison keeps their bindings apart.
      case LAYOUT_WORKITEMSCHEDULINGMAINWEEK:  {
        if ("layout/work_item_scheduling_main_week_0".equals(tag)) {
          return new WorkItemSchedulingMainWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_item_scheduling_main_week is invalid. Received: " + tag);
      }
      // Last id, 106: (106 - 1) / 50 = 2, still within this group.
      case LAYOUT_WORKLAYOUTSCHEDULINGMAINTIME:  {
        if ("layout/work_layout_scheduling_main_time_0".equals(tag)) {
          return new WorkLayoutSchedulingMainTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_layout_scheduling_main_time is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 101 to 106 here, and all six have cases above, so in that path
    // this return is not reached.
    return null;
  }

  /**
   * Names the other mappers whose layouts and bindings sit beside this one, each covering its own
   * package. A caller that merges mappers can ask each of them for layouts that this class returns
   * null or 0 for.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. A new list with new mapper
    // instances is built on every call, so the caller may keep or change the list without
    // affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper from the androidx data binding base-adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the com.chad.library package, which holds its own layouts and bindings.
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Mapper from the com.library package.
    result.add(new com.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for one root view inflated from layoutId. The steps run in this order:
   * translate the resource id to an internal id, give up with null if the layout is unknown,
   * require a non-null tag, then hand off to the group method that holds the matching case. For
   * example, R.layout.task_fragment_main has internal id 62, (62 - 1) / 50 = 1, so
   * createBindingGroup2 builds a TaskFragmentMainBindingImpl, provided the tag is
   * "layout/task_fragment_main_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 when layoutId is not one of the 106 registered resource ids. That
    // includes layouts belonging to the mappers listed in collectDependencies.
    int internalId = layoutIds.get(layoutId);
    // Unknown layouts skip the tag check altogether and fall through to return null, so a view
    // from another package does not cause an exception here.
    if (internalId > 0) {
      // The tag is read before dispatch because every group method needs it. The check for null
      // happens once here, not in each case.
      Object tag = view.getTag();
      if (tag == null) {
        // A known layout whose root view has no tag cannot be checked against the expected
        // "layout/<name>_0" string, so it fails here with a plain RuntimeException, before any
        // binding is constructed.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 ids
      switch ((internalId - 1) / 50) {
        // Ids 1 to 50: for example, internal id 1 gives (1 - 1) / 50 = 0 and id 50 gives 49 / 50 =
        // 0, in integer division.
        case 0: {
          return createBindingGroup1(component, view, internalId, tag);
        }
        // Ids 51 to 100: for example, id 51 gives 50 / 50 = 1 and id 100 gives 99 / 50 = 1.
        case 1: {
          return createBindingGroup2(component, view, internalId, tag);
        }
        // Ids 101 to 106: id 101 gives 100 / 50 = 2 and id 106 gives 105 / 50 = 2.
        case 2: {
          return createBindingGroup3(component, view, internalId, tag);
        }
      }
    }
    // Returned for unknown layouts, and for an internal id whose group index is not 0, 1 or 2.
    // With ids limited to 1 to 106, the only way to reach this line is a layoutId that layoutIds
    // does not contain.
    return null;
  }

  /**
   * Variant for a layout whose root produces several views, passed as an array. Only the first
   * view's tag is examined. After the checks, this method returns null for every input, including
   * the 106 layouts registered here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // An absent or empty array returns null before any lookup, so view[0] below is never read from
    // an empty array.
    if(view == null || view.length == 0){
      return null;
    }
    // The same resource-to-internal-id lookup as in the single-view method; 0 again means the
    // layout is not registered here.
    int internalId = layoutIds.get(layoutId);
    if (internalId > 0) {
      Object tag = view[0].getTag();
      // For a registered layout, a missing tag on the first view still throws, matching the
      // behaviour of the single-view method. Tags on the other views in the array are not
      // examined.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts, and also for known layouts whose first view does have a tag.
    return null;
  }

  /**
   * Reverses the tag format: given a tag such as "layout/dialog_edit_0", it returns
   * R.layout.dialog_edit. A null tag, or a string not among the 106 registered tags, gives 0,
   * which is never a valid resource id here.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup. A null tag therefore returns 0 without touching
    // LayoutTagHolder, so its class is not initialised for that call.
    if (tag == null) {
      return 0;
    }
    // Naming LayoutTagHolder here is what first triggers its static initialiser, so the 106-entry
    // map is built only when a tag is first looked up, not when DataBinderMapperImpl itself is
    // loaded.
    Integer tmpVal = LayoutTagHolder.layoutTagIds.get(tag);
    // The map holds Integer objects, so a missing key gives null. That null is turned into 0
    // before unboxing, which avoids a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class used only by getLayoutId. The JVM initialises a nested class the first time it is
   * used, not together with the outer class, so the cost of filling its map is deferred until a
   * tag lookup happens. Class initialisation also completes before any thread can read the field.
   */
  private static class LayoutTagHolder {
    /**
     * Keys are the same tag literals the createBindingGroup methods compare against. A tag changed
     * in one place but not the other would let getLayoutId return a layout whose binding then
     * throws on the tag check.
     */
    static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(106);

    static {
      // Entries follow the same alphabetical order as layoutIds. Each value is an R.layout
      // resource id, not an internal id, so a result from getLayoutId can be passed straight back
      // to getDataBinder.
      layoutTagIds.put("layout/activity_guide_0", R.layout.activity_guide);
      layoutTagIds.put("layout/activity_welcome_0", R.layout.activity_welcome);
      layoutTagIds.put("layout/assets_dialog_choose_bank_0", R.layout.assets_dialog_choose_bank);
      layoutTagIds.put("layout/assets_fragment_bind_bank_0", R.layout.assets_fragment_bind_bank);
      layoutTagIds.put("layout/assets_fragment_commission_record_0", R.layout.assets_fragment_commission_record);
      layoutTagIds.put("layout/assets_fragment_commission_record_details_0", R.layout.assets_fragment_commission_record_details);
      layoutTagIds.put("layout/assets_fragment_main_0", R.layout.assets_fragment_main);
      layoutTagIds.put("layout/assets_fragment_withdraw_0", R.layout.assets_fragment_withdraw);
      layoutTagIds.put("layout/assets_fragment_withdraw_detail_0", R.layout.assets_fragment_withdraw_detail);
      layoutTagIds.put("layout/assets_fragment_withdraw_success_0", R.layout.assets_fragment_withdraw_success);
      layoutTagIds.put("layout/assets_item_choose_bank_0", R.layout.assets_item_choose_bank);
      layoutTagIds.put("layout/assets_item_commission_record_0", R.layout.assets_item_commission_record);
      layoutTagIds.put("layout/assets_layout_withdrawal_main_0", R.layout.assets_layout_withdrawal_main);
      layoutTagIds.put("layout/assets_layout_withdrawal_main_bottom_0", R.layout.assets_layout_withdrawal_main_bottom);
      layoutTagIds.put("layout/banner_base_recycler_0", R.layout.banner_base_recycler);
      layoutTagIds.put("layout/banner_dialog_image_0", R.layout.banner_dialog_image);
      layoutTagIds.put("layout/banner_fragment_test_0", R.layout.banner_fragment_test);
      layoutTagIds.put("layout/banner_item_type1_0", R.layout.banner_item_type1);
      layoutTagIds.put("layout/banner_item_type2_0", R.layout.banner_item_type2);
      layoutTagIds.put("layout/banner_item_type4_0", R.layout.banner_item_type4);
      layoutTagIds.put("layout/banner_item_type6_0", R.layout.banner_item_type6);
      layoutTagIds.put("layout/banner_layout_scroll_0", R.layout.banner_layout_scroll);
      layoutTagIds.put("layout/dialog_base_a_0", R.layout.dialog_base_a);
      layoutTagIds.put("layout/dialog_base_b_0", R.layout.dialog_base_b);
      layoutTagIds.put("layout/dialog_choose_address_0", R.layout.dialog_choose_address);
      layoutTagIds.put("layout/dialog_content_list_0", R.layout.dialog_content_list);
      layoutTagIds.put("layout/dialog_edit_0", R.layout.dialog_edit);
      layoutTagIds.put("layout/dialog_edit_remakes_0", R.layout.dialog_edit_remakes);
      layoutTagIds.put("layout/dialog_image_0", R.layout.dialog_image);
      layoutTagIds.put("layout/dialog_inform_0", R.layout.dialog_inform);
      layoutTagIds.put("layout/dialog_item_content_list_0", R.layout.dialog_item_content_list);
      layoutTagIds.put("layout/dialog_security_0", R.layout.dialog_security);
      layoutTagIds.put("layout/dialog_up_apk_download_0", R.layout.dialog_up_apk_download);
      layoutTagIds.put("layout/dialog_up_app_0", R.layout.dialog_up_app);
      layoutTagIds.put("layout/dialog_verification_code_0", R.layout.dialog_verification_code);
      layoutTagIds.put("layout/dialog_wheel_item_0", R.layout.dialog_wheel_item);
      layoutTagIds.put("layout/fragment_main_0", R.layout.fragment_main);
      layoutTagIds.put("layout/fragment_message_0", R.layout.fragment_message);
      layoutTagIds.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
      layoutTagIds.put("layout/fragment_set_up_0", R.layout.fragment_set_up);
      layoutTagIds.put("layout/fragment_sign_0", R.layout.fragment_sign);
      layoutTagIds.put("layout/fragment_sign_agree_0", R.layout.fragment_sign_agree);
      layoutTagIds.put("layout/fragment_web_0", R.layout.fragment_web);
      layoutTagIds.put("layout/fragment_web2_0", R.layout.fragment_web2);
      layoutTagIds.put("layout/home_item_banner_0", R.layout.home_item_banner);
      layoutTagIds.put("layout/home_item_calendar_day_0", R.layout.home_item_calendar_day);
      layoutTagIds.put("layout/item_main_0", R.layout.item_main);
      layoutTagIds.put("layout/item_message_0", R.layout.item_message);
      layoutTagIds.put("layout/item_title_copy_text_0", R.layout.item_title_copy_text);
      layoutTagIds.put("layout/item_type_01_0", R.layout.item_type_01);
      layoutTagIds.put("layout/item_type_02_0", R.layout.item_type_02);
      layoutTagIds.put("layout/layout_main_0", R.layout.layout_main);
      layoutTagIds.put("layout/read_item_service_must_read_and_standard_0", R.layout.read_item_service_must_read_and_standard);
      layoutTagIds.put("layout/task_dialog_input_barcode_0", R.layout.task_dialog_input_barcode);
      layoutTagIds.put("layout/task_dialog_item_input_number_0", R.layout.task_dialog_item_input_number);
      layoutTagIds.put("layout/task_dialog_order_sort_0", R.layout.task_dialog_order_sort);
      layoutTagIds.put("layout/task_dialog_route_0", R.layout.task_dialog_route);
      layoutTagIds.put("layout/task_dialog_unusual_type_0", R.layout.task_dialog_unusual_type);
      layoutTagIds.put("layout/task_dialog_unusual_type_item_0", R.layout.task_dialog_unusual_type_item);
      layoutTagIds.put("layout/task_fragment_barcode_ai_di_kan_0", R.layout.task_fragment_barcode_ai_di_kan);
      layoutTagIds.put("layout/task_fragment_input_barcode_jin_yu_0", R.layout.task_fragment_input_barcode_jin_yu);
      layoutTagIds.put("layout/task_fragment_main_0", R.layout.task_fragment_main);
      layoutTagIds.put("layout/task_fragment_order_details_0", R.layout.task_fragment_order_details);
      layoutTagIds.put("layout/task_fragment_route_list_0", R.layout.task_fragment_route_list);
      layoutTagIds.put("layout/task_fragment_route_map_0", R.layout.task_fragment_route_map);
      layoutTagIds.put("layout/task_fragment_search_0", R.layout.task_fragment_search);
      layoutTagIds.put("layout/task_item_consumables_0", R.layout.task_item_consumables);
      layoutTagIds.put("layout/task_item_image_0", R.layout.task_item_image);
      layoutTagIds.put("layout/task_item_input_barcode_ai_di_kan_0", R.layout.task_item_input_barcode_ai_di_kan);
      layoutTagIds.put("layout/task_item_input_barcode_jin_yu_0", R.layout.task_item_input_barcode_jin_yu);
      layoutTagIds.put("layout/task_item_position_0", R.layout.task_item_position);
      layoutTagIds.put("layout/task_item_route_list_0", R.layout.task_item_route_list);
      layoutTagIds.put("layout/task_item_route_list_over_0", R.layout.task_item_route_list_over);
      layoutTagIds.put("layout/task_layout_bar_code_0", R.layout.task_layout_bar_code);
      layoutTagIds.put("layout/task_layout_doctor_advice_0", R.layout.task_layout_doctor_advice);
      layoutTagIds.put("layout/task_layout_input_barcode_attitude_0", R.layout.task_layout_input_barcode_attitude);
      layoutTagIds.put("layout/task_layout_not_certified_0", R.layout.task_layout_not_certified);
      layoutTagIds.put("layout/task_layout_remakes_0", R.layout.task_layout_remakes);
      layoutTagIds.put("layout/task_layout_sign_agree_0", R.layout.task_layout_sign_agree);
      layoutTagIds.put("layout/task_layout_upload_files_0", R.layout.task_layout_upload_files);
      layoutTagIds.put("layout/task_ota_fragment_history_list_0", R.layout.task_ota_fragment_history_list);
      layoutTagIds.put("layout/task_ota_fragment_list_0", R.layout.task_ota_fragment_list);
      layoutTagIds.put("layout/task_ota_fragment_main_0", R.layout.task_ota_fragment_main);
      layoutTagIds.put("layout/task_ota_item_main_0", R.layout.task_ota_item_main);
      layoutTagIds.put("layout/task_pop_task_list_0", R.layout.task_pop_task_list);
      layoutTagIds.put("layout/user_fragment_cancellation_0", R.layout.user_fragment_cancellation);
      layoutTagIds.put("layout/user_fragment_emergency_contact_0", R.layout.user_fragment_emergency_contact);
      layoutTagIds.put("layout/user_fragment_emergency_contact_add_0", R.layout.user_fragment_emergency_contact_add);
      layoutTagIds.put("layout/user_fragment_login_phone_0", R.layout.user_fragment_login_phone);
      layoutTagIds.put("layout/user_fragment_nurse_certification_1_0", R.layout.user_fragment_nurse_certification_1);
      layoutTagIds.put("layout/user_fragment_nurse_certification_2_0", R.layout.user_fragment_nurse_certification_2);
      layoutTagIds.put("layout/user_fragment_nurse_certification_3_0", R.layout.user_fragment_nurse_certification_3);
      layoutTagIds.put("layout/user_fragment_security_main_0", R.layout.user_fragment_security_main);
      layoutTagIds.put("layout/user_fragment_skill_tag_0", R.layout.user_fragment_skill_tag);
      layoutTagIds.put("layout/user_item_emergency_contact_0", R.layout.user_item_emergency_contact);
      layoutTagIds.put("layout/user_item_qualification_main_0", R.layout.user_item_qualification_main);
      layoutTagIds.put("layout/user_item_security_main_0", R.layout.user_item_security_main);
      layoutTagIds.put("layout/user_item_skill_tag_0", R.layout.user_item_skill_tag);
      layoutTagIds.put("layout/user_layout_up_image_0", R.layout.user_layout_up_image);
      layoutTagIds.put("layout/work_fragment_scheduling_main_0", R.layout.work_fragment_scheduling_main);
      layoutTagIds.put("layout/work_framgent_work_calender_0", R.layout.work_framgent_work_calender);
      layoutTagIds.put("layout/work_item_calendar_0", R.layout.work_item_calendar);
      layoutTagIds.put("layout/work_item_one_day_time_0", R.layout.work_item_one_day_time);
      layoutTagIds.put("layout/work_item_scheduling_main_time_0", R.layout.work_item_scheduling_main_time);
      layoutTagIds.put("layout/work_item_scheduling_main_week_0", R.layout.work_item_scheduling_main_week);
      // Last of the 106 tag entries. Its layout, work_layout_scheduling_main_time, has internal id
      // 106 and is handled in createBindingGroup3.
      layoutTagIds.put("layout/work_layout_scheduling_main_time_0", R.layout.work_layout_scheduling_main_time);
    }
  }

  /**
   * Translates a small variable id into its name through InnerBrLookup. Ids 0, 1 and 2 give
   * "_all", "onClick" and "onClickListener". Any other id gives null, because SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Referencing InnerBrLookup here triggers its static initialiser on first use, in the same
    // deferred way as LayoutTagHolder.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Holder for the id-to-name table, kept separate so the three entries are only built when
   * convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its three entries. SparseArray avoids boxing the int keys.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(3);

    static {
      // Id 0 is paired with "_all". The ids 0, 1 and 2 are dense, so each lookup finds its key
      // directly in the sorted key array.
      sKeys.put(0, "_all");
      sKeys.put(1, "onClick");
      sKeys.put(2, "onClickListener");
    }
  }
}
