/*
 * Picks and builds the ViewDataBinding class for a layout of this module, and translates between
 * layout resource ids, the string tags on inflated root views, and binding-variable ids.
 * getDataBinder first turns a resource id into a local number from 1 to 60 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view has a tag and passes the number to
 * one of two switch methods. Each switch case compares the tag with one exact "layout/<name>_0"
 * string before it constructs the binding. getLayoutId works the other way, from a tag string back
 * to a resource id, through the InnerLayoutIdLookup map. Misses return null or 0 instead of
 * throwing, and collectDependencies lists the mappers of the other packages.
 */
package com.zalnevo.hr.company;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnevo.hr.company.databinding.ActivityAccountBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityAccountModifyBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityBookCarBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityCarAddBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityCarBrandBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityCarEditBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityDriverAddBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityDriverEditBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityDriverEnlistBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityDriverSeekBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityEditOrderBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityFleetAddBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityFleetBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityFleetDetailsBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityForgetPasswordBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityLoginBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityLookVideoPhotoBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityMainDriverBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityMainTailwindBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityModeMainBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityModifyPasswordBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityMyCarBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityMyDriverBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityMyOrderBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityMyWalletBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityNoticeBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityOrderBargainingBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityOrderConfirmBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityOrderDetailsBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityOrderReceivingBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityReleaseOrderBindingImpl;
import com.zalnevo.hr.company.databinding.ActivitySecurityBindingImpl;
import com.zalnevo.hr.company.databinding.ActivitySettledBindingImpl;
import com.zalnevo.hr.company.databinding.ActivitySettledStateBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityTailwindPayBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityTailwindPayResultBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityTripBargainingBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityTripConfirmBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityTripDetailsBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityTripEditBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityTripPayBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityTripReleaseBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityWalletWithdrawalBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityWelcomeBindingImpl;
import com.zalnevo.hr.company.databinding.ActivityWithdrawalResultBindingImpl;
import com.zalnevo.hr.company.databinding.FragmentAntiFraudBindingImpl;
import com.zalnevo.hr.company.databinding.FragmentCarLocatingBindingImpl;
import com.zalnevo.hr.company.databinding.FragmentCarReserveBindingImpl;
import com.zalnevo.hr.company.databinding.FragmentDriverHomeBindingImpl;
import com.zalnevo.hr.company.databinding.FragmentHomeTailwindBindingImpl;
import com.zalnevo.hr.company.databinding.FragmentInquiryBindingImpl;
import com.zalnevo.hr.company.databinding.FragmentMeTailwindBindingImpl;
import com.zalnevo.hr.company.databinding.FragmentModeMainBindingImpl;
import com.zalnevo.hr.company.databinding.FragmentModeMeBindingImpl;
import com.zalnevo.hr.company.databinding.FragmentMyOrderItemBindingImpl;
import com.zalnevo.hr.company.databinding.FragmentOrderListBindingImpl;
import com.zalnevo.hr.company.databinding.FragmentOrderPoolBindingImpl;
import com.zalnevo.hr.company.databinding.FragmentTripPayBindingImpl;
import com.zalnevo.hr.company.databinding.ViewPhotoBindingImpl;
import com.zalnevo.hr.company.databinding.ViewVideoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * No instance state is kept; every table is static and is filled once, when the outer class or a
 * nested holder is first initialized, so all instances share the same lookups and creating more of
 * them costs almost nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and run without gaps, in the same order as the layout names. 0 is
   * never assigned, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads
   * 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYACCOUNT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTMODIFY = 2;

  private static final int LAYOUT_ACTIVITYBOOKCAR = 3;

  private static final int LAYOUT_ACTIVITYCARADD = 4;

  private static final int LAYOUT_ACTIVITYCARBRAND = 5;

  private static final int LAYOUT_ACTIVITYCAREDIT = 6;

  private static final int LAYOUT_ACTIVITYDRIVERADD = 7;

  private static final int LAYOUT_ACTIVITYDRIVEREDIT = 8;

  private static final int LAYOUT_ACTIVITYDRIVERENLIST = 9;

  private static final int LAYOUT_ACTIVITYDRIVERSEEK = 10;

  private static final int LAYOUT_ACTIVITYEDITORDER = 11;

  private static final int LAYOUT_ACTIVITYFLEET = 12;

  private static final int LAYOUT_ACTIVITYFLEETADD = 13;

  private static final int LAYOUT_ACTIVITYFLEETDETAILS = 14;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 15;

  private static final int LAYOUT_ACTIVITYLOGIN = 16;

  private static final int LAYOUT_ACTIVITYLOOKVIDEOPHOTO = 17;

  private static final int LAYOUT_ACTIVITYMAINDRIVER = 18;

  private static final int LAYOUT_ACTIVITYMAINTAILWIND = 19;

  private static final int LAYOUT_ACTIVITYMODEMAIN = 20;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 21;

  private static final int LAYOUT_ACTIVITYMYCAR = 22;

  private static final int LAYOUT_ACTIVITYMYDRIVER = 23;

  private static final int LAYOUT_ACTIVITYMYORDER = 24;

  private static final int LAYOUT_ACTIVITYMYWALLET = 25;

  private static final int LAYOUT_ACTIVITYNOTICE = 26;

  private static final int LAYOUT_ACTIVITYORDERBARGAINING = 27;

  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 28;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 29;

  private static final int LAYOUT_ACTIVITYORDERRECEIVING = 30;

  private static final int LAYOUT_ACTIVITYRELEASEORDER = 31;

  private static final int LAYOUT_ACTIVITYSECURITY = 32;

  private static final int LAYOUT_ACTIVITYSETTLED = 33;

  private static final int LAYOUT_ACTIVITYSETTLEDSTATE = 34;

  private static final int LAYOUT_ACTIVITYTAILWINDPAY = 35;

  private static final int LAYOUT_ACTIVITYTAILWINDPAYRESULT = 36;

  private static final int LAYOUT_ACTIVITYTRIPBARGAINING = 37;

  private static final int LAYOUT_ACTIVITYTRIPCONFIRM = 38;

  private static final int LAYOUT_ACTIVITYTRIPDETAILS = 39;

  private static final int LAYOUT_ACTIVITYTRIPEDIT = 40;

  private static final int LAYOUT_ACTIVITYTRIPPAY = 41;

  private static final int LAYOUT_ACTIVITYTRIPRELEASE = 42;

  private static final int LAYOUT_ACTIVITYWALLETWITHDRAWAL = 43;

  private static final int LAYOUT_ACTIVITYWELCOME = 44;

  /**
   * Activity layouts hold numbers 1 to 45, and the fragment layouts continue from 46 with no
   * break.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAWALRESULT = 45;

  private static final int LAYOUT_FRAGMENTANTIFRAUD = 46;

  private static final int LAYOUT_FRAGMENTCARLOCATING = 47;

  private static final int LAYOUT_FRAGMENTCARRESERVE = 48;

  private static final int LAYOUT_FRAGMENTDRIVERHOME = 49;

  /**
   * 50 is the last number that internalGetViewDataBinding0 serves, since (50 - 1) / 50 is 0 in
   * integer division. Inserting a layout before this point pushes later numbers across that
   * boundary, so the case labels in both switch methods would have to move with them.
   */
  private static final int LAYOUT_FRAGMENTHOMETAILWIND = 50;

  /**
   * 51 is the first number sent to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTINQUIRY = 51;

  private static final int LAYOUT_FRAGMENTMETAILWIND = 52;

  private static final int LAYOUT_FRAGMENTMODEMAIN = 53;

  private static final int LAYOUT_FRAGMENTMODEME = 54;

  private static final int LAYOUT_FRAGMENTMYORDERITEM = 55;

  private static final int LAYOUT_FRAGMENTORDERLIST = 56;

  private static final int LAYOUT_FRAGMENTORDERPOOL = 57;

  private static final int LAYOUT_FRAGMENTTRIPPAY = 58;

  /**
   * view_photo and view_video close the list as 59 and 60, and both are handled by the second
   * switch method.
   */
  private static final int LAYOUT_VIEWPHOTO = 59;

  /**
   * 60 is the highest local number and also the total count of layouts. It matches the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to the map in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWVIDEO = 60;

  /**
   * Maps a layout resource id from this module's R class to a local number above. It is filled in
   * the static block below and afterwards only read, by both getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Keys are the resource ids from this module's R.layout, so a layout id from any other package
    // misses and gives 0. Each put pairs a layout with the constant of the matching name, and each
    // of the 60 constants is used exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_account, LAYOUT_ACTIVITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_account_modify, LAYOUT_ACTIVITYACCOUNTMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_book_car, LAYOUT_ACTIVITYBOOKCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_car_add, LAYOUT_ACTIVITYCARADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_car_brand, LAYOUT_ACTIVITYCARBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_car_edit, LAYOUT_ACTIVITYCAREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_driver_add, LAYOUT_ACTIVITYDRIVERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_driver_edit, LAYOUT_ACTIVITYDRIVEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_driver_enlist, LAYOUT_ACTIVITYDRIVERENLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_driver_seek, LAYOUT_ACTIVITYDRIVERSEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_edit_order, LAYOUT_ACTIVITYEDITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_fleet, LAYOUT_ACTIVITYFLEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_fleet_add, LAYOUT_ACTIVITYFLEETADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_fleet_details, LAYOUT_ACTIVITYFLEETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_look_video_photo, LAYOUT_ACTIVITYLOOKVIDEOPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_main_driver, LAYOUT_ACTIVITYMAINDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_main_tailwind, LAYOUT_ACTIVITYMAINTAILWIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_mode_main, LAYOUT_ACTIVITYMODEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_my_car, LAYOUT_ACTIVITYMYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_my_driver, LAYOUT_ACTIVITYMYDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_order_bargaining, LAYOUT_ACTIVITYORDERBARGAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_order_receiving, LAYOUT_ACTIVITYORDERRECEIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_release_order, LAYOUT_ACTIVITYRELEASEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_security, LAYOUT_ACTIVITYSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_settled, LAYOUT_ACTIVITYSETTLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_settled_state, LAYOUT_ACTIVITYSETTLEDSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_tailwind_pay, LAYOUT_ACTIVITYTAILWINDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_tailwind_pay_result, LAYOUT_ACTIVITYTAILWINDPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_trip_bargaining, LAYOUT_ACTIVITYTRIPBARGAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_trip_confirm, LAYOUT_ACTIVITYTRIPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_trip_details, LAYOUT_ACTIVITYTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_trip_edit, LAYOUT_ACTIVITYTRIPEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_trip_pay, LAYOUT_ACTIVITYTRIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_trip_release, LAYOUT_ACTIVITYTRIPRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_wallet_withdrawal, LAYOUT_ACTIVITYWALLETWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.activity_withdrawal_result, LAYOUT_ACTIVITYWITHDRAWALRESULT);
    // Fragment layouts start here at 46. They are keyed and numbered the same way as the activity
    // layouts above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.fragment_anti_fraud, LAYOUT_FRAGMENTANTIFRAUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.fragment_car_locating, LAYOUT_FRAGMENTCARLOCATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.fragment_car_reserve, LAYOUT_FRAGMENTCARRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.fragment_driver_home, LAYOUT_FRAGMENTDRIVERHOME);
    // fragment_home_tailwind receives 50, the final number handled by the first switch method. The
    // entry on the next line receives 51 and is handled by the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.fragment_home_tailwind, LAYOUT_FRAGMENTHOMETAILWIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.fragment_inquiry, LAYOUT_FRAGMENTINQUIRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.fragment_me_tailwind, LAYOUT_FRAGMENTMETAILWIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.fragment_mode_main, LAYOUT_FRAGMENTMODEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.fragment_mode_me, LAYOUT_FRAGMENTMODEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.fragment_my_order_item, LAYOUT_FRAGMENTMYORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.fragment_order_pool, LAYOUT_FRAGMENTORDERPOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.fragment_trip_pay, LAYOUT_FRAGMENTTRIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.view_photo, LAYOUT_VIEWPHOTO);
    // After this put the table holds 60 entries, one for each key in InnerLayoutIdLookup. Each
    // layout appears in this table, in that map and in one switch case, so adding a layout means
    // updating all three together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnevo.hr.company.R.layout.view_video, LAYOUT_VIEWVIDEO);
  }

  /**
   * Builds the binding for local numbers 1 to 50. Each case accepts only the tag string its
   * layout's root view is expected to carry. Any other tag makes it throw IllegalArgumentException
   * naming the layout and the received tag, so a view from another layout is rejected instead of
   * bound to the wrong class. A number outside 1 to 50 matches no case and reaches the null
   * return.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch uses the local number passed in from getDataBinder, not the resource id, so the
    // case labels are the fixed constants declared above.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACCOUNT: {
        // Example: for a view inflated from activity_account, getDataBinder looks up its resource
        // id, gets 1 and calls this method. If the tag is "layout/activity_account_0", the equals
        // test passes and an ActivityAccountBindingImpl is built on that view. equals is called on
        // the literal, so a tag of another type compares false and reaches the throw instead of
        // causing a ClassCastException.
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        // The received tag is appended to the message through string concatenation. The exception
        // therefore shows what the root view actually carried, which shows whether a wrong layout
        // or a wrong suffix was the cause.
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTMODIFY: {
        if ("layout/activity_account_modify_0".equals(tag)) {
          return new ActivityAccountModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKCAR: {
        if ("layout/activity_book_car_0".equals(tag)) {
          return new ActivityBookCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARADD: {
        if ("layout/activity_car_add_0".equals(tag)) {
          return new ActivityCarAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARBRAND: {
        if ("layout/activity_car_brand_0".equals(tag)) {
          return new ActivityCarBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAREDIT: {
        if ("layout/activity_car_edit_0".equals(tag)) {
          return new ActivityCarEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_car_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERADD: {
        if ("layout/activity_driver_add_0".equals(tag)) {
          return new ActivityDriverAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVEREDIT: {
        if ("layout/activity_driver_edit_0".equals(tag)) {
          return new ActivityDriverEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERENLIST: {
        if ("layout/activity_driver_enlist_0".equals(tag)) {
          return new ActivityDriverEnlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_enlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERSEEK: {
        if ("layout/activity_driver_seek_0".equals(tag)) {
          return new ActivityDriverSeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_seek is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITORDER: {
        if ("layout/activity_edit_order_0".equals(tag)) {
          return new ActivityEditOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLEET: {
        if ("layout/activity_fleet_0".equals(tag)) {
          return new ActivityFleetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fleet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLEETADD: {
        if ("layout/activity_fleet_add_0".equals(tag)) {
          return new ActivityFleetAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fleet_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLEETDETAILS: {
        if ("layout/activity_fleet_details_0".equals(tag)) {
          return new ActivityFleetDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fleet_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOOKVIDEOPHOTO: {
        if ("layout/activity_look_video_photo_0".equals(tag)) {
          return new ActivityLookVideoPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_look_video_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINDRIVER: {
        if ("layout/activity_main_driver_0".equals(tag)) {
          return new ActivityMainDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINTAILWIND: {
        if ("layout/activity_main_tailwind_0".equals(tag)) {
          return new ActivityMainTailwindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_tailwind is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODEMAIN: {
        if ("layout/activity_mode_main_0".equals(tag)) {
          return new ActivityModeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mode_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
        if ("layout/activity_modify_password_0".equals(tag)) {
          return new ActivityModifyPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCAR: {
        if ("layout/activity_my_car_0".equals(tag)) {
          return new ActivityMyCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYDRIVER: {
        if ("layout/activity_my_driver_0".equals(tag)) {
          return new ActivityMyDriverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_driver is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERBARGAINING: {
        if ("layout/activity_order_bargaining_0".equals(tag)) {
          return new ActivityOrderBargainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_bargaining is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCONFIRM: {
        if ("layout/activity_order_confirm_0".equals(tag)) {
          return new ActivityOrderConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new ActivityOrderDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERRECEIVING: {
        if ("layout/activity_order_receiving_0".equals(tag)) {
          return new ActivityOrderReceivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_receiving is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELEASEORDER: {
        if ("layout/activity_release_order_0".equals(tag)) {
          return new ActivityReleaseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_release_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECURITY: {
        if ("layout/activity_security_0".equals(tag)) {
          return new ActivitySecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTLED: {
        if ("layout/activity_settled_0".equals(tag)) {
          return new ActivitySettledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settled is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTLEDSTATE: {
        if ("layout/activity_settled_state_0".equals(tag)) {
          return new ActivitySettledStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settled_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAILWINDPAY: {
        if ("layout/activity_tailwind_pay_0".equals(tag)) {
          return new ActivityTailwindPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tailwind_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAILWINDPAYRESULT: {
        if ("layout/activity_tailwind_pay_result_0".equals(tag)) {
          return new ActivityTailwindPayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tailwind_pay_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRIPBARGAINING: {
        if ("layout/activity_trip_bargaining_0".equals(tag)) {
          return new ActivityTripBargainingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_bargaining is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRIPCONFIRM: {
        if ("layout/activity_trip_confirm_0".equals(tag)) {
          return new ActivityTripConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRIPDETAILS: {
        if ("layout/activity_trip_details_0".equals(tag)) {
          return new ActivityTripDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRIPEDIT: {
        if ("layout/activity_trip_edit_0".equals(tag)) {
          return new ActivityTripEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRIPPAY: {
        if ("layout/activity_trip_pay_0".equals(tag)) {
          return new ActivityTripPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRIPRELEASE: {
        if ("layout/activity_trip_release_0".equals(tag)) {
          return new ActivityTripReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_release is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETWITHDRAWAL: {
        if ("layout/activity_wallet_withdrawal_0".equals(tag)) {
          return new ActivityWalletWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_withdrawal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWALRESULT: {
        if ("layout/activity_withdrawal_result_0".equals(tag)) {
          return new ActivityWithdrawalResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_result is invalid. Received: " + tag);
      }
      // Fragment layouts follow the same tag form as the activity layouts: the "layout/" prefix,
      // the layout name and the "_0" suffix.
      case  LAYOUT_FRAGMENTANTIFRAUD: {
        if ("layout/fragment_anti_fraud_0".equals(tag)) {
          return new FragmentAntiFraudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_anti_fraud is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARLOCATING: {
        if ("layout/fragment_car_locating_0".equals(tag)) {
          return new FragmentCarLocatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_locating is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARRESERVE: {
        if ("layout/fragment_car_reserve_0".equals(tag)) {
          return new FragmentCarReserveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_car_reserve is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIVERHOME: {
        if ("layout/fragment_driver_home_0".equals(tag)) {
          return new FragmentDriverHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_driver_home is invalid. Received: " + tag);
      }
      // This is the last case of the first method, local number 50. The next layout is in
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTHOMETAILWIND: {
        if ("layout/fragment_home_tailwind_0".equals(tag)) {
          return new FragmentHomeTailwindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tailwind is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside 1 to 50. getDataBinder routes by (id - 1) / 50, so
    // it does not send such a number here while the constants and the routing stay in step.
    return null;
  }

  /**
   * Applies the same scheme to numbers 51 to 60, the ten layouts from fragment_inquiry to
   * view_video. Splitting the cases over two methods keeps each switch at 50 cases or fewer, and
   * getDataBinder decides which method is called.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example: fragment_inquiry has local number 51. getDataBinder computes (51 - 1) / 50 = 1
      // and calls this method, and this case then accepts only the tag
      // "layout/fragment_inquiry_0".
      case  LAYOUT_FRAGMENTINQUIRY: {
        if ("layout/fragment_inquiry_0".equals(tag)) {
          return new FragmentInquiryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inquiry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMETAILWIND: {
        if ("layout/fragment_me_tailwind_0".equals(tag)) {
          return new FragmentMeTailwindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me_tailwind is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODEMAIN: {
        if ("layout/fragment_mode_main_0".equals(tag)) {
          return new FragmentModeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mode_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMODEME: {
        if ("layout/fragment_mode_me_0".equals(tag)) {
          return new FragmentModeMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mode_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYORDERITEM: {
        if ("layout/fragment_my_order_item_0".equals(tag)) {
          return new FragmentMyOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERPOOL: {
        if ("layout/fragment_order_pool_0".equals(tag)) {
          return new FragmentOrderPoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_pool is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPPAY: {
        if ("layout/fragment_trip_pay_0".equals(tag)) {
          return new FragmentTripPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_pay is invalid. Received: " + tag);
      }
      // view_photo and view_video carry a "view_" prefix instead of activity_ or fragment_, but
      // their expected tags keep the same "layout/<name>_0" form.
      case  LAYOUT_VIEWPHOTO: {
        if ("layout/view_photo_0".equals(tag)) {
          return new ViewPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVIDEO: {
        if ("layout/view_video_0".equals(tag)) {
          return new ViewVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video is invalid. Received: " + tag);
      }
    }
    // As in the first method, only a number outside 51 to 60 reaches this null.
    return null;
  }

  /**
   * Single-view lookup. Any layoutId missing from this module's table returns null without the
   * view being touched. For a known layout, the view must carry a non-null tag or a
   * RuntimeException is thrown before any routing takes place.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is absent, so the positive test below also serves
    // as the membership check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, and both switch methods compare this value with
      // their expected strings.
      final Object tag = view.getTag();
      if(tag == null) {
        // The throw happens before routing, so a missing tag appears as this RuntimeException, not
        // as the per-layout IllegalArgumentException that the switch methods raise for a wrong
        // tag.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division chooses the method: numbers 1 to 50 give 0 and numbers 51 to 60 give 1.
      // Example: activity_login is 16, and (16 - 1) / 50 = 0, so internalGetViewDataBinding0
      // handles it; view_video is 60, and (60 - 1) / 50 = 1. No other result arises for 1 to 60.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
        // The component and view pass unchanged to the selected method, which hands them to the
        // binding constructor. That method's result, null included, is returned directly.
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, so the lookup gave 0 and the view
    // was never examined.
    return null;
  }

  /**
   * Multi-view lookup, which receives an array of views instead of a single root. A null or empty
   * array returns null straight away. For a layout in this module's table, views[0] must carry a
   * non-null tag, otherwise a RuntimeException is thrown. Any call that passes these checks
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // An empty array has no first element to read a tag from, so this test also protects the
      // views[0] access below from an index error.
      return null;
    }
    // The same rule as the single-view overload applies here: 0 from the lookup means the layout
    // does not belong to this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining entries of the array are not examined
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so no layout of this module is bound through this overload,
      // and control continues to the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its resource id, the opposite direction of getDataBinder.
   * Example: "layout/activity_login_0" gives R.layout.activity_login. A null tag or any string not
   * in the map gives 0, for instance "layout/activity_login_1", whose suffix differs.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the lookup also means that a call with only a null tag never triggers the
    // initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block, which fills all
    // 60 entries. Later calls reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, and a miss returns null. Testing for null before unboxing
    // turns a miss into 0 instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id into its name through InnerBrLookup. Only id 0 is present,
   * mapped to "_all". SparseArray.get returns null for any other id, and that null is returned to
   * the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding one mapper for each dependency package. In order,
   * these are the base adapters mapper from the androidx data binding library, the
   * com.chad.library mapper and three com.zalnevo mappers. The capacity of 5 matches the five
   * adds, so the list does not grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // Every entry shares this class's simple name, DataBinderMapperImpl, and differs only by
    // package. This is why each one is written with its fully qualified name and not imported.
    result.add(new com.zalnevo.hr.common.DataBinderMapperImpl());
    result.add(new com.zalnevo.hr.ui.DataBinderMapperImpl());
    result.add(new com.zalnevo.map.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs on the first read of sKeys, which happens on the first
   * convertBrIdToString call and not when the outer class loads. It contains a single entry: id 0
   * with the name "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource map that getLayoutId uses. Like InnerBrLookup, it is filled the
   * first time sKeys is read. It has to list the same 60 layouts as INTERNAL_LAYOUT_ID_LOOKUP,
   * each keyed by exactly the string its switch case tests.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are whole tag strings and values are this module's R.layout ids. The capacity 60 equals
     * the number of entries added below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each key is "layout/", the layout file name and "_0" joined together. A tag that differs
      // in any character, letter case included, misses the map, and getLayoutId then returns 0.
      sKeys.put("layout/activity_account_0", com.zalnevo.hr.company.R.layout.activity_account);
      sKeys.put("layout/activity_account_modify_0", com.zalnevo.hr.company.R.layout.activity_account_modify);
      sKeys.put("layout/activity_book_car_0", com.zalnevo.hr.company.R.layout.activity_book_car);
      sKeys.put("layout/activity_car_add_0", com.zalnevo.hr.company.R.layout.activity_car_add);
      sKeys.put("layout/activity_car_brand_0", com.zalnevo.hr.company.R.layout.activity_car_brand);
      sKeys.put("layout/activity_car_edit_0", com.zalnevo.hr.company.R.layout.activity_car_edit);
      sKeys.put("layout/activity_driver_add_0", com.zalnevo.hr.company.R.layout.activity_driver_add);
      sKeys.put("layout/activity_driver_edit_0", com.zalnevo.hr.company.R.layout.activity_driver_edit);
      sKeys.put("layout/activity_driver_enlist_0", com.zalnevo.hr.company.R.layout.activity_driver_enlist);
      sKeys.put("layout/activity_driver_seek_0", com.zalnevo.hr.company.R.layout.activity_driver_seek);
      sKeys.put("layout/activity_edit_order_0", com.zalnevo.hr.company.R.layout.activity_edit_order);
      sKeys.put("layout/activity_fleet_0", com.zalnevo.hr.company.R.layout.activity_fleet);
      sKeys.put("layout/activity_fleet_add_0", com.zalnevo.hr.company.R.layout.activity_fleet_add);
      sKeys.put("layout/activity_fleet_details_0", com.zalnevo.hr.company.R.layout.activity_fleet_details);
      sKeys.put("layout/activity_forget_password_0", com.zalnevo.hr.company.R.layout.activity_forget_password);
      sKeys.put("layout/activity_login_0", com.zalnevo.hr.company.R.layout.activity_login);
      sKeys.put("layout/activity_look_video_photo_0", com.zalnevo.hr.company.R.layout.activity_look_video_photo);
      sKeys.put("layout/activity_main_driver_0", com.zalnevo.hr.company.R.layout.activity_main_driver);
      sKeys.put("layout/activity_main_tailwind_0", com.zalnevo.hr.company.R.layout.activity_main_tailwind);
      sKeys.put("layout/activity_mode_main_0", com.zalnevo.hr.company.R.layout.activity_mode_main);
      sKeys.put("layout/activity_modify_password_0", com.zalnevo.hr.company.R.layout.activity_modify_password);
      sKeys.put("layout/activity_my_car_0", com.zalnevo.hr.company.R.layout.activity_my_car);
      sKeys.put("layout/activity_my_driver_0", com.zalnevo.hr.company.R.layout.activity_my_driver);
      sKeys.put("layout/activity_my_order_0", com.zalnevo.hr.company.R.layout.activity_my_order);
      sKeys.put("layout/activity_my_wallet_0", com.zalnevo.hr.company.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_notice_0", com.zalnevo.hr.company.R.layout.activity_notice);
      sKeys.put("layout/activity_order_bargaining_0", com.zalnevo.hr.company.R.layout.activity_order_bargaining);
      sKeys.put("layout/activity_order_confirm_0", com.zalnevo.hr.company.R.layout.activity_order_confirm);
      sKeys.put("layout/activity_order_details_0", com.zalnevo.hr.company.R.layout.activity_order_details);
      sKeys.put("layout/activity_order_receiving_0", com.zalnevo.hr.company.R.layout.activity_order_receiving);
      sKeys.put("layout/activity_release_order_0", com.zalnevo.hr.company.R.layout.activity_release_order);
      sKeys.put("layout/activity_security_0", com.zalnevo.hr.company.R.layout.activity_security);
      sKeys.put("layout/activity_settled_0", com.zalnevo.hr.company.R.layout.activity_settled);
      sKeys.put("layout/activity_settled_state_0", com.zalnevo.hr.company.R.layout.activity_settled_state);
      sKeys.put("layout/activity_tailwind_pay_0", com.zalnevo.hr.company.R.layout.activity_tailwind_pay);
      sKeys.put("layout/activity_tailwind_pay_result_0", com.zalnevo.hr.company.R.layout.activity_tailwind_pay_result);
      sKeys.put("layout/activity_trip_bargaining_0", com.zalnevo.hr.company.R.layout.activity_trip_bargaining);
      sKeys.put("layout/activity_trip_confirm_0", com.zalnevo.hr.company.R.layout.activity_trip_confirm);
      sKeys.put("layout/activity_trip_details_0", com.zalnevo.hr.company.R.layout.activity_trip_details);
      sKeys.put("layout/activity_trip_edit_0", com.zalnevo.hr.company.R.layout.activity_trip_edit);
      sKeys.put("layout/activity_trip_pay_0", com.zalnevo.hr.company.R.layout.activity_trip_pay);
      sKeys.put("layout/activity_trip_release_0", com.zalnevo.hr.company.R.layout.activity_trip_release);
      sKeys.put("layout/activity_wallet_withdrawal_0", com.zalnevo.hr.company.R.layout.activity_wallet_withdrawal);
      sKeys.put("layout/activity_welcome_0", com.zalnevo.hr.company.R.layout.activity_welcome);
      sKeys.put("layout/activity_withdrawal_result_0", com.zalnevo.hr.company.R.layout.activity_withdrawal_result);
      sKeys.put("layout/fragment_anti_fraud_0", com.zalnevo.hr.company.R.layout.fragment_anti_fraud);
      sKeys.put("layout/fragment_car_locating_0", com.zalnevo.hr.company.R.layout.fragment_car_locating);
      sKeys.put("layout/fragment_car_reserve_0", com.zalnevo.hr.company.R.layout.fragment_car_reserve);
      sKeys.put("layout/fragment_driver_home_0", com.zalnevo.hr.company.R.layout.fragment_driver_home);
      sKeys.put("layout/fragment_home_tailwind_0", com.zalnevo.hr.company.R.layout.fragment_home_tailwind);
      sKeys.put("layout/fragment_inquiry_0", com.zalnevo.hr.company.R.layout.fragment_inquiry);
      sKeys.put("layout/fragment_me_tailwind_0", com.zalnevo.hr.company.R.layout.fragment_me_tailwind);
      sKeys.put("layout/fragment_mode_main_0", com.zalnevo.hr.company.R.layout.fragment_mode_main);
      sKeys.put("layout/fragment_mode_me_0", com.zalnevo.hr.company.R.layout.fragment_mode_me);
      sKeys.put("layout/fragment_my_order_item_0", com.zalnevo.hr.company.R.layout.fragment_my_order_item);
      sKeys.put("layout/fragment_order_list_0", com.zalnevo.hr.company.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_order_pool_0", com.zalnevo.hr.company.R.layout.fragment_order_pool);
      sKeys.put("layout/fragment_trip_pay_0", com.zalnevo.hr.company.R.layout.fragment_trip_pay);
      sKeys.put("layout/view_photo_0", com.zalnevo.hr.company.R.layout.view_photo);
      // This last put completes the 60 entries, which pair one to one with the 60 puts in
      // INTERNAL_LAYOUT_ID_LOOKUP and with the 60 switch cases.
      sKeys.put("layout/view_video_0", com.zalnevo.hr.company.R.layout.view_video);
    }
  }
}
