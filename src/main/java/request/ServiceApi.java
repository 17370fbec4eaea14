/*
 * Builds and signs every request the app sends to its property-service backend, then hands each
 * one to a RequestApi proxy taken from HttpClient.http().create. Nearly every public method
 * follows the same steps. It concatenates its arguments into an attributes XML string and trims
 * it. It signs the trimmed text with SignUtils.sign over that text plus today's yyyyMMdd date, a
 * fixed per-endpoint string and a signing tag. It then packs Class, Command, Attribute and Mac
 * through buildParams. Upload methods assemble an OkHttp multipart body with the same four text
 * fields after the file parts, and a few methods return xUtils RequestParams from buildRequest for
 * the caller to execute. The class keeps no mutable state; only remoteOpenDoor reads stored data,
 * through UserModel.
 */
package request;

import android.text.TextUtils;
import android.util.Log;

import com.pritario.httpmodel.HttpClient;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.http.RequestParams;

import util.DateUtils;
import util.SignUtils;
import util.StringUtils;

import thwy.cust.android.app.AppConstants;
import thwy.cust.android.bean.Select.CommunityBean;
import thwy.cust.android.model.User.UserModel;

/**
 * Has no fields, so any instance behaves the same. Every public method creates a fresh RequestApi
 * proxy through HttpClient instead of caching one, and returns without sending anything itself.
 */
public class ServiceApi {

    /**
     * Default base address for buildRequest only. It is used when the system property named by
     * HttpClient.SERVICE_URL_PROPERTY is unset, and the interface name is appended to it directly,
     * so the trailing slash is needed. The Observable methods in this class never read it.
     */
    public final static String SERVICE_URL = "http://app.property.example:91/TWInterface/Service/";

    public Observable<String> getCityList(){
        // The date is read when this method runs, not when the returned Observable is subscribed.
        // The MAC therefore covers the calendar day of the call.
        String date = DateUtils.formatNow("yyyyMMdd");

        // The empty Empty element is part of the signed text. Removing it changes both the
        // Attribute field and the MAC computed from it.
        String attribute = "<attributes>"+
                "<Empty>"+
                "</Empty>"+
                "</attributes>";
        // Trimming happens before signing so that the signed string and the string sent as
        // Attribute are the same object. Any later edit to attribute would have to be followed by
        // re-signing.
        attribute = attribute.trim();
        // The signature input is always attribute, then date, then a fixed string, then a signing
        // tag. Here the tag equals the Class name, but in many methods below it differs from
        // Class, so each tag must be kept exactly as written for its endpoint.
        String mac = SignUtils.sign(attribute+ date + "20160803" + "Location");
        return HttpClient.http().create(RequestApi.class).getCityList(buildParams("Location", "GetCityList_new", attribute, mac));
    }

