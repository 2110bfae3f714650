/*
 * Resolves Android data binding objects for this app's layouts by moving between three key spaces:
 * R.layout resource ids, private case numbers 1 to 78, and view tag strings of the form
 * "layout/<name>_0". A static block fills INTERNAL_LAYOUT_ID_LOOKUP, so getDataBinder can turn a
 * resource id into a case number, check the root view's tag against the one expected string, and
 * construct the matching binding class. getLayoutId runs the other way through InnerLayoutIdLookup
 * and returns the resource id for a tag. convertBrIdToString names the five binding variable ids
 * held in InnerBrLookup. Every table is filled once during class or holder initialization and is
 * only read after that.
 */
package com.brideren.cubefish.v2;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.brideren.cubefish.v2.databinding.ActivityAboutBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityAssetInfoBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityBidListBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityBjbBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityBjbCompleteBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityBjbDetailsBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityBjbEditBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityBjbFileBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityBjbOneOnOneBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityBjbSubmitProjectBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityBjbTipsInfoBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityBlzcBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityBlzcDetailBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityBlzcSearchBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityBuyScoreBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityCustomServiceBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityEditUserInfoBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityFeedbackBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityFindPasswordBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityGuideBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityInvestDetailBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityLayoutNoticeBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityLoginBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityMainBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityModifyPhoneBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityMyCollectionBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityMyProjectBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityMyQaBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityMyScoreBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityNewsDetailsBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityOldBjbDetailsBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityOldMyProjectBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityOldMyQaBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityOldQaDetailBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityOldYpbDetailsBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityPublicSelectionCourseBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityQaDetailBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityRegisterBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityRegisterNextBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivitySearchBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivitySimpleWebPageBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivitySsqBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivitySsqResultBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivitySxyBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityTrzBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityYpbBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityYpbDetailsBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityYpbSubmitProjectBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityZctBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityZctFileBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityZzjBecomeExpertBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityZzjBindingImpl;
import com.brideren.cubefish.v2.databinding.ActivityZzjQuizBindingImpl;
import com.brideren.cubefish.v2.databinding.FragmentBjbEditBindingImpl;
import com.brideren.cubefish.v2.databinding.FragmentBjbProjectBindingImpl;
import com.brideren.cubefish.v2.databinding.FragmentHomeBindingImpl;
import com.brideren.cubefish.v2.databinding.FragmentMyBindingImpl;
import com.brideren.cubefish.v2.databinding.FragmentNewsBindingImpl;
import com.brideren.cubefish.v2.databinding.FragmentNewsPageBindingImpl;
import com.brideren.cubefish.v2.databinding.FragmentNoticeBindingImpl;
import com.brideren.cubefish.v2.databinding.FragmentOldBjbProjectBindingImpl;
import com.brideren.cubefish.v2.databinding.FragmentOldYpbProjectBindingImpl;
import com.brideren.cubefish.v2.databinding.FragmentQaListBindingImpl;
import com.brideren.cubefish.v2.databinding.FragmentSelectionCourseBindingImpl;
import com.brideren.cubefish.v2.databinding.FragmentSxyAuditoriumBindingImpl;
import com.brideren.cubefish.v2.databinding.FragmentSxyLinkBindingImpl;
import com.brideren.cubefish.v2.databinding.FragmentSxyOnlineBoutiqueBindingImpl;
import com.brideren.cubefish.v2.databinding.FragmentTrzFinanceBindingImpl;
import com.brideren.cubefish.v2.databinding.FragmentTrzInvestBindingImpl;
import com.brideren.cubefish.v2.databinding.FragmentYpbProjectBindingImpl;
import com.brideren.cubefish.v2.databinding.FragmentZzjListBindingImpl;
import com.brideren.cubefish.v2.databinding.FragmentZzjOrganListBindingImpl;
import com.brideren.cubefish.v2.databinding.ItemCustomServiceQrCodeBindingImpl;
import com.brideren.cubefish.v2.databinding.ItemEntryLayoutBindingImpl;
import com.brideren.cubefish.v2.databinding.LayoutBannerBindingImpl;
import com.brideren.cubefish.v2.databinding.LayoutHomeHeadBindingImpl;
import com.brideren.cubefish.v2.databinding.LayoutMoreFilterBindingImpl;
import com.brideren.cubefish.v2.databinding.ToolbarCommonBindingImpl;

import java.util.HashMap;

