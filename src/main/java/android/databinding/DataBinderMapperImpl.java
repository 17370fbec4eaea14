/*
 * Picks the data binding class for an inflated layout and converts between root-view tags and
 * layout ids. getDataBinder switches on the layout id, reads the root view's tag and, when the tag
 * equals the expected "layout/<name>_0" string, builds that layout's ViewDataBinding subclass;
 * otherwise it throws, or returns null for an id it does not know. getLayoutId goes the other way,
 * from a tag string to a layout id, through a HashMap. convertBrIdToString reads a one-entry
 * SparseArray. Both tables sit in static nested holder classes, so they are built on first use and
 * shared by every mapper instance, and the tag strings in the switches and in the map must stay in
 * step for a tag-to-binding round trip to work.
 */
package android.databinding;

import android.util.SparseArray;
import android.view.View;

import java.util.HashMap;

import app.databinding.ActivityAboutBinding;
import app.databinding.ActivityPostDetailsBinding;
import app.databinding.PostingBinding;
import app.databinding.ActivityPropertyBinding;
import databinding.ActivityProtocolBinding;
import databinding.ActivityPublishBinding;
import databinding.ActivityQrcodeBinding;
import app.databinding.ActivityRegisterBinding;
import app.databinding.ActivityRemoveUserBinding;
import app.databinding.ActivityRepairBinding;
import app.databinding.ActivityRepairDetailBinding;
import app.databinding.ActivityRepairTypeSelectBinding;
import app.databinding.ActivityRequestCallerBinding;
import app.databinding.ActivityRequestUserBinding;
import app.databinding.ActivityRetrieveBinding;
import app.databinding.ActivitySelectCityBinding;
import app.databinding.ActivitySelectHouseBinding;
import app.databinding.SplashBinding;
import app.databinding.StoreupBinding;
import app.databinding.UserDetailBinding;
import app.databinding.UserProvingBinding;
import app.databinding.WebViewBinding;
import app.databinding.BluetoothDialogBinding;
import app.databinding.HouseListBinding;
import app.databinding.HouseItemBinding;
import app.databinding.OpenListBinding;
import app.databinding.PhoneBinding;
import app.databinding.AccuseBinding;
import app.databinding.PhoneListBinding;
import app.databinding.SelectDialogBinding;
import app.databinding.SexDialogBinding;
import app.databinding.ShareDialogBinding;
import app.databinding.AikaReplyFragmentBinding;
import app.databinding.CommunityFragmentBinding;
import app.databinding.DesignFragmentBinding;
import app.databinding.IndexFragmentBinding;
import app.databinding.FragmentLeaseBinding;
import app.databinding.FragmentPresenterUserBinding;
import app.databinding.FragmentRemoveUserBinding;
import app.databinding.FragmentShopBinding;
import app.databinding.FragmentUserBinding;
import app.databinding.ItemAccuseBinding;
import app.databinding.ItemAikaReplyBinding;
import app.databinding.ItemAllWorkItemBinding;
import app.databinding.ItemCallerBinding;
import app.databinding.CommunityItemBinding;
import app.databinding.DesignItemBinding;
import app.databinding.DialogItemBinding;
import app.databinding.HouseAuditingItemBinding;
import app.databinding.HouseItemBinding2;
import app.databinding.HouseBuildSelectItemBinding;
import app.databinding.HouseRemoveItemBinding;
import app.databinding.HouseStateItemBinding;
import app.databinding.HouseUserItemBinding;
import app.databinding.AccuseCommitBinding;
import app.databinding.ImageItemBinding;
import app.databinding.ImageItemItemBinding;
import app.databinding.ImageMarketItemBinding;
import app.databinding.MyPostItemBinding;
import app.databinding.ItemNeighbourhoodBinding;
import app.databinding.NewsItemBinding;
import app.databinding.OpenDoorItemBinding;
import app.databinding.ParcelItemBinding;
import app.databinding.PaymentBillItemBinding;
import app.databinding.PaymentFeesItemBinding;
import app.databinding.PaymentFeesTitleBinding;
import app.databinding.PaymentFeesTitleItemBinding;
import app.databinding.PaymentFeesTitleItemNewBinding;
import app.databinding.PaymentFeesTitleNewBinding;
import app.databinding.PaymentTitleBinding;
import app.databinding.PropertyItemBinding;
import app.databinding.RepairTypeSelectItemBinding;
import app.databinding.ReviewsItemBinding;
import app.databinding.ScheduleItemBinding;
import app.databinding.SelectCityHeadItemBinding;
import app.databinding.SelectCityItemBinding;
import app.databinding.SelectItemBinding;
import app.databinding.SmallHintItemBinding;
import app.databinding.TipsItemBinding;
import app.databinding.WhiteItemBinding;
import app.databinding.AikaReplyDetailBinding;
import app.databinding.AllworkBinding;
import app.databinding.LayoutFragmentIndexBinding;
import app.databinding.InviteBinding;
import app.databinding.LeaseHouseDetailBinding;
import app.databinding.LeaseHouseEntrustBinding;
import app.databinding.LeaseHouseSendBinding;
import app.databinding.LeaseHouseSendHistoryBinding;
import app.databinding.MyOrderBinding;
import app.databinding.SelectCityByLeaseBinding;
import app.databinding.ShopAddressAddBinding;
import app.databinding.ShopAddressManagerBinding;
import app.databinding.ShopCartBinding;
import app.databinding.ShopEvalBinding;
import app.databinding.ShopMakeOrderBinding;
import app.databinding.ShopSearchBinding;
import app.databinding.ShopStoreBinding;
import app.databinding.StoreHomeBinding;
import app.databinding.PopSelectCameraBinding;
import app.databinding.ActivityBillInfoBinding;
import app.databinding.ActivityCallerBinding;
import app.databinding.ActivityChatbarBinding;
import app.databinding.ActivityCouponBinding;
import app.databinding.ActivityFlOpenBinding;
import app.databinding.ActivityFollowCommentBinding;
import app.databinding.ActivityHighBinding;
import app.databinding.ActivityHintBinding;
import app.databinding.ActivityHouseBinding;
import app.databinding.HouseRoomSignSelectBinding;
import app.databinding.HouseUserBinding;
import app.databinding.InviteBinding2;
import app.databinding.LeadBinding;
import app.databinding.LoginBinding;
import app.databinding.MainBinding;
import app.databinding.MyPostBinding;
import app.databinding.NewsActivityBinding;
import app.databinding.NotifyBinding;
import app.databinding.ActivityOpinionBinding;
import app.databinding.ParcelBinding;
import app.databinding.ActivityPaymentBinding;
import app.databinding.PayResultBinding;

import thwy.cust.android.R;