    /**
     * Arguments are concatenated as they are. A null mobile or password becomes the four letters
     * null in both the Attribute and the signed text. The two token elements are always sent
     * empty.
     */
    public Observable<String> loginByMobile(String mobile, String password){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty>"+
                "</Empty>"+
                "<Mobile>"+ mobile +"</Mobile>"+
                "<Pwd>"+ password +"</Pwd>"+
                "<QQToken></QQToken>"+
                "<WeChatToken></WeChatToken>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20160803" + "Register");
        // The Class field and the signing tag are both Register for this login command.
        return HttpClient.http().create(RequestApi.class).login(buildParams("Register", "UserLoginLocationCommunity", attribute, mac));
    }

    /**
     * Builds the four form fields that every Observable endpoint here sends. Callers must pass the
     * very attribute string that was signed, or Mac and Attribute disagree. HashMap keeps no key
     * order, so nothing may depend on the order of the fields.
     */
    private Map<String,String> buildParams(String _class, String command, String attribute, String mac){
        Map<String, String> params = new HashMap<String, String>();
        params.put("Class", _class);
        params.put("Command", command);
        params.put("Attribute", attribute);
        params.put("Mac", mac);
        return params;
    }

    /**
     * isForget is inserted as the caller's string with no conversion.
     */
    public Observable<String> getVerifyCode(String mobile, String isForget){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Mobile>"+ mobile +"</Mobile>"+
                "<IsForget>"+ isForget +"</IsForget>"+
                "</attributes>";
        attribute = attribute.trim();
        // The signing tag stays Register while Class below is Register_th. The two names are
        // separate inputs, so changing one does not change the other.
        String mac = SignUtils.sign(attribute+ date + "20171024" + "Register");
        return HttpClient.http().create(RequestApi.class).getVerifyCode(buildParams("Register_th", "GetVerifyCode", attribute, mac));
    }

    /**
     * Same attribute shape as updatePassword; only the Command differs, so the call chosen decides
     * whether an account is created or its password replaced.
     */
    public Observable<String> registerUser(String mobile, String password){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Mobile>"+ mobile +"</Mobile>"+
                "<Password>"+ password +"</Password>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171024" + "Register");
        return HttpClient.http().create(RequestApi.class).registerUser(buildParams("Register_th", "RegisterUser", attribute, mac));
    }

    public Observable<String> updatePassword(String mobile, String password){
        String date = DateUtils.formatNow("yyyyMMdd");

        // The password is sent as given, inside the signed attribute.
        String attribute = "<attributes>"+
                "<Mobile>"+ mobile +"</Mobile>"+
                "<Password>"+ password +"</Password>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171024" + "Register");
        return HttpClient.http().create(RequestApi.class).updatePassword(buildParams("Register_th", "UpdateUserPwd", attribute, mac));
    }

    /**
     * The int paging values are rendered in decimal. For example, page 2 with size 20 yields
     * PageIndex 2 and PageSize 20 elements. custId is sent in the UserID element.
     */
    public Observable<String> getIncidentHistory(String communityId, String custId, int pageIndex,int pageSize){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<UserID>"+ custId +"</UserID>"+
                "<PageIndex>"+ pageIndex +"</PageIndex>"+
                "<PageSize>"+ pageSize +"</PageSize>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171024" + "IncidentAcceptManager");
        return HttpClient.http().create(RequestApi.class).getIncidentHistory(buildParams("IncidentAcceptManager_th", "GetIncidentHistoryList_jf", attribute, mac));
    }

    /**
     * Shares Class, Command and signing inputs with getCommunityListForApp, but always sends the
     * City element and never an AndroidPackageName element.
     */
    public Observable<String> getCommunityList(String city){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty>"+
                "</Empty>"+
                "<City>"+ city +"</City>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20160803" + "Location");
        return HttpClient.http().create(RequestApi.class).getCommunityList(buildParams("Location", "GetCommList_new", attribute, mac));
    }

    /**
     *
     * @param communityId 小区ID
     */
    public Observable<String> getBindingRoomList(String communityId, String userId, String mobile){
        // communityId, userId and mobile fill three elements in that order. The result goes
        // through RequestApi.getBindList, the same proxy method used by getBindListForCommunity.
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<UserID>"+ userId +"</UserID>"+
                "<Mobile>"+ mobile +"</Mobile>"+
                "</attributes>";
        attribute = attribute.trim();
        // This signing string and the RoomManager tag are shared by every RoomManager_th call in
        // this class.
        String mac = SignUtils.sign(attribute+ date + "20171026" + "RoomManager");
        return HttpClient.http().create(RequestApi.class).getBindList(buildParams("RoomManager_th", "GetBindingRoomList", attribute, mac));
    }

    /**
     *
     * @param communityId 小区ID
     */
    public Observable<String> getBindListForCommunity(String communityId, String type, String custId){
        // custId is written into the Mobile element, so callers must pass a mobile-number value
        // here.
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<Mobile>"+ custId +"</Mobile>"+
                "</attributes>";
        attribute = attribute.trim();
        // This endpoint keeps an older signing string and uses the OwnerBangDing name for both the
        // tag and the Class.
        String mac = SignUtils.sign(attribute+ date + "20160817" + "OwnerBangDing");
        return HttpClient.http().create(RequestApi.class).getBindList(buildParams("OwnerBangDing", "GetBindListfroCom", attribute, mac));
    }

    /**
     * Signed with the CommunityManager tag while Class is CommunityManager_th, the same pairing
     * used by the other community-info calls.
     */
    public Observable<String> getCommunityInfo(String communityId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171028" + "CommunityManager");
        return HttpClient.http().create(RequestApi.class).getCommunityInfo(buildParams("CommunityManager_th", "GetCommunityInfo", attribute, mac));
    }

    /**
     * Sends only the community id. The building list it returns supplies the building index used
     * by getFloorRoomList.
     */
    public Observable<String> getBuildingList(String communityId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171026" + "RoomManager");
        return HttpClient.http().create(RequestApi.class).getBuildingList(buildParams("RoomManager_th", "GetBuildingList", attribute, mac));
    }

    /**
     * buildingIndex and unitIndex are ints written as decimals, while floor is a String copied as
     * given. For example, building 3, unit 1, floor "12" produce BuildSNum 3, UnitSNum 1 and
     * FloorNum 12.
     */
    public Observable<String> getFloorRoomList(String communityId, int buildingIndex, int unitIndex, String floor){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<BuildSNum>"+ buildingIndex +"</BuildSNum>"+
                "<UnitSNum>"+ unitIndex +"</UnitSNum>"+
                "<FloorNum>"+ floor +"</FloorNum>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171026" + "RoomManager");
        return HttpClient.http().create(RequestApi.class).getFloorRoomList(buildParams("RoomManager_th", "GetFloorRoomList", attribute, mac));
    }

    /**
     * One MobileOrName element carries whichever of name or mobile the caller supplies. The
     * request itself does not tell them apart.
     */
    public Observable<String> verifyRoomInfo(String communityId, String roomId, String nameOrMobile, String idCard, String userId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<RoomID>"+ roomId +"</RoomID>"+
                "<MobileOrName>"+ nameOrMobile +"</MobileOrName>"+
                "<IDCard>"+ idCard +"</IDCard>"+
                "<UserID>"+ userId +"</UserID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171026" + "RoomManager");
        return HttpClient.http().create(RequestApi.class).verifyRoomInfo(buildParams("RoomManager_th", "VerifyRoomInfo", attribute, mac));
    }

    /**
     * Element order governs meaning here. The first argument goes into UserId, the second into
     * CommunityId and the third into RoomID, so call sites must pass values in that element order
     * rather than by the parameter names.
     */
    public Observable<String> getBindingUserList(String communityId, String roomId, String userId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<UserId>"+ communityId +"</UserId>"+
                "<CommunityId>"+ roomId +"</CommunityId>"+
                "<RoomID>"+ userId +"</RoomID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171026" + "RoomManager");
        return HttpClient.http().create(RequestApi.class).getBindingUserList(buildParams("RoomManager_th", "GetBindingUserList", attribute, mac));
    }

    /**
     * As in getBindingUserList, the first argument fills Mobile, the second CommunityId and the
     * third RoomID.
     */
    public Observable<String> getIdentityAndBindingCount(String communityId, String roomId, String userId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Mobile>"+ communityId +"</Mobile>"+
                "<CommunityId>"+ roomId +"</CommunityId>"+
                "<RoomID>"+ userId +"</RoomID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171026" + "RoomManager");
        return HttpClient.http().create(RequestApi.class).getIdentityAndBindingCount(buildParams("RoomManager_th", "GetIdentityAndBindingCount", attribute, mac));
    }

    /**
     * Uses the Unbinding command with only RelationID, through RequestApi.unbinding. unbindRoom
     * sends the same command with a CommunityId added.
     */
    public Observable<String> unbindRelation(String relationId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<RelationID>"+ relationId +"</RelationID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171026" + "RoomManager");
        return HttpClient.http().create(RequestApi.class).unbinding(buildParams("RoomManager_th", "Unbinding", attribute, mac));
    }

    /**
     * custId, communityId and roomId map to CustID, CommunityId and RoomID. This is the only fee
     * call here that sends a customer id.
     */
    public Observable<String> getFeesStatistics(String custId, String communityId, String roomId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CustID>"+ custId +"</CustID>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<RoomID>"+ roomId +"</RoomID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171030" + "FeesManager");
        return HttpClient.http().create(RequestApi.class).getFeesStatistics(buildParams("FeesManager_th", "GetFeesStatistics", attribute, mac));
    }

    /**
     * Same attribute and signing inputs as getFeesHistoryList; only the Command and the RequestApi
     * method differ.
     */
    public Observable<String> getDebtsFeesList(String communityId, String roomId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<RoomID>"+ roomId +"</RoomID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171030" + "FeesManager");
        return HttpClient.http().create(RequestApi.class).getDebtsFeesList(buildParams("FeesManager_th", "GetDebtsFeesList", attribute, mac));
    }

    /**
     * Uses the same room pair as getDebtsFeesList, but the command asks for the fee history list.
     */
    public Observable<String> getFeesHistoryList(String communityId, String roomId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<RoomID>"+ roomId +"</RoomID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171030" + "FeesManager");
        return HttpClient.http().create(RequestApi.class).getFeesHistoryList(buildParams("FeesManager_th", "GetFeesHistoryList", attribute, mac));
    }

    /**
     * 获取报修详情
     * @param custId 用户ID
     */
    public Observable<String> getIncidentDetail(String communityId, String custId, String incidentId){
        // The command and the fixed signing string match the other IncidentAcceptManager_th calls,
        // such as submitIncident and cancelIncident.
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<CustID>"+ custId +"</CustID>"+
                "<IncidentID>"+ incidentId +"</IncidentID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171024" + "IncidentAcceptManager");
        return HttpClient.http().create(RequestApi.class).getIncidentDetail(buildParams("IncidentAcceptManager_th", "GetIncidentDetail_jf", attribute, mac));
    }

    /*
    * 解除房屋与用户的绑定关系
    * */
    public Observable<String> unbindRoom(String communityId, String relationId){
        // Element order is RelationID then CommunityId, the reverse of the parameter order, and
        // the signed text follows the element order.
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<RelationID>"+ relationId +"</RelationID>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171026" + "RoomManager");
        return HttpClient.http().create(RequestApi.class).unbindRoom(buildParams("RoomManager_th", "Unbinding", attribute, mac));
    }

    /**
     * The incident upload has three steps: it signs a small attribute, adds one form part per
     * existing file, then adds the four text fields. It shares this structure with
     * uploadIdCardFiles and uploadBbsFiles.
     */
    public Observable<String> uploadIncidentFiles(String communityId, List<String> filePath){
        String date = DateUtils.formatNow("yyyyMMdd");

        // This attribute is not trimmed. The literal has no surrounding whitespace, so the signed
        // text is exactly the text sent.
        String attributeUpload = "<attributes><CommID>" + communityId + "</CommID></attributes>";
        // The upload signing tag is QualityManageFiles while the Class field is Files, a pairing
        // shared by every upload method here.
        String macUpload = SignUtils.sign(attributeUpload + date + "20160324" + "QualityManageFiles");

        MultipartBody.Builder mbBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // A null or empty list still yields a request, carrying only the four text fields and no
        // file parts.
        if (filePath != null && filePath.size() > 0) {
            for (int i = 0; i < filePath.size(); i++) {
                String fileName;

                // A blank entry is replaced by a name in the cache directory made from the current
                // milliseconds plus six random digits with a .png suffix. That name then faces the
                // same existence check as any given path.
                if (StringUtils.isBlank(filePath.get(i))) {
                    fileName = AppConstants.getCacheDir() + System.currentTimeMillis()
                            + DateUtils.randomDigits(6) + ".png";
                } else {
                    fileName = filePath.get(i);
                }
                File file = new File(fileName);
                // Missing files are skipped silently, but the loop index still advances. For
                // example, entries [a, blank, c] where a and c exist produce parts named file0 and
                // file2, with no file1.
                if (file.exists()){
                    RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"),
                            file);

                    // The part name carries the list index and the file name is the last path
                    // segment. The body is sent as application/octet-stream whatever the real file
                    // type.
                    mbBuilder.addFormDataPart("file" + i, file.getName(), fileBody);
                }
            }
        }
        // The text fields are added after all file parts, so they follow the files in the
        // multipart body.
        mbBuilder.addFormDataPart("Class", "Files");
        mbBuilder.addFormDataPart("Command", "SaveIncidentAcceptFiles");
        mbBuilder.addFormDataPart("Attribute", attributeUpload);
        mbBuilder.addFormDataPart("Mac", macUpload);

        return HttpClient.http().create(RequestApi.class).uploadFiles(mbBuilder.build());
    }

    /**
     * Signed with the BindUserInfo tag and fixed string, shared with saveUserInfo.
     */
    public Observable<String> getUserInfo(String mobile) {
        String date = DateUtils.formatNow("yyyyMMdd");
        String attribute = "<attributes>"+
                        "<Empty></Empty>"+
                        "<Mobile>"+ mobile +"</Mobile>"+
                        "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20160906" + "BindUserInfo");
        return HttpClient.http().create(RequestApi.class).getUserInfo(buildParams("BindUserInfo", "GetUserInfo", attribute, mac));
    }

    public Observable<String> uploadOwnerFile(String communityId, String custId, String filePath) {
        String date = DateUtils.formatNow("yyyyMMdd");
        // UserPic is always sent empty. custId is placed in the Mobile element.
        String attributeUpload = "<attributes><CommID>" + communityId + "</CommID><Mobile>" +
                     custId + "</Mobile><UserPic>"+ "" +"</UserPic></attributes>";
        String macUpload = SignUtils.sign(attributeUpload + date + "20160324" + "QualityManageFiles");

        MultipartBody.Builder mbBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // A null filePath makes the File constructor throw NullPointerException here, before any
        // request is built.
        File file = new File(filePath);
        // There is no existence check. OkHttp reads the file only when the body is written, so a
        // missing or unreadable path fails during the request rather than in this method.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"),
                file);

        // The single file part is named file with no index, unlike the list uploads.
        mbBuilder.addFormDataPart("file", file.getName(), fileBody);
        mbBuilder.addFormDataPart("Class", "Files");
        mbBuilder.addFormDataPart("Command", "SaveOwnerFiles");
        mbBuilder.addFormDataPart("Attribute", attributeUpload);
        mbBuilder.addFormDataPart("Mac", macUpload);

        return HttpClient.http().create(RequestApi.class).uploadFiles(mbBuilder.build());
    }

    /**
     * sex is an int written as a decimal, and the empty Empty element is part of the signed text.
     * The command is Save under the BindUserInfo class.
     */
    public Observable<String> saveUserInfo(String mobile, String nickName, int sex,String email) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                        "<Empty></Empty>"+
                        "<Mobile>"+ mobile +"</Mobile>"+
                        "<NickName>"+ nickName +"</NickName>"+
                        "<Sex>"+ sex +"</Sex>"+
                        "<Email>"+ email +"</Email>"+
                        "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20160906" + "BindUserInfo");
        return HttpClient.http().create(RequestApi.class).saveUserInfo(buildParams("BindUserInfo", "Save", attribute, mac));
    }

    /**
     * Thirteen arguments are written in a fixed element order that also fixes the signed text.
     * isTouSu is the only int and is written as a decimal. incidentImgs must already be formatted
     * by the caller as one string.
     */
    public Observable<String> submitIncident(String communityId, String custID, String incidentContent,
                                             String roomID, String phone, String incidentImgs,
                                             String reserveDate, String incidentMan, String duty,
                                             String incidentPlace, String bigCorpTypeID, int isTouSu, String regionalId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<CustID>"+ custID +"</CustID>"+
                "<IncidentContent>"+ incidentContent +"</IncidentContent>"+
                "<RoomID>"+ roomID +"</RoomID>"+
                "<Phone>"+ phone +"</Phone>"+
                "<IncidentImgs>"+ incidentImgs +"</IncidentImgs>"+
                "<ReserveDate>"+ reserveDate +"</ReserveDate>"+
                "<IncidentMan>"+ incidentMan +"</IncidentMan>"+
                "<Duty>"+ duty +"</Duty>"+
                "<IncidentPlace>"+ incidentPlace +"</IncidentPlace>"+
                "<BigCorpTypeID>"+ bigCorpTypeID +"</BigCorpTypeID>"+
                "<IsTouSu>"+ isTouSu +"</IsTouSu>"+
                "<RegionalID>"+ regionalId +"</RegionalID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171024" + "IncidentAcceptManager");
        // Uses the incident Class and signing tag shared with getIncidentDetail, cancelIncident
        // and the incident type and regional lookups.
        return HttpClient.http().create(RequestApi.class).submitIncident(buildParams("IncidentAcceptManager_th", "IncidentAccept_jf", attribute, mac));
    }

    /**
     * type selects the Command under one fixed Class. For example, 3 selects
     * CommunityActivitiesList.
     */
    public Observable<String> getNotificationList(String communityId, int type, int currIndex, int pageSize){
        // Any type outside 1 to 4 leaves Command as an empty string, and the request is still
        // built and sent with it.
        String command = "";
        switch (type){
            case 1:
                command = "CommunityNotificationTWList";
                break;
            case 2:
                command = "CommunityCultureList";
                break;
            case 3:
                command = "CommunityActivitiesList";
                break;
            case 4:
                command = "ServiceInformationList";
                break;
        }

        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty>"+
                "</Empty>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<CurrPage>"+ currIndex +"</CurrPage>"+
                "<PageSize>"+ pageSize +"</PageSize>"+
                "</attributes>";
        attribute = attribute.trim();
        // The signing tag and fixed string do not vary with type, so all four lists share the same
        // MAC for the same attribute.
        String mac = SignUtils.sign(attribute+ date + "20160913" + "CommunityNotificationTW");
        return HttpClient.http().create(RequestApi.class).getNotificationList(buildParams("CommunityNotificationTW", command, attribute, mac));
    }

    /**
     * @param pageIndex 页码
     * @param pageSize 页记录个数
     */
    public Observable<String> getCommunityQqtsList(String communityId, int pageIndex, int pageSize){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<CurrPage>"+ pageIndex +"</CurrPage>"+
                "<PageSize>"+ pageSize +"</PageSize>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171028" + "CommunityManager");
        return HttpClient.http().create(RequestApi.class).getCommunityQqtsList(buildParams("CommunityManager_th", "GetCommunityQQTSList", attribute, mac));
    }

    /**
     * @param pageIndex 页码
     * @param pageSize 页记录个数
     */
    public Observable<String> getCommunitySqzxList(String communityId, int pageIndex, int pageSize){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<CurrPage>"+ pageIndex +"</CurrPage>"+
                "<PageSize>"+ pageSize +"</PageSize>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171028" + "CommunityManager");
        return HttpClient.http().create(RequestApi.class).getCommunitySqzxList(buildParams("CommunityManager_th", "GetCommunitySQZXList", attribute, mac));
    }

    /**
     * VersionType is a fixed literal, so the request never depends on any argument.
     */
    public Observable<String> getAppUpdateInfo(){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<VersionType>"+ "hailiang" +"</VersionType>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20160516" + "VersionManage");
        // An explicit endpoint string is passed to RequestApi.getAppUpdateInfo together with the
        // params. This call therefore targets that string rather than sharing a single base with
        // the other calls.
        return HttpClient.http().create(RequestApi.class).getAppUpdateInfo("http://203.0.113.10:9999/TWInterface/Service/Service.ashx",buildParams("VersionManage", "GetCustUpdateInfo", attribute, mac));
    }

    /**
     * Signed with the NoticeInfo tag, which is also the Class name.
     */
    public Observable<String> getNoticeDeskTop(String communityId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty>"+
                "</Empty>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20160908" + "NoticeInfo");
        return HttpClient.http().create(RequestApi.class).getNoticeDeskTop(buildParams("NoticeInfo", "NoticeDeskTopInfo", attribute, mac));
    }

    /**
     * 报修服务评价
     * @param serviceQuality 服务质量
     */
    public Observable<String> submitServiceQuality(String communityId, String incidentId, String serviceQuality, String custComments){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommID>"+ communityId +"</CommID>"+
                "<IncidentID>"+ incidentId +"</IncidentID>"+
                "<ServiceQuality>"+ serviceQuality +"</ServiceQuality>"+
                "<CustComments>"+ custComments +"</CustComments>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20160914" + "IncidentAccept");
        return HttpClient.http().create(RequestApi.class).submitServiceQuality(buildParams("IncidentAccept", "SubmitProposal", attribute, mac));
    }

    /**
     * The element names here spell CommunityID with a capital D, unlike the CommunityId used
     * elsewhere. Each endpoint's casing must be kept as written.
     */
    public Observable<String> getExpressList(String communityId, String userId, int pageIndex, int pageSize){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityID>"+ communityId +"</CommunityID>"+
                "<UserID>"+ userId +"</UserID>"+
                "<PageIndex>"+ pageIndex +"</PageIndex>"+
                "<PageSize>"+ pageSize +"</PageSize>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171130" + "ExpressManager");
        return HttpClient.http().create(RequestApi.class).getExpressList(buildParams("ExpressManager", "GetExpressList", attribute, mac));
    }

    /**
     * Uses the same ExpressManager tag and fixed string as getExpressList. emsId goes into EMSID.
     */
    public Observable<String> receiveExpress(String communityId, String emsId, String mobile){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityID>"+ communityId +"</CommunityID>"+
                "<EMSID>"+ emsId +"</EMSID>"+
                "<Mobile>"+ mobile +"</Mobile>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171130" + "ExpressManager");
        return HttpClient.http().create(RequestApi.class).receiveExpress(buildParams("ExpressManager", "ReceiveExpress", attribute, mac));
    }



    /**
     * ids is inserted as one FeesIds string, so the caller decides how several fee ids are joined.
     */
    public Observable<String> generateAlipayOrder(String communityId, String ids, String custId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty>"+
                "</Empty>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<FeesIds>"+ ids +"</FeesIds>"+
                "<CustID>"+ custId +"</CustID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20160804" + "Alipay");
        return HttpClient.http().create(RequestApi.class).generateAlipayOrder(buildParams("Alipay", "GenerateOrder", attribute, mac));
    }

    /**
     * Goes through RequestApi.postRequest, the generic proxy method used by most of the later
     * calls.
     */
    public Observable<String> continueAlipayOrder(String orderId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty>"+
                "</Empty>"+
                "<OrderId>"+ orderId +"</OrderId>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20160804" + "AlipayBusinessOrder");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("AlipayBusinessOrder", "GoOnGenerateOrder", attribute, mac));
    }

    /**
     * orderId is sent in a BussId element, under the Orders class and its signing inputs.
     */
    public Observable<String> checkPayInfo(String orderId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty>"+
                "</Empty>"+
                "<BussId>"+ orderId +"</BussId>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20161203" + "Orders");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("Orders", "CheckPayInfo", attribute, mac));
    }

    /**
     * Shares Class and Command with the first createRental overload but sends only an OrderId.
     */
    public Observable<String> generateOfflineAlipayOrder(String orderId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<OrderId>"+ orderId +"</OrderId>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20160804" + "AlipayBusinessOrder");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("AlipayBusinessOrder", "GenerateOfflineOrder", attribute, mac));
    }

    /**
     * Java chooses between the two createRental overloads by parameter types: this one ends with
     * two int arguments, the other takes nine Strings. It builds a full offline order with an
     * empty OrderId element under GenerateOfflineOrder.
     */
    public Observable<String> createRental(String custId, String productList, String bussId,
                                           String receiptMemo, String userName, String deliverAddress,
                                           String mobile, int corpId, int useCoupon){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<OrderId></OrderId>"+
                "<ProductList>"+ productList +"</ProductList>"+
                "<UserId>"+ custId +"</UserId>"+
                "<BussId>"+ bussId +"</BussId>"+
                "<Name>"+ userName +"</Name>"+
                "<Mobile>"+ mobile +"</Mobile>"+
                "<DeliverAddress>"+ deliverAddress +"</DeliverAddress>"+
                "<ReceiptMemo>"+ receiptMemo +"</ReceiptMemo>"+
                "<CorpID>"+ corpId +"</CorpID>"+
                "<UseCoupon>"+ useCoupon +"</UseCoupon>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20160804" + "AlipayBusinessOrder");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("AlipayBusinessOrder", "GenerateOfflineOrder", attribute, mac));
    }

    /**
     * custId and roomid are sent next to userId. suggestionsImages must already be formatted by
     * the caller as one string.
     */
    public Observable<String> submitUserProposal(String userId, String communityId, String recommendedContent,
                                                 String custId, String suggestionsImages, String roomid){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<UserId>"+ userId +"</UserId>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<RecommendedContent>"+ recommendedContent +"</RecommendedContent>"+
                "<CustID>"+ custId +"</CustID>"+
                "<SuggestionsImages>"+ suggestionsImages +"</SuggestionsImages>"+
                "<RoomID>"+ roomid +"</RoomID>"+
                "</attributes>";
        attribute = attribute.trim();
        // The signing tag OUserProposal differs from the UserProposal Class below, and the
        // proposal list, detail and evaluation calls use the same pair.
        String mac = SignUtils.sign(attribute+ date + "20160822" + "OUserProposal");
        return HttpClient.http().create(RequestApi.class).submitProposal(buildParams("UserProposal", "SubmitProposal", attribute, mac));
    }

    /**
     * 取消报修
     */
    public Observable<String> cancelIncident(String communityId, String incidentId){
        // Sent through RequestApi.submitProposal, but the fields carry the incident Class and the
        // IncidentCancel command.
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<IncidentId>"+ incidentId +"</IncidentId>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171024" + "IncidentAcceptManager");
        return HttpClient.http().create(RequestApi.class).submitProposal(buildParams("IncidentAcceptManager_th", "IncidentCancel", attribute, mac));
    }

    /**
     * 查询客服与报修电话
     */
    public Observable<String> getCommunityServiceTel(String communityId, String roomId){
        // Signed and classed like getCommunityInfo, with an added RoomID element.
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<RoomID>"+ roomId +"</RoomID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171028" + "CommunityManager");
        return HttpClient.http().create(RequestApi.class).getCommunityServiceTel(buildParams("CommunityManager_th", "GetCommunityServiceTel", attribute, mac));
    }

    /**
     * 生成预存款支付宝订单
     */
    public Observable<String> generateAlipayPrecOrder(String communityId, String roomId, String costId, String custId, double amount){
        // amount is a double, so Java renders it with Double.toString. For example, 100 becomes
        // 100.0 and 10000000 becomes 1.0E7, and the MAC covers that exact text.
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty>"+
                "</Empty>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<CostID>"+ costId +"</CostID>"+
                "<RoomID>"+ roomId +"</RoomID>"+
                "<CustID>"+ custId +"</CustID>"+
                "<Amount>"+ amount +"</Amount>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20160804" + "AlipayPrec");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("AlipayPrec", "GenerateOrder", attribute, mac));
    }

    /**
     * Same fields as the first createRental overload, except that an empty Empty element replaces
     * OrderId and Command is GenerateOrder.
     */
    public Observable<String> generateBusinessOrder(String custId, String productList, String bussId,
                                           String receiptMemo, String userName, String deliverAddress,
                                           String mobile, int corpId, int useCoupon){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<ProductList>"+ productList +"</ProductList>"+
                "<UserId>"+ custId +"</UserId>"+
                "<BussId>"+ bussId +"</BussId>"+
                "<Name>"+ userName +"</Name>"+
                "<Mobile>"+ mobile +"</Mobile>"+
                "<DeliverAddress>"+ deliverAddress +"</DeliverAddress>"+
                "<ReceiptMemo>"+ receiptMemo +"</ReceiptMemo>"+
                "<CorpID>"+ corpId +"</CorpID>"+
                "<UseCoupon>"+ useCoupon +"</UseCoupon>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20160804" + "AlipayBusinessOrder");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("AlipayBusinessOrder", "GenerateOrder", attribute, mac));
    }

    /**
     * The element order puts InviteMobile before InviteName, the reverse of the parameters, and
     * the signed text follows the element order. inviteType is written as a decimal.
     */
    public Observable<String> inviteUser(String communityId, String userMobile, String relationId, String inviteName, String inviteMobile, int inviteType){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<UserMobile>"+ userMobile +"</UserMobile>"+
                "<RelationId>"+ relationId +"</RelationId>"+
                "<InviteMobile>"+ inviteMobile +"</InviteMobile>"+
                "<InviteName>"+ inviteName +"</InviteName>"+
                "<InviteType>"+ inviteType +"</InviteType>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180123" + "InviteUser");
        return HttpClient.http().create(RequestApi.class).inviteUser(buildParams("InviteUser", "Invite", attribute, mac));
    }

    /**
     * inviteType goes into InviteeIdentity and userId into ApplicantUserID. IDCard1 and IDCard2
     * are strings from the caller. The request uses RequestApi.inviteUser but carries the audit
     * Class and the Add command.
     */
    public Observable<String> addInviteAudit(String communityId, String roomId, String userId, String inviteName, String inviteMobile, int inviteType, String IDCard1, String IDCard2, String IDCardNum){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<RoomID>"+ roomId +"</RoomID>"+
                "<ApplicantUserID>"+ userId +"</ApplicantUserID>"+
                "<InviteeName>"+ inviteName +"</InviteeName>"+
                "<InviteeMobile>"+ inviteMobile +"</InviteeMobile>"+
                "<InviteeIdentity>"+ inviteType +"</InviteeIdentity>"+
                "<IDCard1>"+ IDCard1 +"</IDCard1>"+
                "<IDCard2>"+ IDCard2 +"</IDCard2>"+
                "<IDCardNum>"+ IDCardNum +"</IDCardNum>"+
                "</attributes>";
        attribute = attribute.trim();
        // The signing tag AuditInviteUser differs from the Audit_InviteUser Class, the same
        // pairing used by getWaitingAuditList and deleteAuditInvite.
        String mac = SignUtils.sign(attribute+ date + "20180730" + "AuditInviteUser");
        return HttpClient.http().create(RequestApi.class).inviteUser(buildParams("Audit_InviteUser", "Add", attribute, mac));
    }

    /**
     * Works like uploadIncidentFiles: it skips missing files, names parts by list index, then adds
     * the text fields. The command is SaveIDCardFiles and the body goes through
     * RequestApi.uploadImageFiles.
     */
    public Observable<String> uploadIdCardFiles(String communityId, List<String> filePath){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attributeUpload = "<attributes><CommID>" + communityId + "</CommID></attributes>";
        String macUpload = SignUtils.sign(attributeUpload + date + "20160324" + "QualityManageFiles");

        MultipartBody.Builder mbBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (filePath != null && filePath.size() > 0) {
            for (int i = 0; i < filePath.size(); i++) {
                RequestBody fileBody;
                // Both log calls print the list entry itself, so a blank entry's generated cache
                // name never appears in the log.
                Log.e("filePath", filePath.get(i));
                String fileName;

                if (StringUtils.isBlank(filePath.get(i))) {
                    fileName = AppConstants.getCacheDir() + System.currentTimeMillis()
                            + DateUtils.randomDigits(6) + ".png";
                } else {
                    fileName = filePath.get(i);
                }
                Log.e("fileName", filePath.get(i));
                File file = new File(fileName);
                if (file.exists()){
                    fileBody = RequestBody.create(MediaType.parse("application/octet-stream"),
                            file);

                    mbBuilder.addFormDataPart("file" + i, file.getName(), fileBody);
                }
            }
        }
        mbBuilder.addFormDataPart("Class", "Files");
        mbBuilder.addFormDataPart("Command", "SaveIDCardFiles");
        mbBuilder.addFormDataPart("Attribute", attributeUpload);
        mbBuilder.addFormDataPart("Mac", macUpload);

        return HttpClient.http().create(RequestApi.class).uploadImageFiles(mbBuilder.build());
    }

    /**
     * Sends only the community id, under the CommunityManager_th class.
     */
    public Observable<String> getCommunityServices(String communityId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171028" + "CommunityManager");
        return HttpClient.http().create(RequestApi.class).getCommunityServices(buildParams("CommunityManager_th", "GetCommunityServices", attribute, mac));
    }

    /**
     * dutyId is written into the Duty element.
     */
    public Observable<String> getIncidentTypes(String communityId, String dutyId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<Duty>"+ dutyId +"</Duty>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171024" + "IncidentAcceptManager");
        return HttpClient.http().create(RequestApi.class).getIncidentType(buildParams("IncidentAcceptManager_th", "GetIncidentType", attribute, mac));
    }

    /**
     * Uses the same incident signing inputs as getIncidentTypes.
     */
    public Observable<String> getIncidentRegionals(String communityId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171024" + "IncidentAcceptManager");
        return HttpClient.http().create(RequestApi.class).getIncidentRegional(buildParams("IncidentAcceptManager_th", "GetIncidentRegional", attribute, mac));
    }

    /**
     * Mirrors generateAlipayOrder field for field. Only the Class and signing tag differ, which
     * selects the other payment channel.
     */
    public Observable<String> generateWeixinOrder(String communityId, String ids, String custId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty>"+
                "</Empty>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<FeesIds>"+ ids +"</FeesIds>"+
                "<CustID>"+ custId +"</CustID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20160804" + "WeiXinPay");
        return HttpClient.http().create(RequestApi.class).generateWeixinOrder(buildParams("WeiXinPay", "GenerateOrder", attribute, mac));
    }

    /**
     * custId is written into the Mobile element, so the caller must pass a mobile value here.
     */
    public Observable<String> getDoorCardList(String communityId, String custId) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommID>"+ communityId +"</CommID>"+
                "<Mobile>"+ custId +"</Mobile>"+
                "</attributes>";
        attribute = attribute.trim();
        // Every Entrance_JunFa call signs with the same fixed string and uses the Class name as
        // its tag.
        String mac = SignUtils.sign(attribute+ date + "20180620" + "Entrance_JunFa");
        return HttpClient.http().create(RequestApi.class).entranceRequest(buildParams("Entrance_JunFa", "GetDoorCardList", attribute, mac));
    }

    /**
     * Shares the VisitorQRCode command with createVisitorQrCode but sends only CommID, Mobile and
     * PersonCode.
     */
    public Observable<String> getVisitorQrCode(String communityId, String mobile, String cardId) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommID>"+ communityId +"</CommID>"+
                "<Mobile>"+ mobile +"</Mobile>"+
                "<PersonCode>"+ cardId +"</PersonCode>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180620" + "Entrance_JunFa");
        return HttpClient.http().create(RequestApi.class).entranceRequest(buildParams("Entrance_JunFa", "VisitorQRCode", attribute, mac));
    }

    /**
     * A blank personCode is replaced with an empty element, so a null there is not sent as the
     * text null. The other fields, including usable and roomid, are copied as given.
     */
    public Observable<String> createVisitorQrCode(String communityId, String mobile, String personCode,String visitorName,String visitorMobile,String usable,String roomid) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommID>"+ communityId +"</CommID>"+
                "<Mobile>"+ mobile +"</Mobile>"+
                "<PersonCode>"+ (StringUtils.isBlank(personCode) ? "" : personCode) +"</PersonCode>"+
                "<VisitorName>"+ visitorName +"</VisitorName>"+
                "<VisitorMobile>"+ visitorMobile +"</VisitorMobile>"+
                "<Usable>"+ usable +"</Usable>"+
                "<RoomID>"+ roomid +"</RoomID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180620" + "Entrance_JunFa");
        return HttpClient.http().create(RequestApi.class).entranceRequest(buildParams("Entrance_JunFa", "VisitorQRCode", attribute, mac));
    }

    /**
     * Reads the stored community at each call instead of taking it as an argument.
     */
    public Observable<String> remoteOpenDoor(String doorId, String cardId) {
        // If no community is stored, CommID is sent empty and the MAC covers that empty element.
        CommunityBean communityBean =
                new UserModel().loadCommunity();
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<DoorId>"+ doorId +"</DoorId>"+
                "<CardId>"+ cardId +"</CardId>"+
                "<CommID>"+ (communityBean == null ? "" : communityBean.getCommID()) +"</CommID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180620" + "Entrance_JunFa");
        return HttpClient.http().create(RequestApi.class).openDoor(buildParams("Entrance_JunFa", "RemoteOpenDoor", attribute, mac));
    }

    /**
     * Blank cardId and personCode become empty elements, while RoomId is copied as given.
     */
    public Observable<String> getCustomerQrCode(String communityId, String cardId, String personCode,String RoomId) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommID>"+ communityId +"</CommID>"+
                "<CardID>"+ (StringUtils.isBlank(cardId) ? "" : cardId) +"</CardID>"+
                "<PersonCode>"+ (StringUtils.isBlank(personCode) ?  "" : personCode) +"</PersonCode>"+
                "<RoomID>"+RoomId+"</RoomID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180620" + "Entrance_JunFa");
        return HttpClient.http().create(RequestApi.class).openDoor(buildParams("Entrance_JunFa", "CustomerQRCode", attribute, mac));
    }

    /**
     * The door MAC address is sent in DoorId and deviceId in PersonCode.
     */
    public Observable<String> bluetoothOpenDoor(String communityId, String doorMac, String deviceId) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommID>"+ communityId +"</CommID>"+
                "<DoorId>"+ doorMac +"</DoorId>"+
                "<PersonCode>"+ deviceId +"</PersonCode>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180620" + "Entrance_JunFa");
        return HttpClient.http().create(RequestApi.class).openDoor(buildParams("Entrance_JunFa", "BluetoothOpenDoor", attribute, mac));
    }

    /**
     * The signing tag CommunityInfo differs from the Class name sent below.
     */
    public Observable<String> getMainPageInfos(String communityId) {
        String date = DateUtils.formatNow("yyyyMMdd");
        String attribute = "<attributes>"+
                "<CommunityID>"+ communityId +"</CommunityID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180702" + "CommunityInfo");
        return HttpClient.http().create(RequestApi.class).getMainPageInfos(buildParams("CommunityInfo_JunFa", "GetMainPageInfos", attribute, mac));
    }

    /**
     * PageSize precedes PageIndex in the element order, which is what the MAC covers.
     */
    public Observable<String> getChatBarList(String userId, String communityId, int index, int pageSize) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<UserID>"+ userId +"</UserID>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<PageSize>"+ pageSize +"</PageSize>"+
                "<PageIndex>"+ index +"</PageIndex>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180327" + "TWBBSManager");
        return HttpClient.http().create(RequestApi.class).getChatBarList(buildParams("TWBBSManager", "GetChatBarList", attribute, mac));
    }

    /**
     * 点赞
     * @param userId 用户ID
     * @param infoId 帖子ID
     */
    public Observable<String> agreeInfo(String userId, String infoId, int isAgree) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<UserID>"+ userId +"</UserID>"+
                "<InfoID>"+ infoId +"</InfoID>"+
                "<IsAgree>"+ isAgree +"</IsAgree>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180327" + "TWBBSManager");
        return HttpClient.http().create(RequestApi.class).agreeInfo(buildParams("TWBBSManager", "AgreeInfo", attribute, mac));
    }

    /**
     * 添加评论
     */
    public Observable<String> addComment(String userId, String content, String infoId, int level, String commentId) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<UserID>"+ userId +"</UserID>"+
                "<Content>"+ TextUtils.htmlEncode(content) +"</Content>"+
                "<InfoID>"+ infoId +"</InfoID>"+
                "<Type>"+ level +"</Type>"+
                "<CommentID>"+ commentId +"</CommentID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180327" + "TWBBSManager");
        return HttpClient.http().create(RequestApi.class).bbsRequest(buildParams("TWBBSManager", "AddComment", attribute, mac));
    }

    /**
     * 获取评论列表
     */
    public Observable<String> getCommentList(String userId, String infoID, int level, int pageSize, int pageIndex) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<UserID>"+ userId +"</UserID>"+
                "<InfoID>"+ infoID +"</InfoID>"+
                "<Type>"+ level +"</Type>"+
                "<PageSize>"+ pageSize +"</PageSize>"+
                "<PageIndex>"+ pageIndex +"</PageIndex>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180327" + "TWBBSManager");
        return HttpClient.http().create(RequestApi.class).bbsRequest(buildParams("TWBBSManager", "GetCommentList", attribute, mac));
    }

    /**
     * 获取帖子详情
     */
    public Observable<String> getChatBarInfoContent(String commentId, String userId) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<ID>"+ commentId +"</ID>"+
                "<UserID>"+ userId +"</UserID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180327" + "TWBBSManager");
        return HttpClient.http().create(RequestApi.class).bbsRequest(buildParams("TWBBSManager", "GetChatBarInfoContent", attribute, mac));
    }

    /**
     * 删除评论或跟帖
     * @param flag 0评论 1跟帖
     */
    public Observable<String> deleteComment(String commentId,String userId, int flag) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<ID>"+ commentId +"</ID>"+
                "<UserID>"+ userId +"</UserID>"+
                "<IsFollow>"+ flag +"</IsFollow>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180327" + "TWBBSManager");
        return HttpClient.http().create(RequestApi.class).bbsRequest(buildParams("TWBBSManager", "DeleteComment", attribute, mac));
    }

    /**
     * 评论点赞
     */
    public Observable<String> agreeComment(String userId, String commentId, int flag) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<UserID>"+ userId +"</UserID>"+
                "<CommentID>"+ commentId +"</CommentID>"+
                "<IsAgree>"+ flag +"</IsAgree>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180327" + "TWBBSManager");
        return HttpClient.http().create(RequestApi.class).bbsRequest(buildParams("TWBBSManager", "AgreeComment", attribute, mac));
    }

    /**
     * 帖子点赞
     */
    public Observable<String> agreeInfoStatus(String userId, String chatId, int flag) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<UserID>"+ userId +"</UserID>"+
                "<InfoID>"+ chatId +"</InfoID>"+
                "<IsAgree>"+ flag +"</IsAgree>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180327" + "TWBBSManager");
        return HttpClient.http().create(RequestApi.class).bbsRequest(buildParams("TWBBSManager", "AgreeInfo", attribute, mac));
    }

    /**
     * Works like uploadIncidentFiles but adds a Type element to the signed attribute. The command
     * is SaveBBSFiles and the body goes through uploadImageFiles.
     */
    public Observable<String> uploadBbsFiles(String communityId, int type, List<String> filePath){
        String date = DateUtils.formatNow("yyyyMMdd");

        // type is written as a decimal inside the attribute, so it is covered by the upload MAC.
        String attributeUpload = "<attributes><CommID>" + communityId + "</CommID><Type>" + type + "</Type></attributes>";
        String macUpload = SignUtils.sign(attributeUpload + date + "20160324" + "QualityManageFiles");

        MultipartBody.Builder mbBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (filePath != null && filePath.size() > 0) {
            for (int i = 0; i < filePath.size(); i++) {
                RequestBody fileBody;
                Log.e("filePath", filePath.get(i));
                String fileName;

                if (StringUtils.isBlank(filePath.get(i))) {
                    fileName = AppConstants.getCacheDir() + System.currentTimeMillis()
                            + DateUtils.randomDigits(6) + ".png";
                } else {
                    fileName = filePath.get(i);
                }
                Log.e("fileName", filePath.get(i));
                File file = new File(fileName);
                if (file.exists()){
                    fileBody = RequestBody.create(MediaType.parse("application/octet-stream"),
                            file);

                    mbBuilder.addFormDataPart("file" + i, file.getName(), fileBody);
                }
            }
        }
        mbBuilder.addFormDataPart("Class", "Files");
        mbBuilder.addFormDataPart("Command", "SaveBBSFiles");
        mbBuilder.addFormDataPart("Attribute", attributeUpload);
        mbBuilder.addFormDataPart("Mac", macUpload);

        return HttpClient.http().create(RequestApi.class).uploadImageFiles(mbBuilder.build());
    }

    /**
     * 晒帖
     */
    public Observable<String> saveChatBarInfo(String communityId, String userId, String title, String htmlie,
                                              String contents, String taskTable, String id) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<UserID>"+ userId +"</UserID>"+
                "<Title>"+ title +"</Title>"+
                "<Content>"+ htmlie +"</Content>"+
                "<Images>"+ contents +"</Images>"+
                "<Tags>"+ taskTable +"</Tags>"+
                "<ID>"+ id +"</ID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180327" + "TWBBSManager");
        return HttpClient.http().create(RequestApi.class).bbsRequest(buildParams("TWBBSManager", "SaveChatBarInfo", attribute, mac));
    }

    /**
     * 获取用户发表的帖子列表
     */
    public Observable<String> getMyChatBarList(String userId, int pageIndex, int pageSize) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<UserID>"+ userId +"</UserID>"+
                "<PageSize>"+ pageSize +"</PageSize>"+
                "<PageIndex>"+ pageIndex +"</PageIndex>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180327" + "TWBBSManager");
        return HttpClient.http().create(RequestApi.class).bbsRequest(buildParams("TWBBSManager", "GetMyPubChatBarList", attribute, mac));
    }

    /**
     * 删除帖子
     */
    public Observable<String> deleteChatBarInfo(String infoID, String userId) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<ID>"+ infoID +"</ID>"+
                "<UserID>"+ userId +"</UserID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180327" + "TWBBSManager");
        return HttpClient.http().create(RequestApi.class).bbsRequest(buildParams("TWBBSManager", "DeleteChatBarInfo", attribute, mac));
    }

    /**
     * 获取举报类型
     */
    public Observable<String> getReportTypes(String communityId) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityID>"+ communityId +"</CommunityID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180327" + "TWBBSManager");
        return HttpClient.http().create(RequestApi.class).bbsRequest(buildParams("TWBBSManager", "GetReportType", attribute, mac));
    }

    /**
     * 保存举报信息
     */
    public Observable<String> saveReport(String infoID, int type, String userId, int reportType, String content, String contents) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<InfoID>"+ infoID +"</InfoID>"+
                "<InfoType>"+ type +"</InfoType>"+
                "<ReportUser>"+ userId +"</ReportUser>"+
                "<ReportType>"+ reportType +"</ReportType>"+
                "<ReportReason>"+ content +"</ReportReason>"+
                "<Images>"+ contents +"</Images>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180327" + "TWBBSManager");
        return HttpClient.http().create(RequestApi.class).bbsRequest(buildParams("TWBBSManager", "SaveReport", attribute, mac));
    }

    /**
     * Uses the same AddComment command as addComment but sends no InfoID or Type, only the parent
     * CommentID. Content is HTML-encoded the same way.
     */
    public Observable<String> addCommentReply(String userId,String content,  String commentId) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<UserID>"+ userId +"</UserID>"+
                "<Content>"+ TextUtils.htmlEncode(content) +"</Content>"+
                "<CommentID>"+ commentId +"</CommentID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180327" + "TWBBSManager");
        return HttpClient.http().create(RequestApi.class).bbsRequest(buildParams("TWBBSManager", "AddComment", attribute, mac));
    }

    /**
     * Paging ints are written as decimals, in PageSize then PageIndex order.
     */
    public Observable<String> getCommentFollowList(String commentId, int pageSize, int pageIndex) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommentID>"+ commentId +"</CommentID>"+
                "<PageSize>"+ pageSize +"</PageSize>"+
                "<PageIndex>"+ pageIndex +"</PageIndex>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180327" + "TWBBSManager");
        return HttpClient.http().create(RequestApi.class).bbsRequest(buildParams("TWBBSManager", "GetCommentFollowList", attribute, mac));
    }

    /**
     * 获取用户提案列表
     */
    public Observable<String> getProposalInfoList(String userId, String custId, String communityId) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<UserId>"+ userId +"</UserId>"+
                "<CustID>"+ custId +"</CustID>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20160822" + "OUserProposal");
        return HttpClient.http().create(RequestApi.class).bbsRequest(buildParams("UserProposal", "GetProposalInfoList", attribute, mac));
    }

    /**
     * 获取提案详情
     */
    public Observable<String> getProposalInfo(String communityId, String propId) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty>"+
                "</Empty>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<Id>"+ propId +"</Id>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20160822" + "OUserProposal");
        return HttpClient.http().create(RequestApi.class).bbsRequest(buildParams("UserProposal", "GetProposalInfo", attribute, mac));
    }

    /**
     * 评价提案
     */
    public Observable<String> setEvaluation(String propId, int type, String communityId) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty>"+
                "</Empty>"+
                "<Id>"+ propId +"</Id>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<EvaluationLevel>"+ type +"</EvaluationLevel>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20160822" + "OUserProposal");
        return HttpClient.http().create(RequestApi.class).bbsRequest(buildParams("UserProposal", "SetEvaluation", attribute, mac));
    }

    /**
     * custId fills UserID. The signing tag Visitor differs from the Visitor_th Class.
     */
    public Observable<String> getVisitorRecords(String custId, String communityId, String roomId) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<UserID>"+ custId +"</UserID>"+
                "<RoomID>"+ roomId +"</RoomID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171029" + "Visitor");
        return HttpClient.http().create(RequestApi.class).getVisitorRecord(buildParams("Visitor_th", "GetVisitorRecord", attribute, mac));
    }

    /**
     * Goes through RequestApi.visitorRequest, like createVisitor.
     */
    public Observable<String> deleteVisitor(String communityId, String visitorId) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<VisitorId>"+ visitorId +"</VisitorId>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171029" + "Visitor");
        return HttpClient.http().create(RequestApi.class).visitorRequest(buildParams("Visitor_th", "DeleteVisitor", attribute, mac));
    }

    /**
     * startDate and endDate are copied as the caller formats them, and visitorSex is written as a
     * decimal.
     */
    public Observable<String> createVisitor(String communityId, String custId, String relationId,
                                            String visitorName, int visitorSex,
                                            String startDate, String endDate) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<UserID>"+ custId +"</UserID>"+
                "<RelationID>"+ relationId +"</RelationID>"+
                "<VisitorName>"+ visitorName +"</VisitorName>"+
                "<VisitorSex>"+ visitorSex +"</VisitorSex>"+
                "<StartDate>"+ startDate +"</StartDate>"+
                "<EndDate>"+ endDate +"</EndDate>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20171029" + "Visitor");
        return HttpClient.http().create(RequestApi.class).visitorRequest(buildParams("Visitor_th", "CreateVisitor", attribute, mac));
    }

    /**
     * custId fills ApplicantUserID, the same element addInviteAudit uses for the applicant.
     */
    public Observable<String> getWaitingAuditList(String communityId, String roomId, String custId) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<RoomID>"+ roomId +"</RoomID>"+
                "<ApplicantUserID>"+ custId +"</ApplicantUserID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180730" + "AuditInviteUser");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("Audit_InviteUser", "WaitingAuditList", attribute, mac));
    }

    /**
     * Sends only the IID of the audit entry to delete.
     */
    public Observable<String> deleteAuditInvite(String iid) {
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<IID>"+ iid +"</IID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180730" + "AuditInviteUser");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("Audit_InviteUser", "Delete", attribute, mac));
    }


    /**
     * Builds the same request as getCommunityList, except that an AndroidPackageName element is
     * inserted for any package other than the one fixed literal.
     */
    public Observable<String> getCommunityListForApp(String city, String packageName){
        String date = DateUtils.formatNow("yyyyMMdd");

        StringBuilder builder = new StringBuilder();
        builder.append("<attributes>");
        builder.append("<Empty>");
        builder.append("</Empty>");
        // For example, the literal package omits the element, while any other name, or a null
        // (equals returns false for null), adds it. A null is appended as the text null.
        if (!"tw.cust.android".equals(packageName)) {
            builder.append("<AndroidPackageName>");
            builder.append(packageName);
            builder.append("</AndroidPackageName>");
        }
        builder.append("<City>");
        builder.append(city);
        builder.append("</City>");
        builder.append("</attributes>");

        // The builder output is trimmed and then signed, keeping the signed text identical to the
        // Attribute field.
        String attribute = builder.toString().trim();
        String mac = SignUtils.sign(attribute+ date + "20160803" + "Location");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("Location", "GetCommList_new", attribute, mac));
    }

    /**
     * Same package rule as getCommunityListForApp, with no City element.
     */
    public Observable<String> getCityListForApp(String packageName){
        String date = DateUtils.formatNow("yyyyMMdd");

        StringBuilder builder = new StringBuilder();
        builder.append("<attributes>");
        builder.append("<Empty>");
        builder.append("</Empty>");
        if (!"tw.cust.android".equals(packageName)) {
            builder.append("<AndroidPackageName>");
            builder.append(packageName);
            builder.append("</AndroidPackageName>");
        }
        builder.append("</attributes>");

        String attribute = builder.toString().trim();
        String mac = SignUtils.sign(attribute+ date + "20160803" + "Location");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("Location", "GetCityList_new", attribute, mac));
    }

    /**
     * userId is written into AndroidPackageName and area into CommunityId. ProcessState is a fixed
     * literal. minPrice and maxPrice fill StartAmount and EndAmount as decimals.
     */
    public Observable<String> getRentalList(String userId, String bussType, String city, String area,
                                            String houseType, int minPrice, int maxPrice, int pageIndex,
                                            int pageSize){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<AndroidPackageName>"+ userId +"</AndroidPackageName>"+
                "<ProcessState>"+ "发布" +"</ProcessState>"+
                "<BussType>"+ bussType +"</BussType>"+
                "<CommunityId>"+ area +"</CommunityId>"+
                "<City>"+ city +"</City>"+
                "<HouseType>"+ houseType +"</HouseType>"+
                "<StartAmount>"+ minPrice +"</StartAmount>"+
                "<EndAmount>"+ maxPrice +"</EndAmount>"+
                "<Page>"+ pageIndex +"</Page>"+
                "<PageSize>"+ pageSize +"</PageSize>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20160803" + "Rental");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("Rental", "RentalList", attribute, mac));
    }

    /**
     * Lists by UserId with the Rental signing inputs and Page/PageSize paging.
     */
    public Observable<String> getRentalHistory(String userId, int pageIndex, int pageSize){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<UserId>"+ userId +"</UserId>"+
                "<Page>"+ pageIndex +"</Page>"+
                "<PageSize>"+ pageSize +"</PageSize>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20160803" + "Rental");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("Rental", "RentalHistoryList", attribute, mac));
    }

    /**
     * corpId is an int written as a decimal, and the community id goes into CommID.
     */
    public Observable<String> getHomeAdvertisingPictures(int corpId, String communityId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<CorpID>"+ corpId +"</CorpID>"+
                "<CommID>"+ communityId +"</CommID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20161103" + "ResourcesDetails");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("ResourcesDetails", "GetHomeAdvertisingPicture", attribute, mac));
    }

    /**
     * Its result supplies the type id passed to getResourcesSecondTypes and
     * getGoodsByResourcesType.
     */
    public Observable<String> getResourcesTypes(String communityId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20161103" + "ResourcesDetails");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("ResourcesDetails", "GetResourcesType_New", attribute, mac));
    }

    /**
     * typeId fills ResourcesTypeID for the second-level lookup.
     */
    public Observable<String> getResourcesSecondTypes(String communityId, String typeId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<ResourcesTypeID>"+ typeId +"</ResourcesTypeID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20161103" + "ResourcesDetails");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("ResourcesDetails", "GetResourcesSecondType", attribute, mac));
    }

    /**
     * secondTypeId fills SecondType. All values keep this element order in the signed text.
     */
    public Observable<String> getGoodsByResourcesType(String communityId, String typeId, String secondTypeId, int pageIndex, int pageSize){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<ResourcesTypeID>"+ typeId +"</ResourcesTypeID>"+
                "<SecondType>"+ secondTypeId +"</SecondType>"+
                "<PageIndex>"+ pageIndex +"</PageIndex>"+
                "<PageSize>"+ pageSize +"</PageSize>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20161103" + "ResourcesDetails");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("ResourcesDetails", "GetGoodsWithResourcesType", attribute, mac));
    }

    /**
     * The nine-String createRental overload. Province, Area and Img are always sent empty, sex is
     * a string, and the request goes through RequestApi.submitRequest under the Rental class.
     */
    public Observable<String> createRental(String communityId, String userId, String bussType,
                                           String name, String sex, String city,
                                           String address, String mobile, String price){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<UserId>"+ userId +"</UserId>"+
                "<BussType>"+ bussType +"</BussType>"+
                "<LinkMan>"+ name +"</LinkMan>"+
                "<Sex>"+ sex +"</Sex>"+
                "<Province></Province>"+
                "<City>"+ city +"</City>"+
                "<Area></Area>"+
                "<Address>"+ address +"</Address>"+
                "<Mobile>"+ mobile +"</Mobile>"+
                "<Price>"+ price +"</Price>"+
                "<Img></Img>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20160803" + "Rental");
        return HttpClient.http().create(RequestApi.class).submitRequest(buildParams("Rental", "RentalNew", attribute, mac));
    }

    /**
     * Returns xUtils RequestParams instead of an Observable, so nothing is sent until the caller
     * executes it. The MAC is computed now, so executing it on a later day sends a MAC built from
     * the earlier date.
     */
    public RequestParams getCanUseCouponBalance(String userId, String packageId, int corpId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<UserId>"+ userId +"</UserId>"+
                "<BussId>"+ packageId +"</BussId>"+
                "<CorpID>"+ corpId +"</CorpID>"+
                "</attributes>";
        attribute = attribute.trim();
        return buildRequest("Service.ashx","CouponManage", "GetCanUseCouponBalanceInBuss", attribute, SignUtils.sign(attribute+ date + "20170823" + "CouponManage"));
    }

    /**
     * Builds an xUtils multipart request with the same four fields as buildParams. Cancel-fast is
     * on, the connect timeout is 10000 ms and the loading update span is 500 ms.
     */
    private RequestParams buildRequest(String interfaceName, String _class, String command, String attribute, String mac){
        // The base is the system property if set, else SERVICE_URL, with interfaceName appended
        // directly. With the property unset and Service.ashx, the result is SERVICE_URL followed
        // by Service.ashx.
        RequestParams request = new RequestParams(System.getProperty(HttpClient.SERVICE_URL_PROPERTY, SERVICE_URL) + interfaceName);
        request.addParameter("Class",_class);
        request.addParameter("Command",command);
        request.addParameter("Attribute",attribute);
        request.addParameter("Mac",mac);
        request.setMultipart(true);
        request.setCancelFast(true);
        request.setConnectTimeout(10000);
        request.setLoadingUpdateMaxTimeSpan(500);
        return request;
    }

    /**
     * corpId is written as a decimal beside UserId.
     */
    public Observable<String> getCouponBalanceList(String userId, int corpId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<UserId>"+ userId +"</UserId>"+
                "<CorpID>"+ corpId +"</CorpID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20170823" + "CouponManage");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("CouponManage", "GetCouponBalanceList", attribute, mac));
    }

    /**
     * Page size is fixed at 10; only the page index varies.
     */
    public Observable<String> getCouponUsedHistory(String userId, int pageIndex){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<UserId>"+ userId +"</UserId>"+
                "<PageIndex>"+ pageIndex +"</PageIndex>"+
                "<PageSize>"+ "10" +"</PageSize>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20170823" + "CouponManage");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("CouponManage", "GetCouponUsedHistoryList", attribute, mac));
    }

    /**
     * The root element is EvaluationList, not attributes. evaluationList must already be XML text,
     * and it is inserted and signed unchanged.
     */
    public Observable<String> insertCommodityEvaluation(String evaluationList){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<EvaluationList>"+
                evaluationList +
                "</EvaluationList>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20161203" + "Orders");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("Orders", "InsertResourcesCommodityEvaluation_New", attribute, mac));
    }

    /**
     * Sends only the UserId with the ShoppingCar signing inputs.
     */
    public Observable<String> getShoppingCarCount(String userId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<UserId>"+ userId +"</UserId>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20161121" + "ShoppingCar");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("ShoppingCar", "GetShoppingCarCount", attribute, mac));
    }

    /**
     * Builds exactly the same request as getShoppingCarCount, down to the Command.
     */
    public Observable<String> getShoppingCarTotal(String userId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<UserId>"+ userId +"</UserId>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20161121" + "ShoppingCar");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("ShoppingCar", "GetShoppingCarCount", attribute, mac));
    }

    /**
     * corpId is a String here, unlike the int corpId used elsewhere. strCondition is copied as
     * given.
     */
    public Observable<String> getCommodities(String corpId, String communityId, String type,
                                             String strCondition, int pageIndex, int pageSize){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<PageIndex>"+ pageIndex +"</PageIndex>"+
                "<PageSize>"+ pageSize +"</PageSize>"+
                "<CorpID>"+ corpId +"</CorpID>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<CommodityType>"+ type +"</CommodityType>"+
                "<StrCondition>"+ strCondition +"</StrCondition>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20161103" + "ResourcesDetails");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("ResourcesDetails", "GetCommodity", attribute, mac));
    }

    /**
     * The four sort arguments are strings copied into their elements as given, after the paging
     * and type fields.
     */
    public Observable<String> getCategoryCommodities(String corpId, String communityId, String type,
                                                     String dataSort, String evaluateSort, String saleSort,
                                                     String priceSort, int pageIndex, int pageSize){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<PageIndex>"+ pageIndex +"</PageIndex>"+
                "<PageSize>"+ pageSize +"</PageSize>"+
                "<CorpID>"+ corpId +"</CorpID>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<CommodityType>"+ type +"</CommodityType>"+
                "<DataSort>"+ dataSort +"</DataSort>"+
                "<EvaluateSort>"+ evaluateSort +"</EvaluateSort>"+
                "<SaleSort>"+ saleSort +"</SaleSort>"+
                "<PriceSort>"+ priceSort +"</PriceSort>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20161103" + "ResourcesDetails");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("ResourcesDetails", "GetCategoryCommodity", attribute, mac));
    }

    /**
     * Signed with the UserAddress tag, shared with the other address calls.
     */
    public Observable<String> getDefaultUserAddress(String userId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<UserId>"+ userId +"</UserId>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20161123" + "UserAddress");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("UserAddress", "GetUserAddressIsDefault", attribute, mac));
    }

    /**
     * Returns RequestParams from buildRequest. typeId is sent in a BussId element.
     */
    public RequestParams getResourcesList(String typeId, int pageIndex, int pageSize){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<BussId>"+ typeId +"</BussId>"+
                "<PageIndex>"+ pageIndex +"</PageIndex>"+
                "<PageSize>"+ pageSize +"</PageSize>"+
                "</attributes>";
        attribute = attribute.trim();
        return buildRequest("Service.ashx", "ResourcesDetails", "GetResourcesList", attribute, SignUtils.sign(attribute+ date + "20161103" + "ResourcesDetails"));
    }

    /**
     * goodsId is sent in BussId, and the result is RequestParams for the caller to execute.
     */
    public RequestParams getResourcesEvaluationList(String goodsId, int pageIndex, int pageSize){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<BussId>"+ goodsId +"</BussId>"+
                "<PageIndex>"+ pageIndex +"</PageIndex>"+
                "<PageSize>"+ pageSize +"</PageSize>"+
                "</attributes>";
        attribute = attribute.trim();
        return buildRequest("Service.ashx", "ResourcesDetails", "GetResourcesCommodityEvaluationList", attribute, SignUtils.sign(attribute+ date + "20161103" + "ResourcesDetails"));
    }

    /**
     * communityId is sent in BussId. It returns RequestParams like the other resource lookups.
     */
    public RequestParams getInformationContactUs(String communityId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<BussId>"+ communityId +"</BussId>"+
                "</attributes>";
        attribute = attribute.trim();
        return buildRequest("Service.ashx", "ResourcesDetails", "GetInformationContactUs", attribute, SignUtils.sign(attribute+ date + "20161103" + "ResourcesDetails"));
    }

    /**
     * Sends only the UserId, with the ShoppingCar signing inputs.
     */
    public Observable<String> getShoppingCar(String userId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<UserId>"+ userId +"</UserId>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20161121" + "ShoppingCar");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("ShoppingCar", "GetShoppingCar", attribute, mac));
    }

    /**
     * num is written as a decimal in Number, and goodsId fills Id.
     */
    public Observable<String> updateShoppingCarNum(String userId, String goodsId, int num){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<UserId>"+ userId +"</UserId>"+
                "<Id>"+ goodsId +"</Id>"+
                "<Number>"+ num +"</Number>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20161121" + "ShoppingCar");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("ShoppingCar", "UpdateShoppingCarDetailedNum", attribute, mac));
    }

    /**
     * Deletes by UserId alone, with no item id.
     */
    public Observable<String> deleteAllShoppingCar(String userId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<UserId>"+ userId +"</UserId>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20161121" + "ShoppingCar");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("ShoppingCar", "DelShoppingCarAll", attribute, mac));
    }

    /**
     * Same fields as updateShoppingCarNum without Number, under the single-item delete command.
     */
    public Observable<String> deleteShoppingCarItem(String userId, String goodsId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<UserId>"+ userId +"</UserId>"+
                "<Id>"+ goodsId +"</Id>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20161121" + "ShoppingCar");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("ShoppingCar", "DelShoppingCarDetailed", attribute, mac));
    }

    /**
     * Sends only the collection Id, without a user element.
     */
    public Observable<String> deleteResourcesCollection(String id){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Id>"+ id +"</Id>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20161103" + "ResourcesDetails");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("ResourcesDetails", "DelResourcesCollection", attribute, mac));
    }

    /**
     * ResourcesName is always empty and PageSize is fixed at 10.
     */
    public Observable<String> getResourcesCollection(String userId, int pageIndex){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<UserId>"+ userId +"</UserId>"+
                "<ResourcesName></ResourcesName>"+
                "<PageIndex>"+ pageIndex +"</PageIndex>"+
                "<PageSize>10</PageSize>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20161103" + "ResourcesDetails");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("ResourcesDetails", "GetResourcesCollection", attribute, mac));
    }

    /**
     * Builds the attribute with a StringBuilder so that one element can be added conditionally.
     * The element order is fixed and covered by the MAC.
     */
    public Observable<String> getOrdersByState(String custId, int pageIndex, int pageSize, String isDeliver, String isPay, String handler, String isReceive){
        String date = DateUtils.formatNow("yyyyMMdd");

        StringBuilder builder = new StringBuilder();
        builder.append("<attributes>");
        builder.append("<Empty>");
        builder.append("</Empty>");
        builder.append("<UserId>");
        builder.append(custId);
        builder.append("</UserId>");
        builder.append("<PageIndex>");
        builder.append(pageIndex);
        builder.append("</PageIndex>");
        builder.append("<PageSize>");
        builder.append(pageSize);
        builder.append("</PageSize>");
        builder.append("<IsDeliver>");
        builder.append(isDeliver);
        builder.append("</IsDeliver>");
        builder.append("<IsPay>");
        builder.append(isPay);
        builder.append("</IsPay>");
        builder.append("<HandleState>");
        builder.append(handler);
        builder.append("</HandleState>");
        builder.append("<IsReceive>");
        builder.append(isReceive);
        builder.append("</IsReceive>");
        // IsEvaluated is added only when isReceive equals one fixed literal. In that case an
        // IsEvaluated 0 element follows IsReceive, and any other value, including null, omits it.
        if ("已收货".equals(isReceive)) {
            builder.append("<IsEvaluated>");
            builder.append(0);
            builder.append("</IsEvaluated>");
        }
        builder.append("</attributes>");

        String attribute = builder.toString().trim();
        String mac = SignUtils.sign(attribute+ date + "20161203" + "Orders");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("Orders", "GetORdersAll_New", attribute, mac));
    }

    /**
     * chargeCode is sent in ReceiptCode under the Orders class.
     */
    public Observable<String> updateChargeHandleState(String chargeCode){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<ReceiptCode>"+ chargeCode +"</ReceiptCode>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20161203" + "Orders");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("Orders", "UpdateChargeHandleState", attribute, mac));
    }

    /**
     * Same ReceiptCode as updateChargeHandleState, plus CorpId as a decimal.
     */
    public Observable<String> deleteChargeReceipt(String chargeCode, int corpId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<ReceiptCode>"+ chargeCode +"</ReceiptCode>"+
                "<CorpId>"+ corpId +"</CorpId>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20161203" + "Orders");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("Orders", "DelChargeReceipt_New", attribute, mac));
    }

    /**
     * Goes through RequestApi.submitRequest rather than postRequest, like the other address
     * changes.
     */
    public Observable<String> deleteUserAddress(String addressId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<Id>"+ addressId +"</Id>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20161123" + "UserAddress");
        return HttpClient.http().create(RequestApi.class).submitRequest(buildParams("UserAddress", "DelUserAddress", attribute, mac));
    }

    /**
     * Element order is Id, Mobile, UserName, Address, which differs from the parameter order.
     */
    public Observable<String> updateUserAddress(String addressId, String name, String mobile, String address){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<Id>"+ addressId +"</Id>"+
                "<Mobile>"+ mobile +"</Mobile>"+
                "<UserName>"+ name +"</UserName>"+
                "<Address>"+ address +"</Address>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20161123" + "UserAddress");
        return HttpClient.http().create(RequestApi.class).submitRequest(buildParams("UserAddress", "UpdateUserAddressInfo", attribute, mac));
    }

    /**
     * custId fills UserId, with the rest as in updateUserAddress.
     */
    public Observable<String> setUserAddress(String custId, String name, String mobile, String address){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<UserId>"+ custId +"</UserId>"+
                "<Mobile>"+ mobile +"</Mobile>"+
                "<UserName>"+ name +"</UserName>"+
                "<Address>"+ address +"</Address>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20161123" + "UserAddress");
        return HttpClient.http().create(RequestApi.class).submitRequest(buildParams("UserAddress", "SetUserAddress", attribute, mac));
    }

    /**
     * Reads through postRequest, while the address writes use submitRequest.
     */
    public Observable<String> getUserAddress(String custId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<UserId>"+ custId +"</UserId>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20161123" + "UserAddress");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("UserAddress", "GetUserAddress", attribute, mac));
    }

    /**
     * Sends only the address Id to mark it as the default.
     */
    public Observable<String> setDefaultUserAddress(String addressId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<Id>"+ addressId +"</Id>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20161123" + "UserAddress");
        return HttpClient.http().create(RequestApi.class).submitRequest(buildParams("UserAddress", "UpdateUserAddressIsDefault", attribute, mac));
    }

    /**
     * txnTime comes from its own clock read, with seconds, separate from the date used for
     * signing.
     */
    public Observable<String> generateUnionPayOrder(String communityId, String ids, String custId){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<FeesIds>"+ ids +"</FeesIds>"+
                "<txnTime>"+ DateUtils.formatNow("yyyyMMddHHmmss") +"</txnTime>"+
                "<CustID>"+ custId +"</CustID>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20160804" + "UnionPay");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("UnionPay", "GenerateOrder", attribute, mac));
    }

    /**
     * amount is rendered by Double.toString, as in generateAlipayPrecOrder. For example, 50
     * becomes 50.0 in the signed text.
     */
    public Observable<String> generateUnionPayPrecOrder(String communityId, String roomId, String costId, String custId, double amount){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<CostID>"+ costId +"</CostID>"+
                "<RoomID>"+ roomId +"</RoomID>"+
                "<CustID>"+ custId +"</CustID>"+
                "<Amount>"+ amount +"</Amount>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20160804" + "UnionPayPrec");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("UnionPayPrec", "GenerateOrder", attribute, mac));
    }

    /**
     * payType is written as a decimal. payData is inserted and signed exactly as the caller
     * supplies it.
     */
    public Observable<String> payTrust(int payType, String communityId, String custId, String roomId, String payData){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<PayType>"+ payType +"</PayType>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<RoomID>"+ roomId +"</RoomID>"+
                "<CustID>"+ custId +"</CustID>"+
                "<PayData>"+ payData +"</PayData>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180626" + "TrustPay");
        return HttpClient.http().create(RequestApi.class).submitRequest(buildParams("TrustPay", "OnPay", attribute, mac));
    }

    /**
     * Same fields as the other prepayment order calls. Only the Class and signing tag select this
     * channel.
     */
    public Observable<String> generateWeixinPrecOrder(String communityId, String roomId, String costId, String custId, double amount){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<CostID>"+ costId +"</CostID>"+
                "<RoomID>"+ roomId +"</RoomID>"+
                "<CustID>"+ custId +"</CustID>"+
                "<Amount>"+ amount +"</Amount>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20160804" + "WeiXinPayPrec");
        return HttpClient.http().create(RequestApi.class).postRequest(buildParams("WeiXinPayPrec", "GenerateOrder", attribute, mac));
    }

    /**
     * Same fields as payTrust without PayType, under the OnOrderQuery command and the same signing
     * inputs.
     */
    public Observable<String> queryTrustPay(String communityId, String custId, String roomId, String payData){
        String date = DateUtils.formatNow("yyyyMMdd");

        String attribute = "<attributes>"+
                "<Empty></Empty>"+
                "<CommunityId>"+ communityId +"</CommunityId>"+
                "<RoomID>"+ roomId +"</RoomID>"+
                "<CustID>"+ custId +"</CustID>"+
                "<PayData>"+ payData +"</PayData>"+
                "</attributes>";
        attribute = attribute.trim();
        String mac = SignUtils.sign(attribute+ date + "20180626" + "TrustPay");
        return HttpClient.http().create(RequestApi.class).submitRequest(buildParams("TrustPay", "OnOrderQuery", attribute, mac));
    }
}