/**
 * Each layout handled here appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a put into
 * InnerLayoutIdLookup.sKeys. Adding a layout means touching all four. Without the lookup put,
 * getDataBinder returns null for it. Without the sKeys put, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers are private to this class and run from 1 to 78, with no gaps and no repeats
   * across the constants below. They must stay above zero, because getDataBinder treats 0 (the
   * SparseIntArray result for a missing key) as "not a layout handled here".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 26;

  /**
   * Constants are declared in alphabetical order of layout name, but their numbers follow the
   * order of registration in the static block. asset_info is 63 because its put is the 63rd line
   * there.
   */
  private static final int LAYOUT_ACTIVITYASSETINFO = 63;

  private static final int LAYOUT_ACTIVITYBIDLIST = 35;

  private static final int LAYOUT_ACTIVITYBJB = 41;

  /**
   * Two constants must never share a value. A duplicate would give the switch in getDataBinder two
   * equal case labels, which Java rejects at compile time, so the switch itself catches
   * collisions.
   */
  private static final int LAYOUT_ACTIVITYBJBCOMPLETE = 10;

  private static final int LAYOUT_ACTIVITYBJBDETAILS = 4;

  /**
   * activity_bjb_edit (38) and fragment_bjb_edit (32) are separate layouts with separate resource
   * ids, tags and binding classes. Each is matched only by its own exact tag string.
   */
  private static final int LAYOUT_ACTIVITYBJBEDIT = 38;

  private static final int LAYOUT_ACTIVITYBJBFILE = 14;

  private static final int LAYOUT_ACTIVITYBJBONEONONE = 16;

  /**
   * To find a constant's other entries, count to it: 27 is the 27th put in the static block
   * (R.layout.activity_bjb_submit_project) and also the 27th case of the switch.
   */
  private static final int LAYOUT_ACTIVITYBJBSUBMITPROJECT = 27;

  private static final int LAYOUT_ACTIVITYBJBTIPSINFO = 73;

  private static final int LAYOUT_ACTIVITYBLZC = 43;

  private static final int LAYOUT_ACTIVITYBLZCDETAIL = 44;

  private static final int LAYOUT_ACTIVITYBLZCSEARCH = 28;

  private static final int LAYOUT_ACTIVITYBUYSCORE = 46;

  private static final int LAYOUT_ACTIVITYCUSTOMSERVICE = 67;

  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 15;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 24;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 70;

  private static final int LAYOUT_ACTIVITYGUIDE = 23;

  /**
   * 78 is the highest case number and equals the number of layouts, which is why both the
   * SparseIntArray and the HashMap are created with capacity 78.
   */
  private static final int LAYOUT_ACTIVITYINVESTDETAIL = 78;

  private static final int LAYOUT_ACTIVITYLAYOUTNOTICE = 69;

  private static final int LAYOUT_ACTIVITYLOGIN = 56;

  private static final int LAYOUT_ACTIVITYMAIN = 20;

  private static final int LAYOUT_ACTIVITYMODIFYPHONE = 22;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 11;

  private static final int LAYOUT_ACTIVITYMYPROJECT = 72;

  private static final int LAYOUT_ACTIVITYMYQA = 37;

  private static final int LAYOUT_ACTIVITYMYSCORE = 12;

  private static final int LAYOUT_ACTIVITYNEWSDETAILS = 5;

  /**
   * activity_old_bjb_details (53) and activity_bjb_details (4) are distinct entries. Because tags
   * are compared in full, a view from one layout never yields the other's binding class.
   */
  private static final int LAYOUT_ACTIVITYOLDBJBDETAILS = 53;

  private static final int LAYOUT_ACTIVITYOLDMYPROJECT = 17;

  private static final int LAYOUT_ACTIVITYOLDMYQA = 62;

  private static final int LAYOUT_ACTIVITYOLDQADETAIL = 71;

  private static final int LAYOUT_ACTIVITYOLDYPBDETAILS = 48;

  private static final int LAYOUT_ACTIVITYPUBLICSELECTIONCOURSE = 66;

  private static final int LAYOUT_ACTIVITYQADETAIL = 7;

  private static final int LAYOUT_ACTIVITYREGISTER = 45;

  private static final int LAYOUT_ACTIVITYREGISTERNEXT = 40;

  private static final int LAYOUT_ACTIVITYSEARCH = 74;

  private static final int LAYOUT_ACTIVITYSIMPLEWEBPAGE = 47;

  private static final int LAYOUT_ACTIVITYSSQ = 3;

  private static final int LAYOUT_ACTIVITYSSQRESULT = 59;

  private static final int LAYOUT_ACTIVITYSXY = 60;

  private static final int LAYOUT_ACTIVITYTRZ = 57;

  private static final int LAYOUT_ACTIVITYYPB = 76;

  private static final int LAYOUT_ACTIVITYYPBDETAILS = 64;

  private static final int LAYOUT_ACTIVITYYPBSUBMITPROJECT = 58;

  private static final int LAYOUT_ACTIVITYZCT = 2;

  private static final int LAYOUT_ACTIVITYZCTFILE = 50;

  private static final int LAYOUT_ACTIVITYZZJ = 8;

  private static final int LAYOUT_ACTIVITYZZJBECOMEEXPERT = 75;

  private static final int LAYOUT_ACTIVITYZZJQUIZ = 9;

  private static final int LAYOUT_FRAGMENTBJBEDIT = 32;

  private static final int LAYOUT_FRAGMENTBJBPROJECT = 36;

  private static final int LAYOUT_FRAGMENTHOME = 31;

  private static final int LAYOUT_FRAGMENTMY = 42;

  private static final int LAYOUT_FRAGMENTNEWS = 52;

  /**
   * fragment_news_page (13) and fragment_news (52) share a prefix but have unrelated case numbers.
   * Only the exact tag and the resource-id lookup decide which one applies.
   */
  private static final int LAYOUT_FRAGMENTNEWSPAGE = 13;

  private static final int LAYOUT_FRAGMENTNOTICE = 39;

  private static final int LAYOUT_FRAGMENTOLDBJBPROJECT = 55;

  private static final int LAYOUT_FRAGMENTOLDYPBPROJECT = 54;

  private static final int LAYOUT_FRAGMENTQALIST = 65;

  private static final int LAYOUT_FRAGMENTSELECTIONCOURSE = 68;

  private static final int LAYOUT_FRAGMENTSXYAUDITORIUM = 19;

  private static final int LAYOUT_FRAGMENTSXYLINK = 51;

  private static final int LAYOUT_FRAGMENTSXYONLINEBOUTIQUE = 61;

  private static final int LAYOUT_FRAGMENTTRZFINANCE = 21;

  private static final int LAYOUT_FRAGMENTTRZINVEST = 18;

  private static final int LAYOUT_FRAGMENTYPBPROJECT = 6;

  private static final int LAYOUT_FRAGMENTZZJLIST = 25;

  private static final int LAYOUT_FRAGMENTZZJORGANLIST = 29;

  private static final int LAYOUT_ITEMCUSTOMSERVICEQRCODE = 30;

  /**
   * 1 is the lowest case number. Using 0 here would collide with the missing-key result of
   * INTERNAL_LAYOUT_ID_LOOKUP.get and make this layout unreachable in getDataBinder.
   */
  private static final int LAYOUT_ITEMENTRYLAYOUT = 1;

  private static final int LAYOUT_LAYOUTBANNER = 34;

  private static final int LAYOUT_LAYOUTHOMEHEAD = 33;

  private static final int LAYOUT_LAYOUTMOREFILTER = 49;

  /**
   * 77 sits just below the final value, 78. The toolbar_common case is the 77th branch of the
   * switch, matching its position in the static block.
   */
  private static final int LAYOUT_TOOLBARCOMMON = 77;

  /**
   * Maps R.layout resource ids to the case numbers above. SparseIntArray keeps int keys unboxed,
   * and its get returns 0 for an absent key, which is the sentinel getDataBinder tests. Capacity
   * 78 equals the number of puts, so the array does not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // Entries are put in case-number order, 1 through 78, so each line sits in the same position
    // as its switch case below. The order does not affect lookups, because SparseIntArray is keyed
    // by resource id. A repeated resource id would make a later put overwrite an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_entry_layout, LAYOUT_ITEMENTRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zct, LAYOUT_ACTIVITYZCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ssq, LAYOUT_ACTIVITYSSQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bjb_details, LAYOUT_ACTIVITYBJBDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_details, LAYOUT_ACTIVITYNEWSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ypb_project, LAYOUT_FRAGMENTYPBPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qa_detail, LAYOUT_ACTIVITYQADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zzj, LAYOUT_ACTIVITYZZJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zzj_quiz, LAYOUT_ACTIVITYZZJQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bjb_complete, LAYOUT_ACTIVITYBJBCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_score, LAYOUT_ACTIVITYMYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_page, LAYOUT_FRAGMENTNEWSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bjb_file, LAYOUT_ACTIVITYBJBFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_info, LAYOUT_ACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bjb_one_on_one, LAYOUT_ACTIVITYBJBONEONONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_old_my_project, LAYOUT_ACTIVITYOLDMYPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trz_invest, LAYOUT_FRAGMENTTRZINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sxy_auditorium, LAYOUT_FRAGMENTSXYAUDITORIUM);
    // Example: looking up R.layout.activity_main returns 20 because of this put, and getDataBinder
    // then enters the LAYOUT_ACTIVITYMAIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trz_finance, LAYOUT_FRAGMENTTRZFINANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone, LAYOUT_ACTIVITYMODIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zzj_list, LAYOUT_FRAGMENTZZJLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bjb_submit_project, LAYOUT_ACTIVITYBJBSUBMITPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blzc_search, LAYOUT_ACTIVITYBLZCSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zzj_organ_list, LAYOUT_FRAGMENTZZJORGANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_service_qr_code, LAYOUT_ITEMCUSTOMSERVICEQRCODE);
    // fragment_home resolves to 31. Fragment layouts go through the same lookup and tag check as
    // activity layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bjb_edit, LAYOUT_FRAGMENTBJBEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_head, LAYOUT_LAYOUTHOMEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner, LAYOUT_LAYOUTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bid_list, LAYOUT_ACTIVITYBIDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bjb_project, LAYOUT_FRAGMENTBJBPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_qa, LAYOUT_ACTIVITYMYQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bjb_edit, LAYOUT_ACTIVITYBJBEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_next, LAYOUT_ACTIVITYREGISTERNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bjb, LAYOUT_ACTIVITYBJB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blzc, LAYOUT_ACTIVITYBLZC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blzc_detail, LAYOUT_ACTIVITYBLZCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_score, LAYOUT_ACTIVITYBUYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_web_page, LAYOUT_ACTIVITYSIMPLEWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_old_ypb_details, LAYOUT_ACTIVITYOLDYPBDETAILS);
    // Layouts named layout_ and toolbar_ are registered exactly like activity_ and fragment_ ones;
    // this class handles all 78 the same way.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_more_filter, LAYOUT_LAYOUTMOREFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zct_file, LAYOUT_ACTIVITYZCTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sxy_link, LAYOUT_FRAGMENTSXYLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_old_bjb_details, LAYOUT_ACTIVITYOLDBJBDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_old_ypb_project, LAYOUT_FRAGMENTOLDYPBPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_old_bjb_project, LAYOUT_FRAGMENTOLDBJBPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trz, LAYOUT_ACTIVITYTRZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ypb_submit_project, LAYOUT_ACTIVITYYPBSUBMITPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ssq_result, LAYOUT_ACTIVITYSSQRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sxy, LAYOUT_ACTIVITYSXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sxy_online_boutique, LAYOUT_FRAGMENTSXYONLINEBOUTIQUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_old_my_qa, LAYOUT_ACTIVITYOLDMYQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_info, LAYOUT_ACTIVITYASSETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ypb_details, LAYOUT_ACTIVITYYPBDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qa_list, LAYOUT_FRAGMENTQALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_selection_course, LAYOUT_ACTIVITYPUBLICSELECTIONCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_service, LAYOUT_ACTIVITYCUSTOMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selection_course, LAYOUT_FRAGMENTSELECTIONCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_layout_notice, LAYOUT_ACTIVITYLAYOUTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password, LAYOUT_ACTIVITYFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_old_qa_detail, LAYOUT_ACTIVITYOLDQADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_project, LAYOUT_ACTIVITYMYPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bjb_tips_info, LAYOUT_ACTIVITYBJBTIPSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zzj_become_expert, LAYOUT_ACTIVITYZZJBECOMEEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ypb, LAYOUT_ACTIVITYYPB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_common, LAYOUT_TOOLBARCOMMON);
    // This is the last put, case 78. After this block INTERNAL_LAYOUT_ID_LOOKUP holds 78 entries
    // and is only read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invest_detail, LAYOUT_ACTIVITYINVESTDETAIL);
  }

  /**
   * Builds the binding for a single root view. It resolves layoutId to a case number and returns
   * null when the id is not registered. Otherwise it requires a non-null tag on the view and
   * constructs the binding class whose expected tag equals that tag. component is passed unchanged
   * to the binding constructor. Example: layoutId = R.layout.activity_login gives case 56; a view
   * tagged "layout/activity_login_0" yields a new ActivityLoginBindingImpl, and any other tag
   * throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered id comes back as 0 from the lookup instead of raising an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive case numbers are handled. For 0 the method skips the tag check and falls
    // through to return null, so a view from an unknown layout may carry no tag at all.
    if(localizedLayoutId > 0) {
      // The tag string carries the layout name plus a _0 suffix. Comparing it with the expected
      // string confirms that the view belongs to the layout named by layoutId.
      final Object tag = view.getTag();
      // For a registered layout, a view without a tag is an error rather than a miss: the method
      // throws RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases run in ascending order, 1 to 78, each with one expected tag and one binding class.
      // No case falls through, since every branch either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMENTRYLAYOUT: {
          // The string literal is the receiver of equals, so a tag of another type, such as an
          // Integer, just fails the comparison and reaches the throw below instead of causing a
          // ClassCastException.
          if("layout/item_entry_layout_0".equals(tag)) {
            // Each call creates a new binding object and nothing is cached, so two calls on the
            // same view produce two instances.
            return new ItemEntryLayoutBindingImpl(component, view);
          }
          // The message includes the tag that was received, so the log shows which layout tag the
          // view actually carried when it did not match.
          throw new IllegalArgumentException("The tag for item_entry_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZCT: {
          if("layout/activity_zct_0".equals(tag)) {
            return new ActivityZctBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zct is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSSQ: {
          if("layout/activity_ssq_0".equals(tag)) {
            return new ActivitySsqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ssq is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBJBDETAILS: {
          if("layout/activity_bjb_details_0".equals(tag)) {
            return new ActivityBjbDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bjb_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAILS: {
          if("layout/activity_news_details_0".equals(tag)) {
            return new ActivityNewsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_details is invalid. Received: " + tag);
        }
        // The comparison is case-sensitive and uses the whole string, so a tag that differs only
        // in letter case or in its suffix is rejected.
        case  LAYOUT_FRAGMENTYPBPROJECT: {
          if("layout/fragment_ypb_project_0".equals(tag)) {
            return new FragmentYpbProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ypb_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQADETAIL: {
          if("layout/activity_qa_detail_0".equals(tag)) {
            return new ActivityQaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qa_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZZJ: {
          if("layout/activity_zzj_0".equals(tag)) {
            return new ActivityZzjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zzj is invalid. Received: " + tag);
        }
        // Tags are compared whole, not as prefixes. "layout/activity_zzj_0" does not match case 9,
        // even though activity_zzj is a prefix of activity_zzj_quiz, and
        // "layout/activity_zzj_quiz_0" does not match case 8.
        case  LAYOUT_ACTIVITYZZJQUIZ: {
          if("layout/activity_zzj_quiz_0".equals(tag)) {
            return new ActivityZzjQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zzj_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBJBCOMPLETE: {
          if("layout/activity_bjb_complete_0".equals(tag)) {
            return new ActivityBjbCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bjb_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECTION: {
          if("layout/activity_my_collection_0".equals(tag)) {
            return new ActivityMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSCORE: {
          if("layout/activity_my_score_0".equals(tag)) {
            return new ActivityMyScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_score is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSPAGE: {
          if("layout/fragment_news_page_0".equals(tag)) {
            return new FragmentNewsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBJBFILE: {
          if("layout/activity_bjb_file_0".equals(tag)) {
            return new ActivityBjbFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bjb_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERINFO: {
          if("layout/activity_edit_user_info_0".equals(tag)) {
            return new ActivityEditUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBJBONEONONE: {
          if("layout/activity_bjb_one_on_one_0".equals(tag)) {
            return new ActivityBjbOneOnOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bjb_one_on_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOLDMYPROJECT: {
          if("layout/activity_old_my_project_0".equals(tag)) {
            return new ActivityOldMyProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_old_my_project is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRZINVEST: {
          if("layout/fragment_trz_invest_0".equals(tag)) {
            return new FragmentTrzInvestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trz_invest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSXYAUDITORIUM: {
          if("layout/fragment_sxy_auditorium_0".equals(tag)) {
            return new FragmentSxyAuditoriumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sxy_auditorium is invalid. Received: " + tag);
        }
        // Example trace: case 20 is reached when layoutId is R.layout.activity_main. The tag
        // "layout/activity_main_0" returns ActivityMainBindingImpl; the tag
        // "layout/activity_main_1" throws, with that tag in the message.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRZFINANCE: {
          if("layout/fragment_trz_finance_0".equals(tag)) {
            return new FragmentTrzFinanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trz_finance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPHONE: {
          if("layout/activity_modify_phone_0".equals(tag)) {
            return new ActivityModifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZZJLIST: {
          if("layout/fragment_zzj_list_0".equals(tag)) {
            return new FragmentZzjListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zzj_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUT: {
          if("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBJBSUBMITPROJECT: {
          if("layout/activity_bjb_submit_project_0".equals(tag)) {
            return new ActivityBjbSubmitProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bjb_submit_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLZCSEARCH: {
          if("layout/activity_blzc_search_0".equals(tag)) {
            return new ActivityBlzcSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blzc_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZZJORGANLIST: {
          if("layout/fragment_zzj_organ_list_0".equals(tag)) {
            return new FragmentZzjOrganListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zzj_organ_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMSERVICEQRCODE: {
          if("layout/item_custom_service_qr_code_0".equals(tag)) {
            return new ItemCustomServiceQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_custom_service_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Case 32 expects the fragment tag. A view inflated from activity_bjb_edit carries a
        // different tag, and its layoutId maps to case 38. The two meet here only when layoutId
        // and the view disagree, and that ends in the throw.
        case  LAYOUT_FRAGMENTBJBEDIT: {
          if("layout/fragment_bjb_edit_0".equals(tag)) {
            return new FragmentBjbEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bjb_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEHEAD: {
          if("layout/layout_home_head_0".equals(tag)) {
            return new LayoutHomeHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANNER: {
          if("layout/layout_banner_0".equals(tag)) {
            return new LayoutBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIDLIST: {
          if("layout/activity_bid_list_0".equals(tag)) {
            return new ActivityBidListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bid_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBJBPROJECT: {
          if("layout/fragment_bjb_project_0".equals(tag)) {
            return new FragmentBjbProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bjb_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYQA: {
          if("layout/activity_my_qa_0".equals(tag)) {
            return new ActivityMyQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_qa is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBJBEDIT: {
          if("layout/activity_bjb_edit_0".equals(tag)) {
            return new ActivityBjbEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bjb_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTICE: {
          if("layout/fragment_notice_0".equals(tag)) {
            return new FragmentNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERNEXT: {
          if("layout/activity_register_next_0".equals(tag)) {
            return new ActivityRegisterNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_next is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBJB: {
          if("layout/activity_bjb_0".equals(tag)) {
            return new ActivityBjbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bjb is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        // Case 43's tag "layout/activity_blzc_0" and case 44's "layout/activity_blzc_detail_0"
        // share a prefix, but exact equality keeps them apart.
        case  LAYOUT_ACTIVITYBLZC: {
          if("layout/activity_blzc_0".equals(tag)) {
            return new ActivityBlzcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blzc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLZCDETAIL: {
          if("layout/activity_blzc_detail_0".equals(tag)) {
            return new ActivityBlzcDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blzc_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUYSCORE: {
          if("layout/activity_buy_score_0".equals(tag)) {
            return new ActivityBuyScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_buy_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLEWEBPAGE: {
          if("layout/activity_simple_web_page_0".equals(tag)) {
            return new ActivitySimpleWebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_web_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOLDYPBDETAILS: {
          if("layout/activity_old_ypb_details_0".equals(tag)) {
            return new ActivityOldYpbDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_old_ypb_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMOREFILTER: {
          if("layout/layout_more_filter_0".equals(tag)) {
            return new LayoutMoreFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_more_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZCTFILE: {
          if("layout/activity_zct_file_0".equals(tag)) {
            return new ActivityZctFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zct_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSXYLINK: {
          if("layout/fragment_sxy_link_0".equals(tag)) {
            return new FragmentSxyLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sxy_link is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        // Case 53 builds ActivityOldBjbDetailsBindingImpl only for the old_ tag. A view tagged
        // "layout/activity_bjb_details_0" passed with this layoutId throws rather than being bound
        // to the other class.
        case  LAYOUT_ACTIVITYOLDBJBDETAILS: {
          if("layout/activity_old_bjb_details_0".equals(tag)) {
            return new ActivityOldBjbDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_old_bjb_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOLDYPBPROJECT: {
          if("layout/fragment_old_ypb_project_0".equals(tag)) {
            return new FragmentOldYpbProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_old_ypb_project is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOLDBJBPROJECT: {
          if("layout/fragment_old_bjb_project_0".equals(tag)) {
            return new FragmentOldBjbProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_old_bjb_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRZ: {
          if("layout/activity_trz_0".equals(tag)) {
            return new ActivityTrzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trz is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYPBSUBMITPROJECT: {
          if("layout/activity_ypb_submit_project_0".equals(tag)) {
            return new ActivityYpbSubmitProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ypb_submit_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSSQRESULT: {
          if("layout/activity_ssq_result_0".equals(tag)) {
            return new ActivitySsqResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ssq_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSXY: {
          if("layout/activity_sxy_0".equals(tag)) {
            return new ActivitySxyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sxy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSXYONLINEBOUTIQUE: {
          if("layout/fragment_sxy_online_boutique_0".equals(tag)) {
            return new FragmentSxyOnlineBoutiqueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sxy_online_boutique is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOLDMYQA: {
          if("layout/activity_old_my_qa_0".equals(tag)) {
            return new ActivityOldMyQaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_old_my_qa is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSETINFO: {
          if("layout/activity_asset_info_0".equals(tag)) {
            return new ActivityAssetInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_asset_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYPBDETAILS: {
          if("layout/activity_ypb_details_0".equals(tag)) {
            return new ActivityYpbDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ypb_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQALIST: {
          if("layout/fragment_qa_list_0".equals(tag)) {
            return new FragmentQaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qa_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICSELECTIONCOURSE: {
          if("layout/activity_public_selection_course_0".equals(tag)) {
            return new ActivityPublicSelectionCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_selection_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMSERVICE: {
          if("layout/activity_custom_service_0".equals(tag)) {
            return new ActivityCustomServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTIONCOURSE: {
          if("layout/fragment_selection_course_0".equals(tag)) {
            return new FragmentSelectionCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selection_course is invalid. Received: " + tag);
        }
        // activity_layout_notice (69) and fragment_notice (39) have different tags and classes.
        // Neither tag satisfies the other's case.
        case  LAYOUT_ACTIVITYLAYOUTNOTICE: {
          if("layout/activity_layout_notice_0".equals(tag)) {
            return new ActivityLayoutNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_layout_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDPASSWORD: {
          if("layout/activity_find_password_0".equals(tag)) {
            return new ActivityFindPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOLDQADETAIL: {
          if("layout/activity_old_qa_detail_0".equals(tag)) {
            return new ActivityOldQaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_old_qa_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPROJECT: {
          if("layout/activity_my_project_0".equals(tag)) {
            return new ActivityMyProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBJBTIPSINFO: {
          if("layout/activity_bjb_tips_info_0".equals(tag)) {
            return new ActivityBjbTipsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bjb_tips_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZZJBECOMEEXPERT: {
          if("layout/activity_zzj_become_expert_0".equals(tag)) {
            return new ActivityZzjBecomeExpertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zzj_become_expert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYPB: {
          if("layout/activity_ypb_0".equals(tag)) {
            return new ActivityYpbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ypb is invalid. Received: " + tag);
        }
        // ToolbarCommonBindingImpl is built here only when R.layout.toolbar_common itself is the
        // layoutId and the view carries the toolbar_common tag.
        case  LAYOUT_TOOLBARCOMMON: {
          if("layout/toolbar_common_0".equals(tag)) {
            return new ToolbarCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_common is invalid. Received: " + tag);
        }
        // Case 78 is the last. A case number registered in the lookup but missing a branch here
        // would leave the switch and return null even though the lookup succeeded, so the switch
        // must cover every value put into INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_ACTIVITYINVESTDETAIL: {
          if("layout/activity_invest_detail_0".equals(tag)) {
            return new ActivityInvestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invest_detail is invalid. Received: " + tag);
        }
      }
    }
    // All 78 case numbers have a branch that returns or throws, so this line is reached only when
    // the lookup returned 0.
    return null;
  }

  /**
   * Variant for a layout that yields several root views. It returns null for a null or empty
   * array, then resolves the case number and checks the first view's tag just like the single-view
   * method. The switch has no case labels, so for every registered layout id the method returns
   * null after the tag check; only a missing tag on views[0] changes the outcome, by throwing
   * RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check keeps views[0] below from failing on an empty array. A null or empty array gives
    // null whatever layoutId is.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, every case number leaves the switch at once and control reaches the
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout id, using the same "layout/<name>_0" strings
   * that getDataBinder expects. A null tag and an unknown tag both give 0, which callers must
   * treat as not found. Example: "layout/fragment_my_0" gives R.layout.fragment_my, and passing
   * that id to getDataBinder reaches case 42.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that holder's map is not built
    // on this path.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer and fills the map once;
    // later calls reuse it. Values are boxed Integers, so a missing key shows up as null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test. Without that test, an unknown tag would throw
    // NullPointerException here instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id. Keys 0 to 4 map to "_all", "item", "options", "toolbarOptions"
   * and "viewModel"; any other id returns null, because SparseArray.get gives null for a missing
   * key. Example: 3 gives "toolbarOptions", and 5 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Unlike getLayoutId, a miss here yields null rather than 0, so callers must check for null
    // before using the name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose table is built the first time convertBrIdToString runs, not when
   * DataBinderMapperImpl loads, and is only read afterwards. It holds five ids, 0 through 4,
   * matching its capacity of 5.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // The puts are not in key order (3 comes before 1 and 2). That is harmless, because
      // SparseArray keeps its keys sorted as they are inserted.
      sKeys.put(0, "_all");
      sKeys.put(3, "toolbarOptions");
      sKeys.put(1, "item");
      sKeys.put(2, "options");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id map, the inverse of the tag strings hard-coded in
   * getDataBinder. It is loaded only when getLayoutId first runs with a non-null tag. Each key
   * must equal, character for character, the tag tested in the matching switch case; otherwise a
   * tag that getLayoutId resolves could still be rejected by getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 78 gives a table of 128 buckets with a resize threshold of 96 at the default load
     * factor of 0.75, so all 78 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Entries follow the same order as the INTERNAL_LAYOUT_ID_LOOKUP puts, which makes a missing
      // or extra line easy to spot when comparing the two blocks. HashMap itself ignores the
      // order.
      sKeys.put("layout/item_entry_layout_0", R.layout.item_entry_layout);
      sKeys.put("layout/activity_zct_0", R.layout.activity_zct);
      sKeys.put("layout/activity_ssq_0", R.layout.activity_ssq);
      sKeys.put("layout/activity_bjb_details_0", R.layout.activity_bjb_details);
      sKeys.put("layout/activity_news_details_0", R.layout.activity_news_details);
      sKeys.put("layout/fragment_ypb_project_0", R.layout.fragment_ypb_project);
      sKeys.put("layout/activity_qa_detail_0", R.layout.activity_qa_detail);
      sKeys.put("layout/activity_zzj_0", R.layout.activity_zzj);
      sKeys.put("layout/activity_zzj_quiz_0", R.layout.activity_zzj_quiz);
      sKeys.put("layout/activity_bjb_complete_0", R.layout.activity_bjb_complete);
      sKeys.put("layout/activity_my_collection_0", R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_score_0", R.layout.activity_my_score);
      sKeys.put("layout/fragment_news_page_0", R.layout.fragment_news_page);
      sKeys.put("layout/activity_bjb_file_0", R.layout.activity_bjb_file);
      sKeys.put("layout/activity_edit_user_info_0", R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_bjb_one_on_one_0", R.layout.activity_bjb_one_on_one);
      sKeys.put("layout/activity_old_my_project_0", R.layout.activity_old_my_project);
      sKeys.put("layout/fragment_trz_invest_0", R.layout.fragment_trz_invest);
      sKeys.put("layout/fragment_sxy_auditorium_0", R.layout.fragment_sxy_auditorium);
      // Example: "layout/activity_main_0" maps to R.layout.activity_main, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 20, so the tag and the layout id lead to the same switch
      // case.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_trz_finance_0", R.layout.fragment_trz_finance);
      sKeys.put("layout/activity_modify_phone_0", R.layout.activity_modify_phone);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/fragment_zzj_list_0", R.layout.fragment_zzj_list);
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_bjb_submit_project_0", R.layout.activity_bjb_submit_project);
      sKeys.put("layout/activity_blzc_search_0", R.layout.activity_blzc_search);
      sKeys.put("layout/fragment_zzj_organ_list_0", R.layout.fragment_zzj_organ_list);
      sKeys.put("layout/item_custom_service_qr_code_0", R.layout.item_custom_service_qr_code);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      // The fragment and activity variants of bjb_edit each need their own key here, because their
      // tags differ in the leading layout name.
      sKeys.put("layout/fragment_bjb_edit_0", R.layout.fragment_bjb_edit);
      sKeys.put("layout/layout_home_head_0", R.layout.layout_home_head);
      sKeys.put("layout/layout_banner_0", R.layout.layout_banner);
      sKeys.put("layout/activity_bid_list_0", R.layout.activity_bid_list);
      sKeys.put("layout/fragment_bjb_project_0", R.layout.fragment_bjb_project);
      sKeys.put("layout/activity_my_qa_0", R.layout.activity_my_qa);
      sKeys.put("layout/activity_bjb_edit_0", R.layout.activity_bjb_edit);
      sKeys.put("layout/fragment_notice_0", R.layout.fragment_notice);
      sKeys.put("layout/activity_register_next_0", R.layout.activity_register_next);
      sKeys.put("layout/activity_bjb_0", R.layout.activity_bjb);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/activity_blzc_0", R.layout.activity_blzc);
      sKeys.put("layout/activity_blzc_detail_0", R.layout.activity_blzc_detail);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_buy_score_0", R.layout.activity_buy_score);
      sKeys.put("layout/activity_simple_web_page_0", R.layout.activity_simple_web_page);
      sKeys.put("layout/activity_old_ypb_details_0", R.layout.activity_old_ypb_details);
      sKeys.put("layout/layout_more_filter_0", R.layout.layout_more_filter);
      sKeys.put("layout/activity_zct_file_0", R.layout.activity_zct_file);
      sKeys.put("layout/fragment_sxy_link_0", R.layout.fragment_sxy_link);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout/activity_old_bjb_details_0", R.layout.activity_old_bjb_details);
      sKeys.put("layout/fragment_old_ypb_project_0", R.layout.fragment_old_ypb_project);
      sKeys.put("layout/fragment_old_bjb_project_0", R.layout.fragment_old_bjb_project);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_trz_0", R.layout.activity_trz);
      sKeys.put("layout/activity_ypb_submit_project_0", R.layout.activity_ypb_submit_project);
      sKeys.put("layout/activity_ssq_result_0", R.layout.activity_ssq_result);
      sKeys.put("layout/activity_sxy_0", R.layout.activity_sxy);
      sKeys.put("layout/fragment_sxy_online_boutique_0", R.layout.fragment_sxy_online_boutique);
      sKeys.put("layout/activity_old_my_qa_0", R.layout.activity_old_my_qa);
      sKeys.put("layout/activity_asset_info_0", R.layout.activity_asset_info);
      sKeys.put("layout/activity_ypb_details_0", R.layout.activity_ypb_details);
      sKeys.put("layout/fragment_qa_list_0", R.layout.fragment_qa_list);
      sKeys.put("layout/activity_public_selection_course_0", R.layout.activity_public_selection_course);
      sKeys.put("layout/activity_custom_service_0", R.layout.activity_custom_service);
      sKeys.put("layout/fragment_selection_course_0", R.layout.fragment_selection_course);
      sKeys.put("layout/activity_layout_notice_0", R.layout.activity_layout_notice);
      sKeys.put("layout/activity_find_password_0", R.layout.activity_find_password);
      sKeys.put("layout/activity_old_qa_detail_0", R.layout.activity_old_qa_detail);
      sKeys.put("layout/activity_my_project_0", R.layout.activity_my_project);
      sKeys.put("layout/activity_bjb_tips_info_0", R.layout.activity_bjb_tips_info);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_zzj_become_expert_0", R.layout.activity_zzj_become_expert);
      sKeys.put("layout/activity_ypb_0", R.layout.activity_ypb);
      sKeys.put("layout/toolbar_common_0", R.layout.toolbar_common);
      // This is the last of 78 entries. A repeated key in this block would silently replace the
      // earlier value instead of failing, so each tag string must appear only once.
      sKeys.put("layout/activity_invest_detail_0", R.layout.activity_invest_detail);
    }
  }
}
