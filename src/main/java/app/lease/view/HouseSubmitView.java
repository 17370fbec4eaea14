/*
 * Operations of a house posting form: progress and error display, photo path and count, step and
 * type settings, submitting the listed fields, and clearing the form.
 */
package app.lease.view;

public interface HouseSubmitView {

    public void showProgress();
    public void hideProgress();
    public void showSubmitError(String msg);
    public void showPhotoPath(String path);
    public void setStep(int step);
    public void setPhotoCount(int count);
    public void setSubmitType(int type);
    public void setHouseType(int type);
    public void submitHouse(String commName, String buildName, String houseType, String houseSize,
                            String price, String linkMan, String mobile, String describe, String houseId);
    public void clearForm();
}
