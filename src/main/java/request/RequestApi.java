/*
 * Declares the server operations as Retrofit calls whose responses arrive as RxJava Observables of
 * the raw body string, which callers parse themselves. Nearly every operation is a GET on the same
 * Service.ashx path, so the query-parameter map alone tells the server which operation is meant;
 * the method name never leaves the client. Form-style submissions post multipart parts to that
 * same path, and file uploads post a body built by the caller to Files.ashx.
 */
package request;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.MultipartBody;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

public interface RequestApi {
    /**
     * Relative paths, resolved against the Retrofit base URL.
     */
    String SERVICE_PATH = "Service.ashx";
    String FILES_PATH = "Files.ashx";

    @GET(value = SERVICE_PATH)
    Observable<String> getCityList(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> login(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getVerifyCode(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> registerUser(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> updatePassword(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getIncidentHistory(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getCommunityList(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getBindList(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getCommunityInfo(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getBuildingList(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getFloorRoomList(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> verifyRoomInfo(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getBindingUserList(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getIdentityAndBindingCount(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> unbinding(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getFeesStatistics(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getDebtsFeesList(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getFeesHistoryList(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getIncidentDetail(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> unbindRoom(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getUserInfo(@QueryMap Map<String, String> params);

    @Multipart
    @POST(value = SERVICE_PATH)
    Observable<String> postRequest(@PartMap Map<String, String> params);

    @POST(value = FILES_PATH)
    Observable<String> uploadImageFiles(@retrofit2.http.Body RequestBody body);

    @POST(value = FILES_PATH)
    Observable<String> uploadFiles(@retrofit2.http.Body MultipartBody body);

    @GET
    Observable<String> getAppUpdateInfo(@retrofit2.http.Url String path, @QueryMap Map<String, String> params);

    /**
     * Sends its data in the query string, like the other GETs.
     */
    @GET(value = SERVICE_PATH)
    Observable<String> saveUserInfo(@QueryMap Map<String, String> params);

    @POST(value = FILES_PATH)
    Observable<String> uploadFileAlt(@retrofit2.http.Body RequestBody body);

    @GET(value = SERVICE_PATH)
    Observable<String> submitIncident(@QueryMap Map<String, String> params);

    @Multipart
    @POST(value = SERVICE_PATH)
    Observable<String> submitRequest(@PartMap Map<String, String> params);

    @Multipart
    @POST(value = SERVICE_PATH)
    Observable<String> submitProposal(@PartMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getNotificationList(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getCommunityQqtsList(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getCommunitySqzxList(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getNoticeDeskTop(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> submitServiceQuality(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getExpressList(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> receiveExpress(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> generateAlipayOrder(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getCommunityServiceTel(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> inviteUser(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getCommunityServices(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getIncidentType(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getIncidentRegional(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> generateWeixinOrder(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> entranceRequest(@QueryMap Map<String, String> params);

    /**
     * Same signature and path as entranceRequest; the two differ only in the params the caller
     * supplies.
     */
    @GET(value = SERVICE_PATH)
    Observable<String> openDoor(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getMainPageInfos(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getChatBarList(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> agreeInfo(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> bbsRequest(@QueryMap Map<String, String> params);

    @GET(value = SERVICE_PATH)
    Observable<String> getVisitorRecord(@QueryMap Map<String, String> params);

    /**
     * As with every method here, nothing is sent until the returned Observable is subscribed.
     */
    @GET(value = SERVICE_PATH)
    Observable<String> visitorRequest(@QueryMap Map<String, String> params);
}
