package request;

import hg.y_2;

import ir.ac_2;
import ir.x_2;

import java.util.Map;

import kp.f_2;
import kp.l_2;
import kp.o_2;
import kp.r_2;
import kp.u_2;

public interface RequestApi {
    String SERVICE_PATH = "Service.ashx";
    String FILES_PATH = "Files.ashx";

    @f_2(a = SERVICE_PATH)
    y_2<String> queryServiceA(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryServiceB(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryServiceC(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryServiceD(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryServiceE(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryServiceF(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryServiceG(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryServiceH(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryServiceI(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryServiceJ(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryServiceK(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryServiceL(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryServiceM(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryServiceN(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryServiceO(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryServiceP(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryServiceQ(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryServiceR(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryServiceS(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryServiceT(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryServiceU(@u_2 Map<String, String> params);

    @l_2
    @o_2(a = SERVICE_PATH)
    y_2<String> submitServiceV(@r_2 Map<String, String> params);

    @o_2(a = FILES_PATH)
    y_2<String> uploadFileData(@kp.a_2 ac_2 body);

    @o_2(a = FILES_PATH)
    y_2<String> uploadFileStream(@kp.a_2 x_2 body);

    @f_2
    y_2<String> queryServiceByPath(@kp.x_2 String path, @u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryDataA(@u_2 Map<String, String> params);

    @o_2(a = FILES_PATH)
    y_2<String> uploadFileAlt(@kp.a_2 ac_2 body);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryDataB(@u_2 Map<String, String> params);

    @l_2
    @o_2(a = SERVICE_PATH)
    y_2<String> submitDataC(@r_2 Map<String, String> params);

    @l_2
    @o_2(a = SERVICE_PATH)
    y_2<String> submitDataD(@r_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryDataE(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryDataF(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryDataG(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryDataH(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryDataI(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryDataJ(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryDataK(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryDataL(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryDataM(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryDataN(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryDataO(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryDataP(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryDataQ(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryDataR(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryDataS(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryDataT(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryDataU(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryDataV(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryDataW(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryDataX(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryDataY(@u_2 Map<String, String> params);

    @f_2(a = SERVICE_PATH)
    y_2<String> queryDataZ(@u_2 Map<String, String> params);
}