/**
 * Extends the data binding library's DataBinderMapper and keeps no instance fields, so two
 * instances give the same answers and can be swapped freely; everything that persists lives in the
 * static holder classes at the bottom.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Does nothing: the static lookup tables are not touched here, so creating a mapper does not
   * build either table.
   */
  public DataBinderMapperImpl() {
  }
  
  /**
   * Returns a new binding for a single-root view. The cases are split over five switch statements
   * on the same layoutId; an id missing from one switch skips it and is tried by the next. Every
   * case block ends in return or throw, so no case falls into its neighbour. A null or mismatched
   * tag throws instead of returning null, and null comes back only for an id none of the switches
   * handle. To add a layout, give it a case in one switch and a key in InnerLayoutIdLookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Case labels must be compile-time constants, so every R.layout value used here has to be a
    // static final int in the R class; the five switches share that rule.
    switch(layoutId) {
      // Worked example: with layoutId R.layout.activity_about and a root view whose tag is
      // "layout/activity_about_0", the call returns a new ActivityAboutBinding built from
      // component and view; nothing is cached, so a second call builds a second binding.
      case R.layout.activity_about: {
        // The tag is read once into a final local, so the null check, the equality test and the
        // error message all see the same object.
        final Object tag = view.getTag();
        // A view without a tag cannot be told apart from an unrelated view, so this case refuses
        // it rather than binding blindly.
        if(tag == null) {
          // The null-tag case uses the same RuntimeException text in every case, so the message
          // alone does not say which layout was expected; the layoutId passed in tells that.
          throw new RuntimeException("view must have a tag");
        }
        // The string literal is the receiver of equals, so a tag that is not a String, such as an
        // Integer, compares false instead of throwing, and goes on to the IllegalArgumentException
        // below. Matching is exact and case-sensitive: "layout/activity_about_1" or
        // "Layout/activity_about_0" is rejected.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBinding(component, view);
        }
        // String concatenation calls the tag's toString, so a stray tag "header" gives the message
        // "The tag for activity_about is invalid. Received: header".
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // activity_accuse builds AccuseBinding, without the Activity prefix; binding class names
      // here do not follow one rule from the layout names, so take each pair from its case rather
      // than deriving it.
      case R.layout.activity_accuse: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Although "layout/activity_accuse_commit_0" starts with "layout/activity_accuse", equals
        // compares whole strings, so the commit screen's tag never satisfies this case.
        if ("layout/activity_accuse_0".equals(tag)) {
          return new AccuseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accuse is invalid. Received: " + tag);
      }
      // activity_accuse_commit builds AccuseCommitBinding; a view tagged
      // "layout/activity_accuse_0" reaching this case throws IllegalArgumentException even though
      // the two names share a prefix.
      case R.layout.activity_accuse_commit: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_accuse_commit_0".equals(tag)) {
          return new AccuseCommitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accuse_commit is invalid. Received: " + tag);
      }
      // activity_allwork builds AllworkBinding, spelled with a lowercase w, which differs from
      // ItemAllWorkItemBinding used for item_all_work_item further down.
      case R.layout.activity_allwork: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_allwork_0".equals(tag)) {
          return new AllworkBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_allwork is invalid. Received: " + tag);
      }
      // activity_bill_info builds ActivityBillInfoBinding; its tag is
      // "layout/activity_bill_info_0", with the underscores of the layout name kept as they are.
      case R.layout.activity_bill_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_bill_info_0".equals(tag)) {
          return new ActivityBillInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_info is invalid. Received: " + tag);
      }
      // activity_caller builds ActivityCallerBinding, a different class from
      // ActivityRequestCallerBinding (activity_request_caller) and ItemCallerBinding
      // (item_caller); all three are matched by exact tag, so they cannot stand in for each other.
      case R.layout.activity_caller: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_caller_0".equals(tag)) {
          return new ActivityCallerBinding(component, view);
        }
        // Last case of the first switch; an id not matched by any case here leaves this switch
        // without a result and carries on into the second switch.
        throw new IllegalArgumentException("The tag for activity_caller is invalid. Received: " + tag);
      }
    }
    // Second switch, from activity_chatbar to activity_user_proving; it runs only when the first
    // switch neither returned nor threw.
    switch(layoutId) {
      // activity_chatbar builds ActivityChatbarBinding from tag "layout/activity_chatbar_0".
      case R.layout.activity_chatbar: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_chatbar_0".equals(tag)) {
          return new ActivityChatbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chatbar is invalid. Received: " + tag);
      }
      // activity_coupon builds ActivityCouponBinding; like the other cases, a tag of
      // "layout/activity_coupon_1" ends in IllegalArgumentException.
      case R.layout.activity_coupon: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      // activity_fl_open builds ActivityFlOpenBinding; the tag text keeps the layout name
      // verbatim, so "layout/activity_fl_open_0" is the only value accepted.
      case R.layout.activity_fl_open: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_fl_open_0".equals(tag)) {
          return new ActivityFlOpenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fl_open is invalid. Received: " + tag);
      }
      // activity_follow_comment builds ActivityFollowCommentBinding.
      case R.layout.activity_follow_comment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_follow_comment_0".equals(tag)) {
          return new ActivityFollowCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_comment is invalid. Received: " + tag);
      }
      // activity_high builds ActivityHighBinding.
      case R.layout.activity_high: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_high_0".equals(tag)) {
          return new ActivityHighBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_high is invalid. Received: " + tag);
      }
      // activity_hint builds ActivityHintBinding; the later item_small_hint layout has its own
      // class, SmallHintItemBinding.
      case R.layout.activity_hint: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_hint_0".equals(tag)) {
          return new ActivityHintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hint is invalid. Received: " + tag);
      }
      // activity_house builds ActivityHouseBinding. The tags for activity_house_user and
      // activity_house_room_sign_select begin with the same text but fail this exact comparison,
      // so each lands in its own case only when its own layoutId is passed.
      case R.layout.activity_house: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_house_0".equals(tag)) {
          return new ActivityHouseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house is invalid. Received: " + tag);
      }
      // activity_house_room_sign_select builds HouseRoomSignSelectBinding, which drops the
      // Activity prefix.
      case R.layout.activity_house_room_sign_select: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_house_room_sign_select_0".equals(tag)) {
          return new HouseRoomSignSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_room_sign_select is invalid. Received: " + tag);
      }
      // activity_house_user builds HouseUserBinding; the list-row layout item_house_user uses
      // HouseUserItemBinding, so passing the wrong layoutId for a row view throws on the tag
      // check.
      case R.layout.activity_house_user: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_house_user_0".equals(tag)) {
          return new HouseUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_house_user is invalid. Received: " + tag);
      }
      // Tag "layout/activity_invite_0" is accepted here; a view carrying "layout/layout_invite_0"
      // would throw IllegalArgumentException in this case.
      case R.layout.activity_invite: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_invite_0".equals(tag)) {
          // activity_invite binds to InviteBinding2. layout_invite binds to a different class,
          // InviteBinding.
          return new InviteBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
      }
      // activity_lead builds LeadBinding, without the Activity prefix.
      case R.layout.activity_lead: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_lead_0".equals(tag)) {
          return new LeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lead is invalid. Received: " + tag);
      }
      // activity_login builds LoginBinding, without the Activity prefix.
      case R.layout.activity_login: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main builds MainBinding; a view inflated from activity_main with its tag removed
      // or overwritten by setTag throws the RuntimeException above instead of binding.
      case R.layout.activity_main: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_main_0".equals(tag)) {
          return new MainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Tag "layout/activity_my_post_0" is accepted; MyPostBinding is the class for this screen
      // layout.
      case R.layout.activity_my_post: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_my_post_0".equals(tag)) {
          // item_my_post binds to MyPostItemBinding from app.databinding.
          return new MyPostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_post is invalid. Received: " + tag);
      }
      // activity_news builds NewsActivityBinding, with Activity as a suffix; the row layout
      // item_news uses NewsItemBinding.
      case R.layout.activity_news: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_news_0".equals(tag)) {
          return new NewsActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
      }
      // activity_notify builds NotifyBinding.
      case R.layout.activity_notify: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_notify_0".equals(tag)) {
          return new NotifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notify is invalid. Received: " + tag);
      }
      // activity_opinion builds ActivityOpinionBinding, which keeps the Activity prefix.
      case R.layout.activity_opinion: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_opinion_0".equals(tag)) {
          return new ActivityOpinionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_opinion is invalid. Received: " + tag);
      }
      // activity_parcel builds ParcelBinding; the row layout item_parcel uses ParcelItemBinding.
      case R.layout.activity_parcel: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_parcel_0".equals(tag)) {
          return new ParcelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parcel is invalid. Received: " + tag);
      }
      // activity_payment builds ActivityPaymentBinding; the item_payment_* row layouts in the
      // fourth switch each have their own Payment*Binding class.
      case R.layout.activity_payment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      // activity_payresult builds PayResultBinding; the tag is "layout/activity_payresult_0", with
      // no underscore between pay and result.
      case R.layout.activity_payresult: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_payresult_0".equals(tag)) {
          return new PayResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payresult is invalid. Received: " + tag);
      }
      // activity_post_details builds ActivityPostDetailsBinding.
      case R.layout.activity_post_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_post_details_0".equals(tag)) {
          return new ActivityPostDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_details is invalid. Received: " + tag);
      }
      // activity_posting builds PostingBinding, without the Activity prefix.
      case R.layout.activity_posting: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_posting_0".equals(tag)) {
          // The bindings for activity_property, activity_protocol, activity_publish and
          // activity_qrcode are imported from the databinding package.
          return new PostingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_posting is invalid. Received: " + tag);
      }
      // activity_property builds ActivityPropertyBinding, which is imported from app.databinding
      // like most bindings here.
      case R.layout.activity_property: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_property_0".equals(tag)) {
          return new ActivityPropertyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_property is invalid. Received: " + tag);
      }
      // ActivityProtocolBinding is imported from the databinding package rather than
      // app.databinding; moving or renaming that class means updating its import as well as this
      // case.
      case R.layout.activity_protocol: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_protocol_0".equals(tag)) {
          return new ActivityProtocolBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
      }
      // ActivityPublishBinding also comes from the databinding package.
      case R.layout.activity_publish: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_publish_0".equals(tag)) {
          return new ActivityPublishBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
      }
      // ActivityQrcodeBinding is the third binding imported from the databinding package; the
      // spelling "qrcode" in the tag and the class name matches the layout name.
      case R.layout.activity_qrcode: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_qrcode_0".equals(tag)) {
          return new ActivityQrcodeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
      }
      // activity_register builds ActivityRegisterBinding.
      case R.layout.activity_register: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      // activity_remove_user builds ActivityRemoveUserBinding; fragment_remove_user in the third
      // switch has FragmentRemoveUserBinding, and the two tags differ, so neither view binds under
      // the other's id.
      case R.layout.activity_remove_user: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_remove_user_0".equals(tag)) {
          return new ActivityRemoveUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remove_user is invalid. Received: " + tag);
      }
      // activity_repair builds ActivityRepairBinding; activity_repair_detail and
      // activity_repair_type_select have their own cases, and the shared prefix does not matter
      // because the comparison is exact.
      case R.layout.activity_repair: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_repair_0".equals(tag)) {
          return new ActivityRepairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair is invalid. Received: " + tag);
      }
      // activity_repair_detail builds ActivityRepairDetailBinding.
      case R.layout.activity_repair_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_repair_detail_0".equals(tag)) {
          return new ActivityRepairDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_detail is invalid. Received: " + tag);
      }
      // activity_repair_type_select builds ActivityRepairTypeSelectBinding;
      // item_repair_type_select uses RepairTypeSelectItemBinding.
      case R.layout.activity_repair_type_select: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_repair_type_select_0".equals(tag)) {
          return new ActivityRepairTypeSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_type_select is invalid. Received: " + tag);
      }
      // activity_request_caller builds ActivityRequestCallerBinding.
      case R.layout.activity_request_caller: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_request_caller_0".equals(tag)) {
          return new ActivityRequestCallerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_caller is invalid. Received: " + tag);
      }
      // activity_request_user builds ActivityRequestUserBinding.
      case R.layout.activity_request_user: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_request_user_0".equals(tag)) {
          return new ActivityRequestUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_request_user is invalid. Received: " + tag);
      }
      // activity_retrieve builds ActivityRetrieveBinding.
      case R.layout.activity_retrieve: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_retrieve_0".equals(tag)) {
          return new ActivityRetrieveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_retrieve is invalid. Received: " + tag);
      }
      // activity_select_city builds ActivitySelectCityBinding; the related layouts
      // item_select_city_head, item_select_city_item and layout_select_city_by_lease each map to a
      // separate class.
      case R.layout.activity_select_city: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_select_city_0".equals(tag)) {
          return new ActivitySelectCityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
      }
      // activity_select_house builds ActivitySelectHouseBinding.
      case R.layout.activity_select_house: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_select_house_0".equals(tag)) {
          return new ActivitySelectHouseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_house is invalid. Received: " + tag);
      }
      // activity_splash builds SplashBinding, without the Activity prefix.
      case R.layout.activity_splash: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_splash_0".equals(tag)) {
          return new SplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // activity_storeup builds StoreupBinding.
      case R.layout.activity_storeup: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_storeup_0".equals(tag)) {
          return new StoreupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_storeup is invalid. Received: " + tag);
      }
      // activity_user_detail builds UserDetailBinding.
      case R.layout.activity_user_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_user_detail_0".equals(tag)) {
          return new UserDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
      }
      // activity_user_proving builds UserProvingBinding; this is the last case of the second
      // switch, after which unmatched ids move on to the third.
      case R.layout.activity_user_proving: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_user_proving_0".equals(tag)) {
          return new UserProvingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_proving is invalid. Received: " + tag);
      }
    }
    // Third switch, from activity_webview through the dialog, fragment and first item layouts up
    // to item_image_market_item.
    switch(layoutId) {
      // activity_webview builds WebViewBinding, with a capital V in the class name though the
      // layout name is all lowercase.
      case R.layout.activity_webview: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_webview_0".equals(tag)) {
          return new WebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // dialog_bluetooth builds BluetoothDialogBinding, with Dialog as a suffix.
      case R.layout.dialog_bluetooth: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_bluetooth_0".equals(tag)) {
          return new BluetoothDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bluetooth is invalid. Received: " + tag);
      }
      // dialog_house builds HouseListBinding, a class name that shares no word order with the
      // layout name, so this pairing cannot be derived from the name.
      case R.layout.dialog_house: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_house_0".equals(tag)) {
          return new HouseListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_house is invalid. Received: " + tag);
      }
      // Tag "layout/dialog_item_house_0" is checked here; the row tag "layout/item_house_0" fails
      // it even though both contain "item_house".
      case R.layout.dialog_item_house: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_item_house_0".equals(tag)) {
          // dialog_item_house binds to HouseItemBinding, while item_house binds to
          // HouseItemBinding2. The two are easy to confuse, so keep each case paired with its own
          // class.
          return new HouseItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item_house is invalid. Received: " + tag);
      }
      // dialog_open_list builds OpenListBinding; the row layout item_open_list builds
      // OpenDoorItemBinding.
      case R.layout.dialog_open_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_open_list_0".equals(tag)) {
          return new OpenListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_list is invalid. Received: " + tag);
      }
      // dialog_phone builds PhoneBinding; dialog_phone_list is a separate case whose tag contains
      // this one's name as a prefix.
      case R.layout.dialog_phone: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_phone_0".equals(tag)) {
          return new PhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone is invalid. Received: " + tag);
      }
      // dialog_phone_list builds PhoneListBinding.
      case R.layout.dialog_phone_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_phone_list_0".equals(tag)) {
          return new PhoneListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_list is invalid. Received: " + tag);
      }
      // dialog_select builds SelectDialogBinding, while item_select_item builds SelectItemBinding.
      case R.layout.dialog_select: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_select_0".equals(tag)) {
          return new SelectDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select is invalid. Received: " + tag);
      }
      // dialog_sex builds SexDialogBinding.
      case R.layout.dialog_sex: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_sex_0".equals(tag)) {
          return new SexDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sex is invalid. Received: " + tag);
      }
      // dialog_share builds ShareDialogBinding.
      case R.layout.dialog_share: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_share_0".equals(tag)) {
          return new ShareDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      // fragment_aika_reply builds AikaReplyFragmentBinding, with Fragment as a suffix rather than
      // a prefix.
      case R.layout.fragment_aika_reply: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_aika_reply_0".equals(tag)) {
          return new AikaReplyFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aika_reply is invalid. Received: " + tag);
      }
      // fragment_community builds CommunityFragmentBinding; its row layout item_community builds
      // CommunityItemBinding.
      case R.layout.fragment_community: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_community_0".equals(tag)) {
          return new CommunityFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community is invalid. Received: " + tag);
      }
      // fragment_design builds DesignFragmentBinding; item_design builds DesignItemBinding.
      case R.layout.fragment_design: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_design_0".equals(tag)) {
          return new DesignFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_design is invalid. Received: " + tag);
      }
      // fragment_index builds IndexFragmentBinding, which is a different class from
      // LayoutFragmentIndexBinding used for layout_fragment_index.
      case R.layout.fragment_index: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_index_0".equals(tag)) {
          return new IndexFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
      }
      // fragment_lease builds FragmentLeaseBinding; from here to fragment_user the classes keep
      // the Fragment prefix.
      case R.layout.fragment_lease: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_lease_0".equals(tag)) {
          return new FragmentLeaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lease is invalid. Received: " + tag);
      }
      // fragment_presenter_user builds FragmentPresenterUserBinding.
      case R.layout.fragment_presenter_user: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_presenter_user_0".equals(tag)) {
          return new FragmentPresenterUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_presenter_user is invalid. Received: " + tag);
      }
      // fragment_remove_user builds FragmentRemoveUserBinding.
      case R.layout.fragment_remove_user: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_remove_user_0".equals(tag)) {
          return new FragmentRemoveUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_remove_user is invalid. Received: " + tag);
      }
      // fragment_shop builds FragmentShopBinding.
      case R.layout.fragment_shop: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      // fragment_user builds FragmentUserBinding.
      case R.layout.fragment_user: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_user_0".equals(tag)) {
          return new FragmentUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      // item_accuse builds ItemAccuseBinding, keeping the Item prefix, whereas activity_accuse
      // builds AccuseBinding.
      case R.layout.item_accuse: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_accuse_0".equals(tag)) {
          return new ItemAccuseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accuse is invalid. Received: " + tag);
      }
      // Tag "layout/item_aika_reply_0" is accepted here; the fragment and detail layouts carry
      // their own tags and fail this comparison.
      case R.layout.item_aika_reply: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_aika_reply_0".equals(tag)) {
          // item_aika_reply binds to ItemAikaReplyBinding. fragment_aika_reply binds to
          // AikaReplyFragmentBinding, and layout_aika_reply_detail to
          // AikaReplyDetailBinding.
          return new ItemAikaReplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_aika_reply is invalid. Received: " + tag);
      }
      // item_all_work_item builds ItemAllWorkItemBinding.
      case R.layout.item_all_work_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_all_work_item_0".equals(tag)) {
          return new ItemAllWorkItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_work_item is invalid. Received: " + tag);
      }
      // item_caller builds ItemCallerBinding.
      case R.layout.item_caller: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_caller_0".equals(tag)) {
          return new ItemCallerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_caller is invalid. Received: " + tag);
      }
      // item_community builds CommunityItemBinding, with Item as a suffix.
      case R.layout.item_community: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_community_0".equals(tag)) {
          return new CommunityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community is invalid. Received: " + tag);
      }
      // item_design builds DesignItemBinding.
      case R.layout.item_design: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_design_0".equals(tag)) {
          return new DesignItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_design is invalid. Received: " + tag);
      }
      // item_dialog builds DialogItemBinding.
      case R.layout.item_dialog: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_dialog_0".equals(tag)) {
          return new DialogItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
      }
      // item_house builds HouseItemBinding2, the numbered class; the similarly named
      // HouseItemBinding belongs to dialog_item_house.
      case R.layout.item_house: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_house_0".equals(tag)) {
          return new HouseItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house is invalid. Received: " + tag);
      }
      // item_house_auditing builds HouseAuditingItemBinding; the item_house_* layouts from here to
      // item_house_user each have their own tag and cannot match item_house's case.
      case R.layout.item_house_auditing: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_house_auditing_0".equals(tag)) {
          return new HouseAuditingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_auditing is invalid. Received: " + tag);
      }
      // item_house_build_select builds HouseBuildSelectItemBinding.
      case R.layout.item_house_build_select: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_house_build_select_0".equals(tag)) {
          return new HouseBuildSelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_build_select is invalid. Received: " + tag);
      }
      // item_house_remove builds HouseRemoveItemBinding.
      case R.layout.item_house_remove: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_house_remove_0".equals(tag)) {
          return new HouseRemoveItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_remove is invalid. Received: " + tag);
      }
      // item_house_state builds HouseStateItemBinding.
      case R.layout.item_house_state: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_house_state_0".equals(tag)) {
          return new HouseStateItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_state is invalid. Received: " + tag);
      }
      // item_house_user builds HouseUserItemBinding; its tag "layout/item_house_user_0" is
      // distinct from "layout/activity_house_user_0".
      case R.layout.item_house_user: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_house_user_0".equals(tag)) {
          return new HouseUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_house_user is invalid. Received: " + tag);
      }
      // item_image builds ImageItemBinding; item_image_item builds ImageItemItemBinding, and the
      // longer tag fails this exact comparison.
      case R.layout.item_image: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_image_0".equals(tag)) {
          return new ImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      // item_image_item builds ImageItemItemBinding.
      case R.layout.item_image_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_image_item_0".equals(tag)) {
          return new ImageItemItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_item is invalid. Received: " + tag);
      }
      // item_image_market_item builds ImageMarketItemBinding; last case of the third switch.
      case R.layout.item_image_market_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_image_market_item_0".equals(tag)) {
          return new ImageMarketItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_market_item is invalid. Received: " + tag);
      }
    }
    // Fourth switch, from item_my_post to layout_lease_house_send_history; reached only for ids
    // the first three switches did not handle.
    switch(layoutId) {
      // item_my_post builds MyPostItemBinding, the row counterpart of MyPostBinding for
      // activity_my_post.
      case R.layout.item_my_post: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_my_post_0".equals(tag)) {
          return new MyPostItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_post is invalid. Received: " + tag);
      }
      // Tag "layout/item_neighbourhood_0" uses the British spelling; a tag spelled "neighborhood"
      // would fail the comparison and throw.
      case R.layout.item_neighbourhood: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_neighbourhood_0".equals(tag)) {
          // ItemNeighbourhoodBinding keeps the "Item" prefix.
          return new ItemNeighbourhoodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_neighbourhood is invalid. Received: " + tag);
      }
      // item_news builds NewsItemBinding.
      case R.layout.item_news: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_news_0".equals(tag)) {
          return new NewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      // item_open_list builds OpenDoorItemBinding, whose name does not mirror the layout name.
      case R.layout.item_open_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_open_list_0".equals(tag)) {
          return new OpenDoorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_list is invalid. Received: " + tag);
      }
      // item_parcel builds ParcelItemBinding.
      case R.layout.item_parcel: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_parcel_0".equals(tag)) {
          return new ParcelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parcel is invalid. Received: " + tag);
      }
      // item_payment_bill_item builds PaymentBillItemBinding, dropping the leading item and
      // keeping the trailing one.
      case R.layout.item_payment_bill_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_payment_bill_item_0".equals(tag)) {
          return new PaymentBillItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_bill_item is invalid. Received: " + tag);
      }
      // item_payment_fees_item builds PaymentFeesItemBinding.
      case R.layout.item_payment_fees_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_payment_fees_item_0".equals(tag)) {
          return new PaymentFeesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_fees_item is invalid. Received: " + tag);
      }
      // item_payment_fees_title builds PaymentFeesTitleBinding. Four payment layouts share the
      // prefix "item_payment_fees_title"; because equals is exact,
      // "layout/item_payment_fees_title_item_0" does not satisfy this case.
      case R.layout.item_payment_fees_title: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_payment_fees_title_0".equals(tag)) {
          return new PaymentFeesTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_fees_title is invalid. Received: " + tag);
      }
      // item_payment_fees_title_item builds PaymentFeesTitleItemBinding.
      case R.layout.item_payment_fees_title_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_payment_fees_title_item_0".equals(tag)) {
          return new PaymentFeesTitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_fees_title_item is invalid. Received: " + tag);
      }
      // item_payment_fees_title_item_new builds PaymentFeesTitleItemNewBinding; the _new layouts
      // sit beside the older ones, and each has its own class and tag.
      case R.layout.item_payment_fees_title_item_new: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_payment_fees_title_item_new_0".equals(tag)) {
          return new PaymentFeesTitleItemNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_fees_title_item_new is invalid. Received: " + tag);
      }
      // item_payment_fees_title_new builds PaymentFeesTitleNewBinding.
      case R.layout.item_payment_fees_title_new: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_payment_fees_title_new_0".equals(tag)) {
          return new PaymentFeesTitleNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_fees_title_new is invalid. Received: " + tag);
      }
      // item_payment_title builds PaymentTitleBinding.
      case R.layout.item_payment_title: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_payment_title_0".equals(tag)) {
          return new PaymentTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_title is invalid. Received: " + tag);
      }
      // item_property builds PropertyItemBinding; activity_property builds
      // ActivityPropertyBinding.
      case R.layout.item_property: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_property_0".equals(tag)) {
          return new PropertyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_property is invalid. Received: " + tag);
      }
      // item_repair_type_select builds RepairTypeSelectItemBinding.
      case R.layout.item_repair_type_select: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_repair_type_select_0".equals(tag)) {
          return new RepairTypeSelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_repair_type_select is invalid. Received: " + tag);
      }
      // item_reviews builds ReviewsItemBinding.
      case R.layout.item_reviews: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_reviews_0".equals(tag)) {
          return new ReviewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reviews is invalid. Received: " + tag);
      }
      // item_schedule builds ScheduleItemBinding.
      case R.layout.item_schedule: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_schedule_0".equals(tag)) {
          return new ScheduleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
      }
      // item_select_city_head builds SelectCityHeadItemBinding.
      case R.layout.item_select_city_head: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_select_city_head_0".equals(tag)) {
          return new SelectCityHeadItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_city_head is invalid. Received: " + tag);
      }
      // item_select_city_item builds SelectCityItemBinding.
      case R.layout.item_select_city_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_select_city_item_0".equals(tag)) {
          return new SelectCityItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_city_item is invalid. Received: " + tag);
      }
      // item_select_item builds SelectItemBinding.
      case R.layout.item_select_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_select_item_0".equals(tag)) {
          return new SelectItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_item is invalid. Received: " + tag);
      }
      // item_small_hint builds SmallHintItemBinding.
      case R.layout.item_small_hint: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_small_hint_0".equals(tag)) {
          return new SmallHintItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_hint is invalid. Received: " + tag);
      }
      // item_tips_item builds TipsItemBinding.
      case R.layout.item_tips_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_tips_item_0".equals(tag)) {
          return new TipsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tips_item is invalid. Received: " + tag);
      }
      // item_white builds WhiteItemBinding.
      case R.layout.item_white: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_white_0".equals(tag)) {
          return new WhiteItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_white is invalid. Received: " + tag);
      }
      // layout_aika_reply_detail builds AikaReplyDetailBinding; the layout_ prefix is dropped from
      // the class name here, unlike LayoutFragmentIndexBinding below.
      case R.layout.layout_aika_reply_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_aika_reply_detail_0".equals(tag)) {
          return new AikaReplyDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_aika_reply_detail is invalid. Received: " + tag);
      }
      // layout_fragment_index builds LayoutFragmentIndexBinding, keeping the Layout prefix.
      case R.layout.layout_fragment_index: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_fragment_index_0".equals(tag)) {
          return new LayoutFragmentIndexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_index is invalid. Received: " + tag);
      }
      // Tag "layout/layout_invite_0" repeats the word layout, once as the tag's fixed prefix and
      // once from the layout name itself, so both parts must be present for the match.
      case R.layout.layout_invite: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_invite_0".equals(tag)) {
          // layout_invite binds to InviteBinding, and activity_invite binds to
          // InviteBinding2.
          return new InviteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_invite is invalid. Received: " + tag);
      }
      // layout_lease_house_detail builds LeaseHouseDetailBinding; the four layout_lease_house_*
      // layouts from here on drop the layout_ prefix in their class names.
      case R.layout.layout_lease_house_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_lease_house_detail_0".equals(tag)) {
          return new LeaseHouseDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lease_house_detail is invalid. Received: " + tag);
      }
      // layout_lease_house_entrust builds LeaseHouseEntrustBinding.
      case R.layout.layout_lease_house_entrust: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_lease_house_entrust_0".equals(tag)) {
          return new LeaseHouseEntrustBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lease_house_entrust is invalid. Received: " + tag);
      }
      // layout_lease_house_send builds LeaseHouseSendBinding; layout_lease_house_send_history
      // starts with the same name but has its own tag and case.
      case R.layout.layout_lease_house_send: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_lease_house_send_0".equals(tag)) {
          return new LeaseHouseSendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lease_house_send is invalid. Received: " + tag);
      }
      // layout_lease_house_send_history builds LeaseHouseSendHistoryBinding; last case of the
      // fourth switch.
      case R.layout.layout_lease_house_send_history: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_lease_house_send_history_0".equals(tag)) {
          return new LeaseHouseSendHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_lease_house_send_history is invalid. Received: " + tag);
      }
    }
    // Fifth and last switch, covering the shop and order layouts and pop_select_camera; an id
    // missing here falls to the return null below.
    switch(layoutId) {
      // layout_my_order builds MyOrderBinding.
      case R.layout.layout_my_order: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_my_order_0".equals(tag)) {
          return new MyOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_my_order is invalid. Received: " + tag);
      }
      // layout_select_city_by_lease builds SelectCityByLeaseBinding.
      case R.layout.layout_select_city_by_lease: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_select_city_by_lease_0".equals(tag)) {
          return new SelectCityByLeaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_city_by_lease is invalid. Received: " + tag);
      }
      // layout_shop_address_add builds ShopAddressAddBinding.
      case R.layout.layout_shop_address_add: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_shop_address_add_0".equals(tag)) {
          return new ShopAddressAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop_address_add is invalid. Received: " + tag);
      }
      // layout_shop_address_manager builds ShopAddressManagerBinding.
      case R.layout.layout_shop_address_manager: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_shop_address_manager_0".equals(tag)) {
          return new ShopAddressManagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop_address_manager is invalid. Received: " + tag);
      }
      // layout_shop_cart builds ShopCartBinding.
      case R.layout.layout_shop_cart: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_shop_cart_0".equals(tag)) {
          return new ShopCartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop_cart is invalid. Received: " + tag);
      }
      // layout_shop_eval builds ShopEvalBinding.
      case R.layout.layout_shop_eval: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_shop_eval_0".equals(tag)) {
          return new ShopEvalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop_eval is invalid. Received: " + tag);
      }
      // layout_shop_make_order builds ShopMakeOrderBinding.
      case R.layout.layout_shop_make_order: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_shop_make_order_0".equals(tag)) {
          return new ShopMakeOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop_make_order is invalid. Received: " + tag);
      }
      // layout_shop_search builds ShopSearchBinding.
      case R.layout.layout_shop_search: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_shop_search_0".equals(tag)) {
          return new ShopSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop_search is invalid. Received: " + tag);
      }
      // layout_shop_store builds ShopStoreBinding, a separate class from StoreHomeBinding used for
      // layout_store_home.
      case R.layout.layout_shop_store: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_shop_store_0".equals(tag)) {
          return new ShopStoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shop_store is invalid. Received: " + tag);
      }
      // layout_store_home builds StoreHomeBinding.
      case R.layout.layout_store_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_store_home_0".equals(tag)) {
          return new StoreHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_store_home is invalid. Received: " + tag);
      }
      // pop_select_camera builds PopSelectCameraBinding, keeping the Pop prefix.
      case R.layout.pop_select_camera: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/pop_select_camera_0".equals(tag)) {
          return new PopSelectCameraBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_select_camera is invalid. Received: " + tag);
      }
    }
    // Reached only when no case in the five switches matched layoutId, so a layout with no binding
    // gets null rather than an exception. A layoutId of 0, which getLayoutId returns for an
    // unknown tag, ends here, because Android resource ids are nonzero and so no case label equals
    // 0.
    return null;
  }
  
  /**
   * Overload for layouts whose inflation yields several root views; it returns null for every
   * input, so no layout in this mapper is bound from an array of roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }
  
  /**
   * Maps a root tag string back to its layout id by lookup in InnerLayoutIdLookup. Example:
   * "layout/item_news_0" gives R.layout.item_news, and passing that id with the same view to
   * getDataBinder builds NewsItemBinding. A null tag or an unregistered one such as
   * "layout/item_news_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched, so a null tag returns 0 without forcing
    // InnerLayoutIdLookup to load.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that class's static initializer, so
    // the map is filled before this get reads it; JVM class initialization runs that block once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed value is checked for null before unboxing, since returning a missing Integer
    // straight from the int method would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }
  
  /**
   * Turns a BR field id into its name by reading InnerBrLookup. Example: localId 0 gives "_all";
   * any other id, such as 5, gets null from SparseArray.get, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Unlike getLayoutId, no default is substituted, so callers receive null for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }
  
  /**
   * Holder for the BR id-to-name table; because it is a separate static class, the array is built
   * on the first convertBrIdToString call rather than when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keys are ints, which avoids boxing the id; the constructor argument 1 is an
     * initial capacity, matching the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);
    
    static {
      // Id 0 is the only entry, so id 0 is the only one that resolves to a name.
      sKeys.put(0, "_all");
    }
  }
  
  /**
   * Holder for the tag-to-layout-id table read by getLayoutId; its static block runs on first
   * access to sKeys, so mapper instances that never call getLayoutId with a non-null tag never
   * build it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The constructor argument 100 is only a starting capacity; the HashMap grows as the puts
     * below add entries, so it does not limit how many layouts can be registered.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(100);
    
    static {
      // Each key is the exact tag string that getDataBinder compares for the same layout, and each
      // value is that layout's R.layout id. If a key here and the string in its switch case drift
      // apart, getLayoutId would return an id whose case then rejects the same tag.
      sKeys.put("layout/activity_about_0", thwy.cust.android.R.layout.activity_about);
      sKeys.put("layout/activity_accuse_0", thwy.cust.android.R.layout.activity_accuse);
      sKeys.put("layout/activity_accuse_commit_0", thwy.cust.android.R.layout.activity_accuse_commit);
      sKeys.put("layout/activity_allwork_0", thwy.cust.android.R.layout.activity_allwork);
      sKeys.put("layout/activity_bill_info_0", thwy.cust.android.R.layout.activity_bill_info);
      sKeys.put("layout/activity_caller_0", thwy.cust.android.R.layout.activity_caller);
      sKeys.put("layout/activity_chatbar_0", thwy.cust.android.R.layout.activity_chatbar);
      sKeys.put("layout/activity_coupon_0", thwy.cust.android.R.layout.activity_coupon);
      sKeys.put("layout/activity_fl_open_0", thwy.cust.android.R.layout.activity_fl_open);
      sKeys.put("layout/activity_follow_comment_0", thwy.cust.android.R.layout.activity_follow_comment);
      sKeys.put("layout/activity_high_0", thwy.cust.android.R.layout.activity_high);
      sKeys.put("layout/activity_hint_0", thwy.cust.android.R.layout.activity_hint);
      sKeys.put("layout/activity_house_0", thwy.cust.android.R.layout.activity_house);
      sKeys.put("layout/activity_house_room_sign_select_0", thwy.cust.android.R.layout.activity_house_room_sign_select);
      sKeys.put("layout/activity_house_user_0", thwy.cust.android.R.layout.activity_house_user);
      sKeys.put("layout/activity_invite_0", thwy.cust.android.R.layout.activity_invite);
      sKeys.put("layout/activity_lead_0", thwy.cust.android.R.layout.activity_lead);
      sKeys.put("layout/activity_login_0", thwy.cust.android.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", thwy.cust.android.R.layout.activity_main);
      sKeys.put("layout/activity_my_post_0", thwy.cust.android.R.layout.activity_my_post);
      sKeys.put("layout/activity_news_0", thwy.cust.android.R.layout.activity_news);
      sKeys.put("layout/activity_notify_0", thwy.cust.android.R.layout.activity_notify);
      sKeys.put("layout/activity_opinion_0", thwy.cust.android.R.layout.activity_opinion);
      sKeys.put("layout/activity_parcel_0", thwy.cust.android.R.layout.activity_parcel);
      sKeys.put("layout/activity_payment_0", thwy.cust.android.R.layout.activity_payment);
      sKeys.put("layout/activity_payresult_0", thwy.cust.android.R.layout.activity_payresult);
      sKeys.put("layout/activity_post_details_0", thwy.cust.android.R.layout.activity_post_details);
      sKeys.put("layout/activity_posting_0", thwy.cust.android.R.layout.activity_posting);
      sKeys.put("layout/activity_property_0", thwy.cust.android.R.layout.activity_property);
      sKeys.put("layout/activity_protocol_0", thwy.cust.android.R.layout.activity_protocol);
      sKeys.put("layout/activity_publish_0", thwy.cust.android.R.layout.activity_publish);
      sKeys.put("layout/activity_qrcode_0", thwy.cust.android.R.layout.activity_qrcode);
      sKeys.put("layout/activity_register_0", thwy.cust.android.R.layout.activity_register);
      sKeys.put("layout/activity_remove_user_0", thwy.cust.android.R.layout.activity_remove_user);
      sKeys.put("layout/activity_repair_0", thwy.cust.android.R.layout.activity_repair);
      sKeys.put("layout/activity_repair_detail_0", thwy.cust.android.R.layout.activity_repair_detail);
      sKeys.put("layout/activity_repair_type_select_0", thwy.cust.android.R.layout.activity_repair_type_select);
      sKeys.put("layout/activity_request_caller_0", thwy.cust.android.R.layout.activity_request_caller);
      sKeys.put("layout/activity_request_user_0", thwy.cust.android.R.layout.activity_request_user);
      sKeys.put("layout/activity_retrieve_0", thwy.cust.android.R.layout.activity_retrieve);
      sKeys.put("layout/activity_select_city_0", thwy.cust.android.R.layout.activity_select_city);
      sKeys.put("layout/activity_select_house_0", thwy.cust.android.R.layout.activity_select_house);
      sKeys.put("layout/activity_splash_0", thwy.cust.android.R.layout.activity_splash);
      sKeys.put("layout/activity_storeup_0", thwy.cust.android.R.layout.activity_storeup);
      sKeys.put("layout/activity_user_detail_0", thwy.cust.android.R.layout.activity_user_detail);
      sKeys.put("layout/activity_user_proving_0", thwy.cust.android.R.layout.activity_user_proving);
      // From activity_webview onward the keys follow the third, fourth and fifth switches in the
      // same order as their cases, so a layout added to a switch can be added at the matching spot
      // here.
      sKeys.put("layout/activity_webview_0", thwy.cust.android.R.layout.activity_webview);
      sKeys.put("layout/dialog_bluetooth_0", thwy.cust.android.R.layout.dialog_bluetooth);
      sKeys.put("layout/dialog_house_0", thwy.cust.android.R.layout.dialog_house);
      sKeys.put("layout/dialog_item_house_0", thwy.cust.android.R.layout.dialog_item_house);
      sKeys.put("layout/dialog_open_list_0", thwy.cust.android.R.layout.dialog_open_list);
      sKeys.put("layout/dialog_phone_0", thwy.cust.android.R.layout.dialog_phone);
      sKeys.put("layout/dialog_phone_list_0", thwy.cust.android.R.layout.dialog_phone_list);
      sKeys.put("layout/dialog_select_0", thwy.cust.android.R.layout.dialog_select);
      sKeys.put("layout/dialog_sex_0", thwy.cust.android.R.layout.dialog_sex);
      sKeys.put("layout/dialog_share_0", thwy.cust.android.R.layout.dialog_share);
      sKeys.put("layout/fragment_aika_reply_0", thwy.cust.android.R.layout.fragment_aika_reply);
      sKeys.put("layout/fragment_community_0", thwy.cust.android.R.layout.fragment_community);
      sKeys.put("layout/fragment_design_0", thwy.cust.android.R.layout.fragment_design);
      sKeys.put("layout/fragment_index_0", thwy.cust.android.R.layout.fragment_index);
      sKeys.put("layout/fragment_lease_0", thwy.cust.android.R.layout.fragment_lease);
      sKeys.put("layout/fragment_presenter_user_0", thwy.cust.android.R.layout.fragment_presenter_user);
      sKeys.put("layout/fragment_remove_user_0", thwy.cust.android.R.layout.fragment_remove_user);
      sKeys.put("layout/fragment_shop_0", thwy.cust.android.R.layout.fragment_shop);
      sKeys.put("layout/fragment_user_0", thwy.cust.android.R.layout.fragment_user);
      sKeys.put("layout/item_accuse_0", thwy.cust.android.R.layout.item_accuse);
      sKeys.put("layout/item_aika_reply_0", thwy.cust.android.R.layout.item_aika_reply);
      sKeys.put("layout/item_all_work_item_0", thwy.cust.android.R.layout.item_all_work_item);
      sKeys.put("layout/item_caller_0", thwy.cust.android.R.layout.item_caller);
      sKeys.put("layout/item_community_0", thwy.cust.android.R.layout.item_community);
      sKeys.put("layout/item_design_0", thwy.cust.android.R.layout.item_design);
      sKeys.put("layout/item_dialog_0", thwy.cust.android.R.layout.item_dialog);
      // "layout/item_house_0" maps to item_house, whose case builds HouseItemBinding2, while
      // "layout/dialog_item_house_0" above maps to dialog_item_house; the two entries are distinct
      // keys, so neither put overwrites the other.
      sKeys.put("layout/item_house_0", thwy.cust.android.R.layout.item_house);
      sKeys.put("layout/item_house_auditing_0", thwy.cust.android.R.layout.item_house_auditing);
      sKeys.put("layout/item_house_build_select_0", thwy.cust.android.R.layout.item_house_build_select);
      sKeys.put("layout/item_house_remove_0", thwy.cust.android.R.layout.item_house_remove);
      sKeys.put("layout/item_house_state_0", thwy.cust.android.R.layout.item_house_state);
      sKeys.put("layout/item_house_user_0", thwy.cust.android.R.layout.item_house_user);
      sKeys.put("layout/item_image_0", thwy.cust.android.R.layout.item_image);
      sKeys.put("layout/item_image_item_0", thwy.cust.android.R.layout.item_image_item);
      sKeys.put("layout/item_image_market_item_0", thwy.cust.android.R.layout.item_image_market_item);
      sKeys.put("layout/item_my_post_0", thwy.cust.android.R.layout.item_my_post);
      sKeys.put("layout/item_neighbourhood_0", thwy.cust.android.R.layout.item_neighbourhood);
      sKeys.put("layout/item_news_0", thwy.cust.android.R.layout.item_news);
      sKeys.put("layout/item_open_list_0", thwy.cust.android.R.layout.item_open_list);
      sKeys.put("layout/item_parcel_0", thwy.cust.android.R.layout.item_parcel);
      sKeys.put("layout/item_payment_bill_item_0", thwy.cust.android.R.layout.item_payment_bill_item);
      sKeys.put("layout/item_payment_fees_item_0", thwy.cust.android.R.layout.item_payment_fees_item);
      sKeys.put("layout/item_payment_fees_title_0", thwy.cust.android.R.layout.item_payment_fees_title);
      sKeys.put("layout/item_payment_fees_title_item_0", thwy.cust.android.R.layout.item_payment_fees_title_item);
      // The _new payment keys are separate strings from their older counterparts, so both layouts
      // resolve; a duplicate key here would make the later put replace the earlier value silently,
      // since HashMap.put overwrites.
      sKeys.put("layout/item_payment_fees_title_item_new_0", thwy.cust.android.R.layout.item_payment_fees_title_item_new);
      sKeys.put("layout/item_payment_fees_title_new_0", thwy.cust.android.R.layout.item_payment_fees_title_new);
      sKeys.put("layout/item_payment_title_0", thwy.cust.android.R.layout.item_payment_title);
      sKeys.put("layout/item_property_0", thwy.cust.android.R.layout.item_property);
      sKeys.put("layout/item_repair_type_select_0", thwy.cust.android.R.layout.item_repair_type_select);
      sKeys.put("layout/item_reviews_0", thwy.cust.android.R.layout.item_reviews);
      sKeys.put("layout/item_schedule_0", thwy.cust.android.R.layout.item_schedule);
      sKeys.put("layout/item_select_city_head_0", thwy.cust.android.R.layout.item_select_city_head);
      sKeys.put("layout/item_select_city_item_0", thwy.cust.android.R.layout.item_select_city_item);
      sKeys.put("layout/item_select_item_0", thwy.cust.android.R.layout.item_select_item);
      sKeys.put("layout/item_small_hint_0", thwy.cust.android.R.layout.item_small_hint);
      sKeys.put("layout/item_tips_item_0", thwy.cust.android.R.layout.item_tips_item);
      sKeys.put("layout/item_white_0", thwy.cust.android.R.layout.item_white);
      sKeys.put("layout/layout_aika_reply_detail_0", thwy.cust.android.R.layout.layout_aika_reply_detail);
      sKeys.put("layout/layout_fragment_index_0", thwy.cust.android.R.layout.layout_fragment_index);
      // "layout/layout_invite_0" resolves to layout_invite and "layout/activity_invite_0" to
      // activity_invite, keeping the two invite layouts apart in this table as in the switch.
      sKeys.put("layout/layout_invite_0", thwy.cust.android.R.layout.layout_invite);
      sKeys.put("layout/layout_lease_house_detail_0", thwy.cust.android.R.layout.layout_lease_house_detail);
      sKeys.put("layout/layout_lease_house_entrust_0", thwy.cust.android.R.layout.layout_lease_house_entrust);
      sKeys.put("layout/layout_lease_house_send_0", thwy.cust.android.R.layout.layout_lease_house_send);
      sKeys.put("layout/layout_lease_house_send_history_0", thwy.cust.android.R.layout.layout_lease_house_send_history);
      sKeys.put("layout/layout_my_order_0", thwy.cust.android.R.layout.layout_my_order);
      sKeys.put("layout/layout_select_city_by_lease_0", thwy.cust.android.R.layout.layout_select_city_by_lease);
      sKeys.put("layout/layout_shop_address_add_0", thwy.cust.android.R.layout.layout_shop_address_add);
      sKeys.put("layout/layout_shop_address_manager_0", thwy.cust.android.R.layout.layout_shop_address_manager);
      sKeys.put("layout/layout_shop_cart_0", thwy.cust.android.R.layout.layout_shop_cart);
      sKeys.put("layout/layout_shop_eval_0", thwy.cust.android.R.layout.layout_shop_eval);
      sKeys.put("layout/layout_shop_make_order_0", thwy.cust.android.R.layout.layout_shop_make_order);
      sKeys.put("layout/layout_shop_search_0", thwy.cust.android.R.layout.layout_shop_search);
      sKeys.put("layout/layout_shop_store_0", thwy.cust.android.R.layout.layout_shop_store);
      sKeys.put("layout/layout_store_home_0", thwy.cust.android.R.layout.layout_store_home);
      // Last entry; it pairs with the pop_select_camera case that ends the fifth switch.
      sKeys.put("layout/pop_select_camera_0", thwy.cust.android.R.layout.pop_select_camera);
    }
  }
}
